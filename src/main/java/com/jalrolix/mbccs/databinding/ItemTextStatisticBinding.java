/*
 * Binds a two-line statistic item. primaryText shows mText in valueColor, and secondaryText shows
 * mValue in labelColor. Setters store their value, set a bit (0x1 text, 0x8 value) and request a
 * rebind. executeBindings copies and clears the bits under the lock, resolves colors and text
 * size, and updates only the views whose masks match. A color of 0 falls back to the white color
 * resource, and a text size of 0 falls back to the sp_16 dimension, which applies to primaryText
 * only. The constructor's invalidateAll sets bit 0x40 so that the first pass fills everything.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemTextStatisticBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout root;
    private final CustomTextView primaryText;
    private final CustomTextView secondaryText;
    // variables
    private int mLabelColor;
    private int mValueColor;
    private String mValue;
    private String mText;
    private float textSize;
    
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces that with 0x40.
     * Every mask in executeBindings includes 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemTextStatisticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root LinearLayout, 1 is primaryText and 2 is secondaryText. The casts
        // below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.primaryText = (CustomTextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (CustomTextView) bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ItemTextStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTextStatisticBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_text_statistic, root, attachToRoot, bindingComponent);
    }
    public static ItemTextStatisticBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's inflation tag, including a view whose
        // tag is null.
        if (!"layout/item_text_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextStatisticBinding(bindingComponent, view);
    }

    /**
     * mText is shown in primaryText under mask 0x41, not in secondaryText.
     */
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only text and value are accepted, so the two colors and the text size cannot be set
        // through this method. Any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.text:
                setText((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.value:
                setValue((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mValue is shown in secondaryText under mask 0x48.
     */
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so setters that run during the
        // pass leave bits for the next rebind.
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = mText;
        final int labelColor = mLabelColor;
        boolean labelColorJavaLangObjectNull = false;
        final int valueColor = mValueColor;
        boolean valueColorJavaLangObjectNull = false;
        final String value = mValue;

        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension = 0f;
        boolean textSizeJavaLangObjectNull = false;

        int labelColorStringSecondaryText = 0;
        int valueColorStringPrimaryText = 0;

        float textSize = this.textSize;



        // A color equal to 0 counts as not provided. With labelColor and valueColor left at their
        // default 0, both text views are painted with the white resource.
        if ((_dirtyFlags & 0x42L) != 0) {

            labelColorJavaLangObjectNull = (labelColor) == (0);
            if ((_dirtyFlags & 0x42L) != 0) {
                if(labelColorJavaLangObjectNull) {
                    // This branch bit is ORed only into the local copy and is dropped when the
                    // method returns.
                    _dirtyFlags |= 0x100L;
                }
                else {
                    _dirtyFlags |= 0x80L;
                }
            }

        }
        if ((_dirtyFlags & 0x44L) != 0) {

            valueColorJavaLangObjectNull = (valueColor) == (0);
            if ((_dirtyFlags & 0x44L) != 0) {
                if(valueColorJavaLangObjectNull) {
                    _dirtyFlags |= 0x400L;
                }
                else {
                    _dirtyFlags |= 0x200L;
                }
            }

        }

        // Mask 0x60 includes the full-rebind bit, so the size is recomputed on every
        // invalidateAll.
        if ((_dirtyFlags & 0x60L) != 0) {

            textSizeJavaLangObjectNull = (textSize) == (0f);
            if ((_dirtyFlags & 0x60L) != 0) {
                if(textSizeJavaLangObjectNull) {
                    _dirtyFlags |= 0x1000L;
                }
                else {
                    _dirtyFlags |= 0x800L;
                }
            }

        }

        if ((_dirtyFlags & 0x60L) != 0) {

            // A textSize of 0 yields the sp_16 dimension in pixels from primaryText's resources.
            // Any other value is used as is. secondaryText's size is never touched by this
            // binding.
            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension = ((textSizeJavaLangObjectNull) ? (primaryText.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_16)) : (textSize));
        }


        // The secondary color comes from labelColor and the primary color from valueColor, each
        // replaced by white only in the zero case.
        if ((_dirtyFlags & 0x42L) != 0) {

            labelColorStringSecondaryText = labelColor;
            if ((_dirtyFlags & 0x42L) != 0) {
                if(labelColorJavaLangObjectNull) {
                    labelColorStringSecondaryText = getColorFromResource(secondaryText, com.jalrolix.mbccs.por.R.color.white);
                }
                else {
                    labelColorStringSecondaryText = labelColor;
                }
            }

        }
        if ((_dirtyFlags & 0x44L) != 0) {

            valueColorStringPrimaryText = valueColor;
            if ((_dirtyFlags & 0x44L) != 0) {
                if(valueColorJavaLangObjectNull) {
                    valueColorStringPrimaryText = getColorFromResource(primaryText, com.jalrolix.mbccs.por.R.color.white);
                }
                else {
                    valueColorStringPrimaryText = valueColor;
                }
            }

        }
        if ((_dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, text);
        }
        if ((_dirtyFlags & 0x44L) != 0) {

            this.primaryText.setTextColor(valueColorStringPrimaryText);
        }
        if ((_dirtyFlags & 0x60L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the value in pixels, which matches
            // getDimension above.
            TextViewBindingAdapter.setTextSize(this.primaryText, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension);
        }
        if ((_dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryText, value);
        }
        if ((_dirtyFlags & 0x42L) != 0) {

            this.secondaryText.setTextColor(labelColorStringSecondaryText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40. Because every mask includes 0x40, this single bit
                // refreshes every bound property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit from a setter or invalidateAll is still waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
