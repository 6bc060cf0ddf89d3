/*
 * Binds a collapsible filter row made of a title, an arrow icon and a filter text field, where the
 * content area can be hidden. Six setters (hint, title, text, clickListener, titleClickListener,
 * visible) each store a value, set their own dirty bit and request a rebind. executeBindings
 * copies all six values and updates only the views whose masks meet the dirty bits. The watcher is
 * attached on passes where bit 0x40 is set, which invalidateAll does. It sends typed text back
 * into setText, so getText returns what was typed.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemEditTextFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The collapse layout is found through its id, mapped here to slot 4, instead of through a
        // binding tag. That is why the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyFilterCollapse, 4);
    }

    public final RelativeLayout collapseLayout;
    private final LinearLayout contentLayout;
    public final ImageView imgArrow;
    // Pushes text typed into the filter field back into the "text" property
    private InverseBindingListener textWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String textValue = TextViewBindingAdapter.getTextString(ItemEditTextFilterBinding.this.edtFilter);

            String textOldValue = ItemEditTextFilterBinding.this.text;

            if (ItemEditTextFilterBinding.this != null) {
                // setText marks bit 4 and requests a rebind. TextViewBindingAdapter.setText then
                // finds that the field already holds the same text and leaves it alone, so typing
                // does not loop or reset the cursor.
                ItemEditTextFilterBinding.this.setText(textValue);
            }
        }
    };
    private final CustomEditText edtFilter;
    private final CustomTextView tvFilterTitle;
    private String hint;
    private String title;
    private String text;
    private View.OnClickListener clickListener;
    private View.OnClickListener titleClickListener;
    private boolean visible;
    /**
     * Bits: 1 hint, 2 title, 4 text, 8 arrow click listener, 16 title click listener, 32 visible,
     * 64 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemEditTextFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: content layout 0, filter field 1, arrow 2, title 3, and collapse layout 4
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgArrow = (ImageView) bindings[2];
        this.imgArrow.setTag(null);
        this.collapseLayout = (RelativeLayout) bindings[4];
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.edtFilter = (CustomEditText) bindings[1];
        this.edtFilter.setTag(null);
        this.tvFilterTitle = (CustomTextView) bindings[3];
        this.tvFilterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemEditTextFilterBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {
        if (!"layout/item_edit_text_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditTextFilterBinding(bindingComponent, view);
    }

    /**
     * The listener goes to the arrow icon, not the title; the title gets titleClickListener.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 32 feeds mask 0x60, which sets the visibility of the content layout.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.hint:
                setHint((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.visible:
                // The cast unboxes the value, so a null variable throws NullPointerException here.
                setVisible((boolean) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.titleClickListener:
                setTitleClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.title:
                setTitle((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.text:
                setText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitleClickListener(View.OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The watcher also calls this on each edit, so the stored text follows the field as the user
     * types.
     */
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All six values are copied, but each one reaches its view only when that view's mask
        // matches the dirty bits.
        String stringHint = this.hint;
        String stringTitle = this.title;
        String stringText = this.text;
        View.OnClickListener onClickListener = this.clickListener;
        View.OnClickListener onClickListener_2 = this.titleClickListener;
        int visibility = 0;
        boolean booleanVisibleGetVisibilityViewVisible = this.visible;
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (booleanVisibleGetVisibilityViewVisible) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }

            // visible ? View.VISIBLE : View.GONE
            visibility = booleanVisibleGetVisibilityViewVisible ? 0 : 8;

        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.imgArrow.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // For example, setVisible(false) sets bit 32. 0x20 & 0x60 is nonzero, so the content
            // layout gets 8, which is GONE.
            this.contentLayout.setVisibility(visibility);
        }
        // The hint is set on the field directly, without going through an adapter.
        if ((dirtyFlags & 0x41L) != 0) {

            this.edtFilter.setHint(stringHint);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.edtFilter, stringText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only when bit 0x40 is set. Other passes, including those caused by typing,
            // leave the existing watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.edtFilter, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    textWatcher);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvFilterTitle.setOnClickListener(onClickListener_2);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The title goes through ViewBindings.setHtmlText instead of TextViewBindingAdapter.
            ViewBindings.setHtmlText(this.tvFilterTitle, stringTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so the next pass applies all six values and attaches the
            // watcher.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public String getText() {
        return text;
    }
}
