/*
 * Binds a menu row: an icon, a title with a fixed right-arrow drawable, a click handler on the
 * whole row, and the title's color and size with fallbacks. Each setter owns one bit: clickHandler
 * 0x4, iconDrawable 0x8 and title 0x10. Text size and color are read from fields under bits 0x1
 * and 0x2. invalidateAll sets 0x20, which every mask in executeBindings includes, so a full pass
 * reapplies everything, while a single setter reapplies only its own view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class MenuBinding extends ViewDataBinding {

    public final ImageView iconView;

    private final RelativeLayout rootLayout;

    public final CustomTextView titleText;

    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A value of 0.0f means the R.dimen.sp_14 dimension is used; any other value is applied as
     * given.
     */
    private float textSize;

    /**
     * A value of 0 means the R.color.black resource is used, so an explicit 0 cannot request a
     * transparent title.
     */
    private int textColor;

    private View.OnClickListener clickHandler;

    private Drawable iconDrawable;

    private String title;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots in binding-tag order: 0 root, 1 icon, 2 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView)bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MenuBinding)DataBindingUtil.inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }
    public static MenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.iconDrawable:
                setIconDrawable((Drawable) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.clickHandler:
                setClickHandler((View.OnClickListener) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.title:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reset only the icon image, unless a full invalidation is also
     * pending.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reattaches the listener to the root layout, so a tap anywhere on the row triggers
     * it, not only on the title.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rewrites only the title text, and the title's color, size and arrow are left
     * unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textSize = this.textSize;
        int doubleZeroViewCOMPATGETCOLORViewCOMPATGETCOLORBlackTextColor = 0;
        boolean textSizeDoubleZero = false;
        int textColor = this.textColor;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        boolean textColorDoubleZero = false;
        float dimenTitleTextViewGETRESOURCESGETDIMENSIONRSpTextSize = 0;
        java.lang.String title = this.title;

        // 0x21 means the size bit 0x1 or the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {



                // read textSize == 0
                textSizeDoubleZero = (textSize) == (0.0F);

            if((dirtyFlags & 0x21L) != 0) {
                if(textSizeDoubleZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x22 means the color bit 0x2 or the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {



                // read textColor == 0
                textColorDoubleZero = (textColor) == (0);

            if((dirtyFlags & 0x22L) != 0) {
                if(textColorDoubleZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A zero color resolves R.color.black through the title view's resources; any other int is
        // used directly, for example 0xFFFF0000 stays opaque red.
        if ((dirtyFlags & 0x22L) != 0) {

            if (textColorDoubleZero) {
                    doubleZeroViewCOMPATGETCOLORViewCOMPATGETCOLORBlackTextColor = getColorFromResource(this.titleText, R.color.black);
            }
            else {
                    doubleZeroViewCOMPATGETCOLORViewCOMPATGETCOLORBlackTextColor = textColor;
            }
        }

        // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its value in
        // pixels, so a non-zero textSize must already be a pixel size.
        if ((dirtyFlags & 0x21L) != 0) {

            if (textSizeDoubleZero) {
                dimenTitleTextViewGETRESOURCESGETDIMENSIONRSpTextSize = this.titleText.getResources().getDimension(R.dimen.sp_14);
            }
            else {
                dimenTitleTextViewGETRESOURCESGETDIMENSIONRSpTextSize = textSize;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        // 0x24 means the click-handler bit or a full pass.
        if ((dirtyFlags & 0x24L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        // 0x30 means the title bit or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleText.setTextColor(doubleZeroViewCOMPATGETCOLORViewCOMPATGETCOLORBlackTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setTextSize(this.titleText, dimenTitleTextViewGETRESOURCESGETDIMENSIONRSpTextSize);
        }
        // Only a full invalidation (0x20) sets the arrow, because it depends on no variable. It is
        // passed as the third of the four drawable arguments.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindings.setDrawables(this.titleText, null, null, getDrawableFromResource(this.titleText, R.drawable.ic_arrow_right_black_24dp), null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the bits from 0x1 to 0x20 is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
