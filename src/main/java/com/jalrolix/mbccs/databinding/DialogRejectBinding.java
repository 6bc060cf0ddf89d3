/*
 * Holds the two views of a reject dialog, a title text and an editable content field, for the
 * caller to read and fill. No variable, observable field or listener is bound, and executeBindings
 * only resets the dirty flags.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogRejectBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The title and content views are found by resource id in slots 1 and 2. The root in slot 0
     * comes from its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    // views
    public final com.jalrolix.mbccs.widget.CustomEditText edtContent;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.jalrolix.mbccs.widget.CustomTextView textTitle;

    public DialogRejectBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so onFieldChange returns false for every id.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edtContent = (CustomEditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root, found by tag, has its binding tag cleared.
        this.rootLayout.setTag(null);
        this.textTitle = (CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogRejectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/dialog_reject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRejectBinding(bindingComponent, view);
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variables are declared, so every id is refused.
  return false;
 }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the single pass that only clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. Text in edtContent and textTitle stays as the
            // caller set it.
            mDirtyFlags = 0;
        }

    }

}
