/*
 * Fills a statistic row (a label, a percent text and a SimpleProgressChart bar) from a label, a
 * percent value and a label colour and text size. Setters record the new value, mark a dirty bit
 * and request a rebind. executeBindings then claims the pending bits and updates just the views
 * those bits cover. The constructor's invalidateAll sets the full-redraw bit, so the first pass
 * also applies the bar's fixed background and fill colours. Views reach this class only through
 * the inflate or bind factories.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;

public class ItemProgressStatisticBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both lookup tables are null: there are no includes, and every view is reached by its binding
     * tag rather than by id.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Inputs read once per pass into locals; a setter writes its value before flagging it, so the
     * flagged pass always sees it.
     */
    private String label;
    private float percent;
    private int colorValue;
    private float textSize;
    // views
    private final android.widget.LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView labelView;
    private final com.jalrolix.mbccs.widget.CustomTextView percentView;
    private final com.jalrolix.mbccs.widget.SimpleProgressChart progressChart;
    /**
     * Pending-change bits, decoded by the flag mapping at the end of the class and guarded by
     * synchronized(this); starts at -1 until the constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    public ItemProgressStatisticBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views are expected, at fixed indices 0 to 3; each is cast to its expected
        // type and has its tag cleared after reading.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout)bindings[0];
        this.root.setTag(null);
        this.labelView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[1];
        this.labelView.setTag(null);
        this.percentView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[2];
        this.percentView.setTag(null);
        this.progressChart = (com.jalrolix.mbccs.widget.SimpleProgressChart)bindings[3];
        this.progressChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which is part of every mask in executeBindings, so
                // every view is redrawn on the next pass.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ItemProgressStatisticBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgressStatisticBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProgressStatisticBinding>inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_progress_statistic, root, attachToRoot, bindingComponent);
    }
    public static ItemProgressStatisticBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name the item_progress_statistic layout root,
        // including a view whose tag is null.
        if (!"layout/item_progress_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgressStatisticBinding(bindingComponent, view);
    }
    /**
     * Example: setPercent(75f) followed by setLabel("Done") leaves 0x5, which matches masks 0x11
     * and 0x14; label text, percent text and bar progress change, while label colour and size stay
     * as they were.
     */
    public void setPercent(float Percent) {
        this.percent = Percent;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false; the float cast unboxes, so a null or non-Float value
        // throws.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.percent:
                setPercent((float) variable);
                return true;
            case com.jalrolix.mbccs.por.BR.label:
                setLabel((String) variable);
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
        long dirtyFlags = 0;
        // The copy-and-clear happens atomically under the lock, so a concurrent setter's bit
        // survives for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float percentFloatNullPercent = 0f;
        java.lang.String stringValuePercentViewGetResourcesGetStringRPercentPercent = null;
        int colorValueColorPercent = 0;
        float textSize = this.textSize;
        int colorPercentViewGetColorColorPercentProgressGrayColorPercentViewIntZeroR = 0;
        float textSizeViewGetResourcesGetDimensionViewInteger0fR = 0f;

        java.lang.String labelJavaLangStringNullLabel1 = label;
        float percentFloatNullPercent1 = percent;
        int colorValueColorPercent1 = colorValue;
        boolean colorPercentInteger = false;
        boolean textSizeViewGetResourcesGetDimensionViewTextSize = false;

        // Mask 0x12 covers a colorValue change or a full redraw; the zero test chooses between the
        // white resource and colorValue itself.
        if ((dirtyFlags & 0x12L) != 0) {
            colorPercentInteger = (colorValueColorPercent1) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(colorPercentInteger) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                percentFloatNullPercent = percentFloatNullPercent1;
                // getString formats the percent resource with the float as its one argument.
                stringValuePercentViewGetResourcesGetStringRPercentPercent = percentView.getResources().getString(R.string.percent, percentFloatNullPercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Only a text size equal to exactly 0 falls back to the sp_14 dimension.
                textSizeViewGetResourcesGetDimensionViewTextSize = (textSize) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(textSizeViewGetResourcesGetDimensionViewTextSize) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // a color of 0 means none was set, so white is used
                colorValueColorPercent = colorValueColorPercent1;
            colorPercentViewGetColorColorPercentProgressGrayColorPercentViewIntZeroR = colorPercentInteger ? getColorFromResource(labelView, R.color.white) : colorValueColorPercent;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // a text size of 0 means none was set, so sp_14 is used
            textSizeViewGetResourcesGetDimensionViewInteger0fR = textSizeViewGetResourcesGetDimensionViewTextSize ? labelView.getResources().getDimension(R.dimen.sp_14) : textSize;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelJavaLangStringNullLabel1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.labelView.setTextColor(colorPercentViewGetColorColorPercentProgressGrayColorPercentViewIntZeroR);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.labelView, textSizeViewGetResourcesGetDimensionViewInteger0fR);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, stringValuePercentViewGetResourcesGetStringRPercentPercent);
            // The bar receives the raw percent, and the text view receives the formatted string
            // built from the same value.
            this.progressChart.setProgressDone(percentFloatNullPercent1);
        }
        // Bar colours have no bound input, so they are applied only on a full redraw:
        // progress_gray for the track and white for the fill.
        if ((dirtyFlags & 0x10L) != 0) {
            this.progressChart.setProgressBgColor(getColorFromResource(progressChart, R.color.progress_gray));
            this.progressChart.setProgressColor(getColorFromResource(progressChart, R.color.white));
        }
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): colorValue
        flag 2 (0x4L): percent
        flag 3 (0x8L): textSize
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): colorValue != 0
        flag 6 (0x40L): colorValue == 0
        flag 7 (0x80L): textSize != 0
        flag 8 (0x100L): textSize == 0
    flag mapping end*/
}
