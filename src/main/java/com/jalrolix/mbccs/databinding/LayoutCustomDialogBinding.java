/*
 * Wraps the inflated custom dialog layout and exposes its toolbar, alert image, title, close
 * image, message, content input and reject and accept buttons as typed fields. The inflate
 * overloads inflate the layout without a parent and pass the view to bind. bind checks the view's
 * layout tag before the constructor maps child views into fields. No variables or observables are
 * bound, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class LayoutCustomDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so slots
     * 1 to 8 feed the view fields below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_alert, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.reject, 7);
        sViewsWithIds.put(R.id.accept, 8);
    }

    public final CustomButton acceptButton;
    public final ImageView closeButton;
    public final CustomEditText content;
    public final ImageView imageAlert;
    public final CustomTextView message;
    public final CustomButton rejectButton;
    public final CustomTextView title;
    public final LinearLayout toolbar;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LayoutCustomDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.acceptButton = (CustomButton) bindings[8];
        this.closeButton = (ImageView) bindings[4];
        this.content = (CustomEditText) bindings[6];
        this.imageAlert = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that bind has checked it, before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.message = (CustomTextView) bindings[5];
        this.rejectButton = (CustomButton) bindings[7];
        this.title = (CustomTextView) bindings[3];
        this.toolbar = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutCustomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCustomDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_custom_dialog, null, false), bindingComponent);
    }

    public static LayoutCustomDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, for example one whose tag is null or names
        // another layout, is rejected with a RuntimeException.
        if (!"layout/layout_custom_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCustomDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // With nothing bound, the pass only takes the pending flags and resets them to 0 under the
        // lock, which makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
