/*
 * Binds four settable values (a text size, a click listener, a drawable and a string) onto one
 * grid cell made of an image, a text view and their enclosing layout. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes the flags, resets them to zero and writes only the views whose bits
 * were set. Bit 0x10 is a full refresh that appears in every mask, so the first pass after
 * construction writes every view. A text size of zero or less falls back to the sp_13 dimension.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemImageGridBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 text size, 0x2 click listener, 0x4 image, 0x8 text, 0x10 full refresh. The
     * constructor's call to invalidateAll replaces this starting value with 0x10.
     */
    private long mDirtyFlags = -1;
    public final ImageView imageView;
    private final LinearLayout layout;
    public final CustomTextView textView;
    // variables
    private float textSize;
    private View.OnClickListener clickListener;
    private Drawable image;
    private String text;

    public ItemImageGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: index 0 is the root layout, 1 the image and 2 the text. Clearing
        // their tags afterwards removes the binding markers the layout put on them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.textView = (CustomTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemImageGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. Any other view,
        // including one with a null tag, throws.
        if (!"layout/item_image_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageGridBinding(bindingComponent, view);
    }

    public void setTextSize(float TextSize) {
        this.textSize = TextSize;
        synchronized (this) {
            // The value reaches the view on the next executeBindings, not at once; requestRebind
            // only schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setImage(Drawable Image) {
        this.image = Image;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns true. An id this layout does not declare
     * returns false and changes nothing. The textSize case needs a non-null Float, because the
     * cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.textSize:
                setTextSize((float) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.image:
                setImage((Drawable) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.clickListener:
                setClickListener((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.text:
                setText((String) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are registered here, so no field change ever marks a view dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock before any view is touched. A setter that
        // runs during this pass therefore sets fresh bits and gets another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float TextSize = this.textSize;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        Drawable Image = this.image;
        String Text = this.text;
        boolean javaBooleanTextSizeJava0 = false;

        // Mask 0x11 means the text size changed or a full refresh is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            // read textSize > 0
            javaBooleanTextSizeJava0 = (TextSize) > (0.0f)?true:false;

            // Records which side of the size test was taken, but only in the local copy;
            // mDirtyFlags is left as it is.
            if((dirtyFlags & 0x11L) != 0) {
                if(javaBooleanTextSizeJava0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }




        float javaFloatTextSizeone = 0.0f;
        // Example: textSize 18 gives 18, while textSize 0 or -2 gives getDimension(sp_13), which
        // is already in pixels.
        if ((dirtyFlags & 0x11L) != 0) {
            // read textSize > 0 ? textSize : @dimen/sp_13
            javaFloatTextSizeone = javaBooleanTextSizeJava0 ? TextSize : textView.getResources().getDimension(R.dimen.sp_13);
        }

        // Mask 0x14 means the image changed or a full refresh is pending; a null drawable clears
        // the image.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, Image);
        }
        // The listener goes on the whole layout, so a tap anywhere in the cell reaches it.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layout.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.textView, Text);
        }
        // TextViewBindingAdapter.setTextSize applies the number as pixels, which matches the pixel
        // value that getDimension returns.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setTextSize(this.textView, javaFloatTextSizeone);
        }
    }

    /**
     * Replacing the flags with 0x10, rather than OR-ing them, is enough because 0x10 is part of
     * every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
