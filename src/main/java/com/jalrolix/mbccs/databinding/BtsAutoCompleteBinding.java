/*
 * Renders one BtsViewModel as two lines of text: the code and the name of the Bts it wraps.
 * setBtsItem stores the model, sets bit 1 and requests a rebind. The constructor's invalidateAll
 * sets bit 2. executeBindings acts when either bit is set and fills both views from the same
 * lookup. The root layout and the name view are public so callers can reach them, while the code
 * view is private and only written here.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.screen.managearea.adapter.BtsViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class BtsAutoCompleteBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CustomTextView btsCodeText;
    public final CustomTextView btsNameText;
    public final LinearLayout layout;
    private BtsViewModel btsItem;
    private long mDirtyFlags = -1;

    public BtsAutoCompleteBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three tagged views: root 0, code 1, name 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.btsCodeText = (CustomTextView) bindings[1];
        this.btsCodeText.setTag(null);
        this.btsNameText = (CustomTextView) bindings[2];
        this.btsNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static BtsAutoCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for the first variant of item_bts_auto_complete is accepted. Any
        // other tag throws.
        if ("layout/item_bts_auto_complete_0".equals(view.getTag())) {
            return new BtsAutoCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setBtsItem(BtsViewModel btsItem) {
        this.btsItem = btsItem;
        // The bit is set under the lock that executeBindings uses to read and clear the flags.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.btsItem:
                setBtsItem((BtsViewModel) variable);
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
        String btsItemBtsCodeBindingBtsCodeTextDeprecated = null;
        BtsViewModel btsItem = this.btsItem;
        String btsItemBtsNameBindingBtsNameTextDeprecated = null;
        Bts btsItemBts = null;
        // Mask 3 is item bit 1 plus refresh bit 2. A null model, or a model whose getBts returns
        // null, sends null to both views, so a reused row does not keep the previous text.
        if ((dirtyFlags & 3) != 0) {
            if (btsItem != null) {
                btsItemBts = btsItem.getBts();
            }
            if (btsItemBts != null) {
                btsItemBtsCodeBindingBtsCodeTextDeprecated = btsItemBts.getBtsCode();
                btsItemBtsNameBindingBtsNameTextDeprecated = btsItemBts.getBtsName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.btsCodeText, btsItemBtsCodeBindingBtsCodeTextDeprecated);
            TextViewBindingAdapter.setText(this.btsNameText, btsItemBtsNameBindingBtsNameTextDeprecated);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which mask 3 includes, so the next pass fills both views.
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
