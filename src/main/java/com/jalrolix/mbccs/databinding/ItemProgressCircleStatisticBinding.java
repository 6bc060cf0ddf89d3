/*
 * Fills a statistic row (a label, a percent text and a FitChart ring) from a label, a percent
 * value and a label colour and text size. Each setter stores its value, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. The constructor assigns every view from mapBindings and then calls
 * invalidateAll, so the first pass draws everything. The static inflate and bind methods are the
 * ways in, and both end in that constructor.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;

public class ItemProgressCircleStatisticBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no included layouts and no id-only views, every view below is found through its binding
     * tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Bound inputs: executeBindings copies each one into a local at the start of a pass, and a
     * setter assigns its value before setting its flag, so a new value is never missed by the pass
     * that its flag triggers.
     */
    private String label;
    private float percent;
    private int colorValue;
    private float textSize;
    // views
    private final android.widget.LinearLayout root;
    private final com.jalrolix.mbccs.widget.CustomTextView labelView;
    private final com.jalrolix.mbccs.widget.CustomTextView percentView;
    private final com.txusballesteros.widgets.FitChart chart;
    /**
     * Pending-change bits, laid out in the flag mapping at the end of the class and guarded by
     * synchronized(this); the constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long dirtyFlags = -1;

    public ItemProgressCircleStatisticBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of tagged views; each cast below relies on the layout placing a view
        // of that type at that index, and its tag is cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout)bindings[0];
        this.root.setTag(null);
        this.labelView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[1];
        this.labelView.setTag(null);
        this.percentView = (com.jalrolix.mbccs.widget.CustomTextView)bindings[2];
        this.percentView.setTag(null);
        this.chart = (com.txusballesteros.widgets.FitChart)bindings[3];
        this.chart.setTag(null);
        // Links the root view back to this binding so the root alone can later find its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full redraw because every mask tested in executeBindings
                // (0x11, 0x12, 0x14, 0x18, 0x10) contains that bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter whose rebind has not yet run counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ItemProgressCircleStatisticBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent; the four-argument overload lets a
        // caller supply its own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProgressCircleStatisticBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProgressCircleStatisticBinding>inflate(inflater, com.jalrolix.mbccs.por.R.layout.item_progress_circle_statistic, root, attachToRoot, bindingComponent);
    }
    public static ItemProgressCircleStatisticBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_progress_circle_statistic carries this tag string, so any other
        // view, or one with a null tag, throws before a binding is built.
        if (!"layout/item_progress_circle_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgressCircleStatisticBinding(bindingComponent, view);
    }
    /**
     * Example: setPercent(42f) with nothing else pending leaves dirtyFlags at 0x4, so the next
     * pass matches only the 0x14 mask and refreshes the percent text and the chart, leaving label
     * text, colour and size untouched.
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
        // Maps this layout's variable ids to the typed setters and returns false for any other id.
        // The float cast unboxes, so a null percent throws NullPointerException and a non-Float
        // throws ClassCastException.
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
        // Copying and clearing the bits under one lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being wiped.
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

        // 0x12 matches when colorValue changed or a full redraw is due; only then is the zero test
        // needed.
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
                // The percent string resource acts as a format template with the float as its
                // single argument.
                stringValuePercentViewGetResourcesGetStringRPercentPercent = percentView.getResources().getString(R.string.percent, percentFloatNullPercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Exact float comparison, so only a text size of exactly 0 selects the dimension
                // resource.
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
            // a text size of 0 means none was set, so sp_16 is used
            textSizeViewGetResourcesGetDimensionViewInteger0fR = textSizeViewGetResourcesGetDimensionViewTextSize ? labelView.getResources().getDimension(R.dimen.sp_16) : textSize;
        }

        // The label text depends only on label, so it is rewritten on a label change (0x1) or a
        // full redraw (0x10).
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
            // The chart gets the raw float, while percentView shows the formatted string built
            // from the same value.
            com.jalrolix.mbccs.util.ViewBindings.setChartValue(this.chart, percentFloatNullPercent1);
        }
        // percentView's colour has no bound input, so it is set to white only on a full redraw.
        if ((dirtyFlags & 0x10L) != 0) {
            this.percentView.setTextColor(getColorFromResource(percentView, R.color.white));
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
