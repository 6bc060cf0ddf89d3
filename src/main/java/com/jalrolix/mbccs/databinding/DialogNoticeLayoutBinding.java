/*
 * Holds the views of a notice dialog layout and binds no data to them: the title bar, close
 * button, title text, message text and two buttons are exposed as public fields for callers to
 * fill in and wire up. Nothing is observed, no variable is accepted, and executeBindings does no
 * more than clear the dirty flags.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

public class DialogNoticeLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * All six child views are found by resource id, in slots 1 to 6. Only the root in slot 0 comes
     * from a tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.btnNegative, 5);
        sViewsWithIds.put(R.id.btnPositive, 6);
    }

    // views
    public final android.widget.ImageView btnClose;
    public final com.jalrolix.mbccs.widget.CustomButton btnNegative;
    public final com.jalrolix.mbccs.widget.CustomButton btnPositive;
    public final android.widget.RelativeLayout layoutTitle;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textMessage;
    public final com.jalrolix.mbccs.widget.CustomTextView textTitle;

    public DialogNoticeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[2];
        this.btnNegative = (CustomButton) bindings[5];
        this.btnPositive = (CustomButton) bindings[6];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. The id-mapped views keep their tags.
        this.rootLayout.setTag(null);
        this.textMessage = (TextView) bindings[4];
        this.textTitle = (CustomTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogNoticeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise construction is refused with a
        // RuntimeException.
        if (!"layout/dialog_notice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNoticeLayoutBinding(bindingComponent, view);
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // Every variable id is rejected with false.
  return false;
 }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses. It marks the single pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared and no view is written, so every view keeps the content the
            // caller gives it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

}
