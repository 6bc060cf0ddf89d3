/*
 * Binds a row layout that has no variables: it only looks up its views so callers can reach them
 * through the public fields. executeBindings just clears the dirty flags, because no binding
 * expression writes to any view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditText;

public class ItemFakeSpinnerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids put the four inner views into slots 1 to 4 of the bindings array, which the
        // constructor casts by index.
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.icon_right, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    public final View divider;
    public final ImageView iconRight;
    public final ImageView imageLeft;
    public final CustomEditText textInput;
    public final RelativeLayout rootLayout;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ItemFakeSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,        sViewsWithIds);
        this.divider = (View) bindings[4];
        this.iconRight = (ImageView) bindings[2];
        this.imageLeft = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id, not through a binding
        // tag.
        this.rootLayout.setTag(null);
        this.textInput = (CustomEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; with nothing bound, it only makes hasPendingBindings
                // return true until the first pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public static ItemFakeSpinnerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_fake_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFakeSpinnerBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
