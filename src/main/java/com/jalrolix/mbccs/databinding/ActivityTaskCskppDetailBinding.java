/*
 * Binds a task detail screen to a CsKppDetailViewModel supplied through setHandler, keeping one
 * long of dirty bits that records which of ten observable fields or the handler itself has
 * changed. Observable change callbacks arrive in onFieldChange, which picks a per-field method by
 * slot number; that method sets one bit and lets a rebind be scheduled. executeBindings takes and
 * clears the bits under the lock, rereads only the values whose masks match, and pushes them to
 * text views, visibilities, the included toolbar and the recycler list. Clicks from three radio
 * buttons, three buttons and the toolbar's left icon all come back through
 * _internalCallbackOnClick, which forwards them to the current handler if one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.cskpp.detail.CsKppDetailViewModel;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Implements the generated click-listener callback so that all seven OnClickListener instances
 * below route into one method, told apart by the source id each was built with.
 */
public class ActivityTaskCskppDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes which view hosts an included layout; filled once in the static block and shared by
     * every instance.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llBottom;
    public final LinearLayout llTop;
    public final RecyclerView rvList;
    private CsKppDetailViewModel mHandler;
    // bit 0: loading, bits 1-9: text fields, bit 10: handler, bit 11: one-time bindings
    private long mDirtyFlags = -1;
    private final CustomButton btnFirst;
    private final CustomButton btnSecond;
    private final CustomButton btnThird;
    private final RadioButton rbFirst;
    private final RadioButton rbSecond;
    private final RadioButton rbThird;
    private final NestedScrollView scrollContent;
    private final ToolbarBinding toolbar;
    private final CustomTextView tvEighth;
    private final CustomTextView tvFifth;
    private final CustomTextView tvFirst;
    private final CustomTextView tvFourth;
    private final CustomTextView tvSecond;
    private final CustomTextView tvSeventh;
    private final CustomTextView tvSixth;
    private final CustomTextView tvThird;
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener4;
    private final View.OnClickListener mOnClickListener5;
    private final View.OnClickListener mOnClickListener6;
    private final View.OnClickListener mOnClickListener7;

    static {
        // 19 is the size of the bindings array; the toolbar layout is included inside the view at
        // index 1 and its binding is placed at index 18.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{18}, new int[]{R.layout.toolbar});
        // With no id table, only views carrying binding tags are collected into the bindings
        // array.
        sViewsWithIds = null;
    }

    public ActivityTaskCskppDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots. It must match localFieldId 0-9 in onFieldChange
        // and the updateRegistration indices in executeBindings().
        super(bindingComponent, root, 10);
        // Each view lands at a fixed index, so the casts below must match the layout's tag
        // numbering; for example index 0 is the root scroll view and index 10 the recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.llTop = (LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; the same step repeats
        // for each tagged view below.
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[11];
        this.llBottom.setTag(null);
        this.scrollContent = (NestedScrollView) bindings[0];
        this.scrollContent.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[18];
        // Registers the toolbar binding as a child of this one, so it is rebound with it and its
        // pending state counts in hasPendingBindings.
        setContainedBinding(this.toolbar);
        this.rbFirst = (RadioButton) bindings[12];
        this.rbFirst.setTag(null);
        this.rbSecond = (RadioButton) bindings[13];
        this.rbSecond.setTag(null);
        this.rbThird = (RadioButton) bindings[14];
        this.rbThird.setTag(null);
        this.btnFirst = (CustomButton) bindings[15];
        this.btnFirst.setTag(null);
        this.btnSecond = (CustomButton) bindings[16];
        this.btnSecond.setTag(null);
        this.btnThird = (CustomButton) bindings[17];
        this.btnThird.setTag(null);
        this.tvFirst = (CustomTextView) bindings[2];
        this.tvFirst.setTag(null);
        this.tvSecond = (CustomTextView) bindings[3];
        this.tvSecond.setTag(null);
        this.tvThird = (CustomTextView) bindings[4];
        this.tvThird.setTag(null);
        this.tvFourth = (CustomTextView) bindings[5];
        this.tvFourth.setTag(null);
        this.tvFifth = (CustomTextView) bindings[6];
        this.tvFifth.setTag(null);
        this.tvSixth = (CustomTextView) bindings[7];
        this.tvSixth.setTag(null);
        this.tvSeventh = (CustomTextView) bindings[8];
        this.tvSeventh.setTag(null);
        this.tvEighth = (CustomTextView) bindings[9];
        this.tvEighth.setTag(null);
        this.rvList = (RecyclerView) bindings[10];
        this.rvList.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The second argument is the source id seen in _internalCallbackOnClick: 1 toolbar back
        // icon, 2 to 4 the radio buttons, 5 to 7 the buttons, which is why the field numbers and
        // ids do not line up.
        this.mOnClickListener1 = new OnClickListener(this, 3);
        this.mOnClickListener2 = new OnClickListener(this, 7);
        this.mOnClickListener3 = new OnClickListener(this, 2);
        this.mOnClickListener4 = new OnClickListener(this, 1);
        this.mOnClickListener5 = new OnClickListener(this, 5);
        this.mOnClickListener6 = new OnClickListener(this, 6);
        this.mOnClickListener7 = new OnClickListener(this, 4);
        // Runs after all fields are assigned, because invalidateAll() sets the flags to 2048 and
        // touches the toolbar binding.
        invalidateAll();
    }

    public static ActivityTaskCskppDetailBinding bind(View view, DataBindingComponent component) {
        // The tag must be exactly this layout's tag, otherwise a RuntimeException is thrown rather
        // than a null binding being returned.
        if ("layout/activity_task_cskpp_detail_0".equals(view.getTag())) {
            return new ActivityTaskCskppDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * fieldId 0 means the whole observable changed, which is what set() on ObservableBoolean or
     * ObservableField reports; any other id is ignored. Returning true makes the base class
     * schedule a rebind, and bit 0 then drives only the visibility block.
     */
    private boolean onChangeHandlerLoading(ObservableBoolean HandlerLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (value 2) feeds mask 3074, so only the title read and the tvEighth text are redone.
     */
    private boolean onChangeHandlerTitle(ObservableField<String> HandlerTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (value 4) feeds mask 3076, the subtitle read and the tvFirst text.
     */
    private boolean onChangeHandlerSubtitle(ObservableField<String> HandlerSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (value 8) feeds mask 3080, the buttonText read and the tvSixth text.
     */
    private boolean onChangeHandlerButtonText(ObservableField<String> HandlerButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (value 16) feeds mask 3088, the firstLabel read and the toolbar title.
     */
    private boolean onChangeHandlerFirstLabel(ObservableField<String> HandlerFirstLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (value 32) feeds mask 3104, the secondLabel read and the tvFourth text.
     */
    private boolean onChangeHandlerSecondLabel(ObservableField<String> HandlerSecondLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (value 64) feeds mask 3136, the thirdLabel read and the tvThird text.
     */
    private boolean onChangeHandlerThirdLabel(ObservableField<String> HandlerThirdLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (value 128) feeds mask 3200, the fourthLabel read and the tvSecond text.
     */
    private boolean onChangeHandlerFourthLabel(ObservableField<String> HandlerFourthLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (value 256) feeds mask 3328, the fifthLabel read and the tvFifth text.
     */
    private boolean onChangeHandlerFifthLabel(ObservableField<String> HandlerFifthLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (value 512) feeds mask 3584, the sixthLabel read and the tvSeventh text.
     */
    private boolean onChangeHandlerSixthLabel(ObservableField<String> HandlerSixthLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Starts true and is cleared when no handler is set, so a click with a null handler is
        // silently dropped instead of throwing.
        boolean handlerJavaLangObjectNull = true;
        CsKppDetailViewModel handler;
        switch (sourceId) {
            // Source id 1 comes from mOnClickListener4, attached to the toolbar's left icon.
            case 1:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onBackClick();
                    return;
                }
                return;
            // Ids 2, 3 and 4 come from rbFirst, rbSecond and rbThird; all three call the same
            // handler method with the clicked view, so the handler must tell the buttons apart
            // from that argument.
            case 2:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onRadioButtonClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onRadioButtonClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onRadioButtonClick(callbackArg_0);
                    return;
                }
                return;
            // Ids 5, 6 and 7 come from btnFirst, btnSecond and btnThird, each mapped to its own
            // handler method.
            case 5:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onFirstButtonClick();
                    return;
                }
                return;
            case 6:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onSecondButtonClick();
                    return;
                }
                return;
            case 7:
                handler = this.mHandler;
                if (handler == null) {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onThirdButtonClick();
                }
            default:
        }
    }

    /**
     * Setting a new handler, including null, marks bit 10. Every mask in executeBindings() contains
     * 1024, so the next pass rereads and re-registers all ten observables and the adapter data.
     */
    public void setHandler(CsKppDetailViewModel Handler) {
        // The field is written before the bit is set, so a rebind triggered by the flag always
        // sees the new handler.
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // Tells listeners observing this binding that its handler property changed.
        notifyPropertyChanged(123);
        // Only schedules executeBindings; nothing is read from the new handler until that pass
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the handler variable is known; a value of another type makes the cast throw
            // ClassCastException.
            case com.jalrolix.mbccs.por.BR.handler:
                setHandler((CsKppDetailViewModel) variable);
                return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings(): 0 loading, 1
     * title, 2 subtitle, 3 buttonText, 4-9 first to sixth label.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHandlerTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeHandlerSubtitle((ObservableField) object, fieldId);
            case 3:
                return onChangeHandlerButtonText((ObservableField) object, fieldId);
            case 4:
                return onChangeHandlerFirstLabel((ObservableField) object, fieldId);
            case 5:
                return onChangeHandlerSecondLabel((ObservableField) object, fieldId);
            case 6:
                return onChangeHandlerThirdLabel((ObservableField) object, fieldId);
            case 7:
                return onChangeHandlerFourthLabel((ObservableField) object, fieldId);
            case 8:
                return onChangeHandlerFifthLabel((ObservableField) object, fieldId);
            case 9:
                return onChangeHandlerSixthLabel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Despite its name, this holds the whole snapshot of dirty flags for this pass, not the
        // loading value.
        long handlerLoading;
        int handlerLoadingViewVISIBLEViewGONE = 0;
        int handlerLoadingViewVISIBLEViewGONE2 = 0;
        String handlerThirdLabelGet = null;
        String handlerTitleGet = null;
        String handlerFifthLabelGet = null;
        String handlerFirstLabelGet = null;
        String handlerFourthLabelGet = null;
        String handlerSixthLabelGet = null;
        String handlerSecondLabelGet = null;
        String handlerSubtitleGet = null;
        String handlerButtonTextGet = null;
        // The flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            handlerLoading = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int handlerGetItemCount = 0;
        ObservableBoolean handlerLoading2 = null;
        RecyclerView.ItemDecoration handlerGetItemDecoration = null;
        RecyclerView.Adapter handlerGetAdapter = null;
        // 4095 covers bits 0 to 11, so any pending change enters this read phase; the apply blocks
        // further down use the same masks and therefore only use values read here.
        if ((4095 & handlerLoading) != 0) {
            boolean handlerLoadingGet = false;
            ObservableField<String> observableField = null;
            // 3073 is 2048 + 1024 + 1: the loading state is reread after a full rebind, a handler
            // change or a loading change.
            if ((3073 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    handlerLoading2 = this.mHandler.loading;
                }
                // Registering slot 0 replaces any earlier listener on that slot; with a null
                // handler the slot is left unregistered and loading reads as false.
                updateRegistration(0, handlerLoading2);
                if (handlerLoading2 != null) {
                    handlerLoadingGet = handlerLoading2.get();
                }
                if ((3073 & handlerLoading) != 0) {
                    if (handlerLoadingGet) {
                        handlerLoading |= 8192;
                        handlerLoading |= 32768;
                    } else {
                        handlerLoading |= 4096;
                        handlerLoading |= 16384;
                    }
                }
                // Two opposite visibilities come from one flag: with loading true the first value
                // is 8 (GONE) and the second 0 (VISIBLE), with loading false it is the reverse.
                if (handlerLoadingGet) {
                    handlerLoadingViewVISIBLEViewGONE = 8;
                } else {
                    handlerLoadingViewVISIBLEViewGONE = 0;
                }
                if (handlerLoadingGet) {
                    handlerLoadingViewVISIBLEViewGONE2 = 0;
                } else {
                    handlerLoadingViewVISIBLEViewGONE2 = 8;
                }
            }
            // Each field block below follows one pattern: fetch the observable from the handler,
            // register it in its own slot so later set() calls reach onFieldChange, then read its
            // value, which stays null when the handler or the field is null.
            if ((3074 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.title;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    handlerTitleGet = observableField.get();
                }
            }
            if ((3076 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.subtitle;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    handlerSubtitleGet = observableField.get();
                }
            }
            // 3072 has no observable bit, so item decoration, item count and adapter are reread
            // only when the handler is replaced or after a full rebind; later changes inside the
            // view model to these values do not reach this block.
            if ((3072 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    handlerGetItemDecoration = this.mHandler.getItemDecoration();
                }
                if (this.mHandler != null) {
                    handlerGetItemCount = this.mHandler.getItemCount();
                }
                if (this.mHandler != null) {
                    handlerGetAdapter = this.mHandler.getAdapter();
                }
            }
            if ((3080 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.buttonText;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    handlerButtonTextGet = observableField.get();
                }
            }
            if ((3088 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.firstLabel;
                }
                updateRegistration(4, observableField);
                if (observableField != null) {
                    handlerFirstLabelGet = observableField.get();
                }
            }
            if ((3104 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.secondLabel;
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    handlerSecondLabelGet = observableField.get();
                }
            }
            if ((3136 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.thirdLabel;
                }
                updateRegistration(6, observableField);
                if (observableField != null) {
                    handlerThirdLabelGet = observableField.get();
                }
            }
            if ((3200 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.fourthLabel;
                }
                updateRegistration(7, observableField);
                if (observableField != null) {
                    handlerFourthLabelGet = observableField.get();
                }
            }
            if ((3328 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.fifthLabel;
                }
                updateRegistration(8, observableField);
                if (observableField != null) {
                    handlerFifthLabelGet = observableField.get();
                }
            }
            if ((3584 & handlerLoading) != 0) {
                if (this.mHandler != null) {
                    observableField = this.mHandler.sixthLabel;
                }
                updateRegistration(9, observableField);
                if (observableField != null) {
                    handlerSixthLabelGet = observableField.get();
                }
            }
        }
        // Loading true hides btnFirst and btnSecond and shows llBottom and btnThird; loading false
        // does the opposite.
        if ((3073 & handlerLoading) != 0) {
            this.llBottom.setVisibility(handlerLoadingViewVISIBLEViewGONE2);
            this.btnFirst.setVisibility(handlerLoadingViewVISIBLEViewGONE);
            this.btnSecond.setVisibility(handlerLoadingViewVISIBLEViewGONE);
            this.btnThird.setVisibility(handlerLoadingViewVISIBLEViewGONE2);
        }
        // Bit 11 is set only by invalidateAll(), so toolbar styling and all click listeners are
        // attached once per full rebind, not on every change.
        if ((2048 & handlerLoading) != 0) {
            // Toolbar colour, visibility, back icon and every click listener are set only in this
            // block, so a later handler change does not attach them again.
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.mOnClickListener4);
            this.rbFirst.setOnClickListener(this.mOnClickListener3);
            this.rbSecond.setOnClickListener(this.mOnClickListener1);
            this.rbThird.setOnClickListener(this.mOnClickListener7);
            this.btnFirst.setOnClickListener(this.mOnClickListener5);
            this.btnSecond.setOnClickListener(this.mOnClickListener6);
            this.btnThird.setOnClickListener(this.mOnClickListener2);
        }
        // The toolbar title takes firstLabel, so it refreshes on bit 4 as well as on handler
        // change or full rebind.
        if ((3088 & handlerLoading) != 0) {
            this.toolbar.setTitle(handlerFirstLabelGet);
        }
        if ((3076 & handlerLoading) != 0) {
            // Each text view below is written only when its own field bit, bit 10 or bit 11 is in
            // the snapshot; with no handler the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, handlerSubtitleGet);
        }
        if ((3072 & handlerLoading) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSecond, android.databinding.adapters.Converters.convertColorToDrawable(handlerGetItemCount));
            // Decoration and adapter come from the same handler read above, so both are replaced
            // together whenever the handler changes.
            ViewBindings.addItemDecoration(this.rvList, handlerGetItemDecoration);
            ViewBindings.setRecyclerList(this.rvList, handlerGetAdapter, false);
        }
        if ((3200 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, handlerFourthLabelGet);
        }
        if ((3136 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, handlerThirdLabelGet);
        }
        if ((3104 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, handlerSecondLabelGet);
        }
        if ((3328 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, handlerFifthLabelGet);
        }
        if ((3080 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSixth, handlerButtonTextGet);
        }
        if ((3584 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeventh, handlerSixthLabelGet);
        }
        if ((3074 & handlerLoading) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEighth, handlerTitleGet);
        }
        // Runs the included toolbar binding's own pending updates after this one has pushed values
        // into it, so the new title and styling apply in the same pass.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Requests a full rebind. The flags are overwritten with 2048 rather than ORed. Since every
     * mask includes 2048, all blocks in executeBindings() run on the next pass. The included
     * toolbar binding is reset too.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of ORing drops any pending bits; nothing is lost, since bit 11 alone
        // matches every mask.
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        // The toolbar binding has its own flags, so it must be invalidated separately to be fully
        // redrawn.
        this.toolbar.invalidateAll();
        // Only schedules the pass; values and listeners are applied later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock used for writing, so a bit set on another thread is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings ends by running
        // it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
