/*
 * Binds the five text views of a grid item to an amount string, a value string and two colors, and
 * fills three fixed labels. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then copies and clears those bits under the object lock, and updates
 * only the views whose bits were set. A color of 0 counts as not provided and falls back to the
 * black color resource, and a text size of 0 falls back to per-view dimension resources. The
 * constructor calls invalidateAll, which sets bit 0x20 so that the first pass fills every view.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemTextComplexStatisticBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final GridLayout gridLayout;
    private final CustomTextView debtLabel;
    private final CustomTextView totalLabel;
    private final CustomTextView amountView;
    private final CustomTextView remainLabel;
    private final CustomTextView valueView;
    // variables
    private String mAmount;
    private int mValueColor;
    private int mAmountColor;
    private String mValueText;
    private float textSize;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * alone. The setters use 0x1 for amount, 0x2 for valueColor, 0x4 for amountColor and 0x8 for
     * valueText. Every mask tested in executeBindings also contains 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemTextComplexStatisticBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the layout's six views into one array, with the GridLayout root at index 0. The
        // casts below rely on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gridLayout = (GridLayout) bindings[0];
        this.gridLayout.setTag(null);
        this.debtLabel = (CustomTextView) bindings[1];
        this.debtLabel.setTag(null);
        this.totalLabel = (CustomTextView) bindings[2];
        this.totalLabel.setTag(null);
        this.amountView = (CustomTextView) bindings[3];
        this.amountView.setTag(null);
        this.remainLabel = (CustomTextView) bindings[4];
        this.remainLabel.setTag(null);
        this.valueView = (CustomTextView) bindings[5];
        this.valueView.setTag(null);
        setRootTag(root);
        // Without this step, the views would keep their inflated contents until some setter
        // happened to run.
        invalidateAll();
    }
    public static ItemTextComplexStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the process-wide default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextComplexStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding registered for it, so the
        // cast holds only for this layout resource.
        return (ItemTextComplexStatisticBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_text_complex_statistic, root, attachToRoot, bindingComponent);
    }
    public static ItemTextComplexStatisticBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that is written at inflation for this layout. Any other tag,
        // including null, makes the call throw a RuntimeException.
        if (!"layout/item_text_complex_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextComplexStatisticBinding(bindingComponent, view);
    }

    /**
     * The value is stored before the dirty bit is set and the rebind is requested, so the pending
     * pass reads the new string. Several setters called in a row share a single scheduled rebind.
     */
    public void setAmount(String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps generic variable ids to the typed setters and returns false for ids this layout
        // does not declare. The int cases unbox, so passing a null Object for a color throws
        // NullPointerException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.amount:
                setAmount((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.valueText:
                setValueText((String) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.valueColor:
                setValueColor((int) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.amountColor:
                setAmountColor((int) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Follows the same pattern as setAmount, using bit 0x8, which valueView picks up under mask
     * 0x28.
     */
    public void setValueText(String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both the fallback test and valueView's setTextColor. Passing 0 selects the
     * black resource rather than transparent.
     */
    public void setValueColor(int ValueColor) {
        this.mValueColor = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives amountView's color, and here too 0 means fall back to black.
     */
    public void setAmountColor(int AmountColor) {
        this.mAmountColor = AmountColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // leaves its bit for the next rebind. Otherwise that bit would be wiped here.
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass is updated from the
        // same values.
        final String amount = mAmount;
        final int valueColor = mValueColor;
        boolean valueColorJavaLangObjectNull = false;
        final int amountColor = mAmountColor;
        boolean amountColorJavaLangObjectNull = false;
        final String valueText = mValueText;

        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension1 = 0f;
        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension = 0f;
        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension3 = 0f;
        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension2 = 0f;
        float java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension4 = 0f;
        boolean textSizeJavaLangObjectNull = false;

        int amountColorStringValueView = 0;
        int valueColorStringValueView = 0;

        float textSize = this.textSize;



        // A color equal to 0 counts as not provided. For example, setValueColor(0) paints
        // valueView with the black resource, while setValueColor(0xFFFF0000) is applied exactly as
        // given.
        if ((_dirtyFlags & 0x22L) != 0) {

            valueColorJavaLangObjectNull = (valueColor) == (0);
            if ((_dirtyFlags & 0x22L) != 0) {
                if(valueColorJavaLangObjectNull) {
                    // These branch bits are ORed only into the local snapshot, so they vanish when
                    // this method returns.
                    _dirtyFlags |= 0x2000L;
                }
                else {
                    _dirtyFlags |= 0x1000L;
                }
            }

        }
        if ((_dirtyFlags & 0x24L) != 0) {

            amountColorJavaLangObjectNull = (amountColor) == (0);
            if ((_dirtyFlags & 0x24L) != 0) {
                if(amountColorJavaLangObjectNull) {
                    _dirtyFlags |= 0x8000L;
                }
                else {
                    _dirtyFlags |= 0x4000L;
                }
            }

        }

        // Mask 0x30 includes the full-rebind bit, so text sizes are recomputed on every
        // invalidateAll.
        if ((_dirtyFlags & 0x30L) != 0) {

            textSizeJavaLangObjectNull = (textSize) == (0f);
            if ((_dirtyFlags & 0x30L) != 0) {
                if(textSizeJavaLangObjectNull) {
                    _dirtyFlags |= 0x80L;
                    _dirtyFlags |= 0x200L;
                    _dirtyFlags |= 0x800L;
                    _dirtyFlags |= 0x20000L;
                    _dirtyFlags |= 0x80000L;
                }
                else {
                    _dirtyFlags |= 0x40L;
                    _dirtyFlags |= 0x100L;
                    _dirtyFlags |= 0x400L;
                    _dirtyFlags |= 0x10000L;
                    _dirtyFlags |= 0x40000L;
                }
            }

        }

        // When textSize is 0, the three labels get the sp_18 dimension and amountView and
        // valueView get sp_28, each resolved in pixels through that view's resources. Any nonzero
        // textSize is applied to all five views alike.
        if ((_dirtyFlags & 0x30L) != 0) {

            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension1 = ((textSizeJavaLangObjectNull) ? (remainLabel.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_18)) : (textSize));
            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension = ((textSizeJavaLangObjectNull) ? (totalLabel.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_18)) : (textSize));
            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension3 = ((textSizeJavaLangObjectNull) ? (debtLabel.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_18)) : (textSize));
            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension2 = ((textSizeJavaLangObjectNull) ? (amountView.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_28)) : (textSize));
            java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension4 = ((textSizeJavaLangObjectNull) ? (valueView.getResources().getDimension(com.jalrolix.mbccs.por.R.dimen.sp_28)) : (textSize));
        }


        // The color starts as the raw value and is replaced by the black resource only in the zero
        // case.
        if ((_dirtyFlags & 0x22L) != 0) {

            valueColorStringValueView = valueColor;
            if ((_dirtyFlags & 0x22L) != 0) {
                if(valueColorJavaLangObjectNull) {
                    valueColorStringValueView = getColorFromResource(valueView, com.jalrolix.mbccs.por.R.color.black);
                }
                else {
                    valueColorStringValueView = valueColor;
                }
            }

        }
        if ((_dirtyFlags & 0x24L) != 0) {

            amountColorStringValueView = amountColor;
            if ((_dirtyFlags & 0x24L) != 0) {
                if(amountColorJavaLangObjectNull) {
                    amountColorStringValueView = getColorFromResource(amountView, com.jalrolix.mbccs.por.R.color.black);
                }
                else {
                    amountColorStringValueView = amountColor;
                }
            }

        }
        // The three labels depend on no variable, so they are written only on a full rebind, each
        // with a fixed string resource and the black color.
        if ((_dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setText(this.debtLabel, debtLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.doi_soat_cong_no));
            this.debtLabel.setTextColor(getColorFromResource(debtLabel, com.jalrolix.mbccs.por.R.color.black));

            TextViewBindingAdapter.setText(this.totalLabel, totalLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.total));
            this.totalLabel.setTextColor(getColorFromResource(totalLabel, com.jalrolix.mbccs.por.R.color.black));

            TextViewBindingAdapter.setText(this.remainLabel, remainLabel.getResources().getString(com.jalrolix.mbccs.por.R.string.remain));
            this.remainLabel.setTextColor(getColorFromResource(remainLabel, com.jalrolix.mbccs.por.R.color.black));
        }
        // TextViewBindingAdapter.setTextSize applies the size in pixels, which matches the
        // getDimension results computed above.
        if ((_dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setTextSize(debtLabel, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension3);
            TextViewBindingAdapter.setTextSize(totalLabel, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension);
            TextViewBindingAdapter.setTextSize(amountView, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension2);
            TextViewBindingAdapter.setTextSize(remainLabel, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension1);
            TextViewBindingAdapter.setTextSize(valueView, java_lang_Float_android_databinding_adapters_NumberConversionsgetDimension4);
        }
        // Mask 0x21 combines the amount bit 0x1 with the full-rebind bit 0x20.
        if ((_dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, amount);
        }
        if ((_dirtyFlags & 0x24L) != 0) {

            this.amountView.setTextColor(amountColorStringValueView);
        }
        if ((_dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((_dirtyFlags & 0x22L) != 0) {

            this.valueView.setTextColor(valueColorStringValueView);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning a setter or invalidateAll has run since the
        // last executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
