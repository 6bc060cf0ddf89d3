/*
 * Binds the survey screen to a SurveyPresenterImpl handler. The handler's isSubmitEnabled and
 * nextLabel observable fields control the right footer's visibility and the second button's text,
 * and its pager adapter fills the view pager. Clicks on the toolbar arrow and on both buttons are
 * routed back to the handler. Changes only set bits in dirtyFlags (1 isSubmitEnabled, 2 nextLabel,
 * 4 handler, 8 constant setup) and request a rebind. executeBindings snapshots the bits,
 * recomputes the affected values, applies them and then runs the toolbar include.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rd.PageIndicatorView;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.survey.SurveyPagerAdapter;
import com.jalrolix.mbccs.screen.survey.SurveyPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class ActivitySurveyBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutBottom;
    public final PageIndicatorView pageIndicator;
    public final NonSwipeViewPager viewPager;
    private final ToolbarBinding toolbar;
    private SurveyPresenterImpl handler;
    private final LinearLayout footerLeft;
    private final LinearLayout footerRight;
    private final CustomButton buttonOne;
    private final CustomButton buttonTwo;
    private long dirtyFlags = -1L;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sViewsWithIds = new SparseIntArray();

        // The toolbar include lives inside view 0, and its binding is stored at slot 5.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});

        // These two views carry no bindings and are found by id into slots 6 and 7, so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
    }

    public static ActivitySurveyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyBinding(bindingComponent, view);
    }

    public ActivitySurveyBinding(DataBindingComponent bindingComponent, View root) {
        // Two registration slots: slot 0 for isSubmitEnabled and slot 1 for nextLabel.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[6];
        this.pageIndicator = (PageIndicatorView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        this.footerLeft = (LinearLayout) bindings[0];
        this.footerLeft.setTag(null);
        this.footerRight = (LinearLayout) bindings[1];
        this.footerRight.setTag(null);
        this.buttonOne = (CustomButton) bindings[2];
        this.buttonOne.setTag(null);
        this.buttonTwo = (CustomButton) bindings[3];
        this.buttonTwo.setTag(null);
        this.viewPager = (NonSwipeViewPager) bindings[4];
        this.viewPager.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 select the handler call in _internalCallbackOnClick: ids 1 and 2 go to
        // onPreviousPressed, id 3 goes to onNextPressed.
        this.backClickListener = new OnClickListener(this, 1);
        this.firstClickListener = new OnClickListener(this, 2);
        this.secondClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings includes 8, so replacing the pending bits with 8
            // still recomputes everything.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.handler:
                setHandler((SurveyPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 (isSubmitEnabled) marks bit 1 and slot 1 (nextLabel) marks bit 2. The
                // casts are unchecked and rely on what executeBindings registered in each slot.
                return onChangeVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVisibleFlag(ObservableField<Boolean> input, int fieldId) {
        // Only fieldId 0 counts, the general notification an ObservableField sends on set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> input, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public void setHandler(SurveyPresenterImpl handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 lies in masks 13, 12 and 14. A new handler therefore refreshes the footer
            // visibility, adapter and label, and moves both registrations onto its fields.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so changes made during this pass leave bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyPresenterImpl handler = this.handler;
        SurveyPagerAdapter pagerAdapter = null;
        int visibleFlag = 0;
        String nextLabel =  null;

        // Masks: 13 is isSubmitEnabled, handler or setup; 12 is handler or setup; 14 is nextLabel,
        // handler or setup.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<Boolean> isSubmitEnabled;
                if (handler != null) {
                    isSubmitEnabled = handler.isSubmitEnabled;
                } else {
                    isSubmitEnabled = null;
                }
                updateRegistration(0, isSubmitEnabled);
                // safeUnbox turns a null field or a null value into false, so an unset flag hides
                // the footer.
                boolean valueOf = DynamicUtil.safeUnbox(isSubmitEnabled != null ? isSubmitEnabled.get() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (valueOf) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Example: isSubmitEnabled.set(true) marks bit 1, and 1 & 13 is nonzero, so
                // visibleFlag becomes 0 (View.VISIBLE) and footerRight is shown. With false it
                // becomes 8 (View.GONE).
                visibleFlag = valueOf ? 0 : 8;
            }
            if ((dirtyFlags & 12) != 0) {
                if (handler != null) {
                    pagerAdapter = handler.getPagerAdapter();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> nextLabe;
                if (handler != null) {
                    nextLabe = handler.nextLabel;
                } else {
                    nextLabe = null;
                }
                updateRegistration(1, nextLabe);
                // A null handler or null field leaves nextLabel null, and that null is still
                // passed to the button as its text.
                if (nextLabe != null) {
                    nextLabel = nextLabe.get();
                }
            }
        }
        // Constant setup runs on the first pass and after invalidateAll: toolbar colour, back
        // arrow, title string and the two button listeners.
        if ((dirtyFlags & 8) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.backClickListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.survey_label_title));
            this.buttonOne.setOnClickListener(this.firstClickListener);
            this.buttonTwo.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.footerRight.setVisibility(visibleFlag);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.buttonTwo, nextLabel);
        }
        if ((dirtyFlags & 12) != 0) {
            ViewBindings.setPagerAdapter(this.viewPager, pagerAdapter);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks before a handler is set are ignored. Both the toolbar arrow (id 1) and the first
        // button (id 2) step back, while the second button (id 3) advances.
        switch (sourceId) {
            case 1:
                SurveyPresenterImpl handler1 = this.handler;
                if (handler1 != null) {
                    handler1.onPreviousPressed();
                    return;
                }
                return;
            case 2:
                SurveyPresenterImpl handler2 = this.handler;
                if (handler2 != null) {
                    handler2.onPreviousPressed();
                    return;
                }
                return;
            case 3:
                SurveyPresenterImpl handler = this.handler;
                if (handler != null) {
                    handler.onNextPressed();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
