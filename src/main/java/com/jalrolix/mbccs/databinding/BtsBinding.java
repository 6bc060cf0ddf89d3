/*
 * Shows the value part of a KeyValue in one TextView inside a row whose inner container is exposed
 * as layoutContainer. setKeyValue stores the pair, sets dirty bit 1 and requests a rebind. The
 * constructor's invalidateAll sets bit 2. executeBindings writes the value whenever either bit is
 * set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.data.model.KeyValue;
import com.jalrolix.mbccs.por.R;

public class BtsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inner container has no binding tag, so it is found by its view id R.id.layout and
        // placed at binding index 2.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public final LinearLayout layoutContainer;
    public final TextView valueText;
    private KeyValue keyValue;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public BtsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: root 0, value text 1, inner container 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        // The container keeps its tag because it was found by id.
        this.layoutContainer = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BtsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for the first variant of item_bts is accepted. Any other tag throws.
        if ("layout/item_bts_0".equals(view.getTag())) {
            return new BtsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setKeyValue(KeyValue keyValue) {
        this.keyValue = keyValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.keyValue:
                setKeyValue((KeyValue) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String keyValueKeyBindingKeyTextDeprecated = null;
        KeyValue keyValue = this.keyValue;
        if ((dirtyFlags & 3) != 0) {
            // getValue supplies the text. A null KeyValue leaves it null, so the view is set to
            // null text.
            if (keyValue != null) {
                keyValueKeyBindingKeyTextDeprecated = keyValue.getValue();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, keyValueKeyBindingKeyTextDeprecated);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which is inside mask 3, so the first pass always writes the value.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
