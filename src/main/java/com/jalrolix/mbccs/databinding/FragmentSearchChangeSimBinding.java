/*
 * Connects a change-SIM search screen layout to a ChangeSimViewModel. The constructor looks up the
 * views, setViewModel stores the model, and executeBindings pushes the model's observable fields
 * into those views. Each observed field owns one bit of dirtyFlags: a change sets that bit and
 * requests a rebind, and executeBindings reads and clears the bits so only the views tied to set
 * bits are updated. The two inputs also write user edits back into the model through inverse
 * listeners, and clicks on the spinner and action button go to the model. An included item-filter
 * binding is invalidated, rebound and checked for pending work together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.adapter.ChangeSimAdapter;
import com.jalrolix.mbccs.screen.changesim.presenter.ChangeSimViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class FragmentSearchChangeSimBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout contentLayout;
    public final MultiDirectionSlidingDrawer drawer;
    public final RelativeLayout viewOpenContainer;
    public final RelativeLayout formLayout;
    public final CustomEditTextInput secondInput;
    public final ItemTextFilterBinding itemTextFilter;
    public final View viewOpenButton;
    private final CustomButton actionButton;
    private final RecyclerView recyclerView;
    private final LinearLayout resultLayout;
    private final TextInputLayout firstInputLayout;
    private final CustomEditTextInput firstInput;
    private final TextView titleText;
    private final FakeSpinner documentTypeSpinner;
    private final TextInputLayout secondInputLayout;
    private final RelativeLayout headerLayout;
    private final ScrollView scrollView;
    private final View.OnClickListener documentTypeClickListener;
    private final View.OnClickListener searchClickListener;
    private ChangeSimViewModel viewModel;
    /**
     * Two-way path for the first input. On each text change it reads the view's text and stores it
     * in viewModel.firstInputText, and it does nothing while there is no model or that field is
     * null. The store notifies slot 3 (bit 8, mask 776), so the next pass pushes that text back
     * into the same view.
     */
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputtextString = TextViewBindingAdapter.getTextString(firstInput);
            ChangeSimViewModel viewModel = FragmentSearchChangeSimBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelSearchTextJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelSearchTextJavaLangObjectNull = viewModel.firstInputText != null;
            }
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModel.firstInputText.set(firstInputtextString);
            }
        }
    };
    /**
     * Same two-way path for the second input. The stored text notifies slot 5 (bit 32, mask 800),
     * which triggers a rebind of secondInput's text.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputtextString = TextViewBindingAdapter.getTextString(secondInput);
            ChangeSimViewModel viewModel = FragmentSearchChangeSimBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelSearchTextJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                viewModelSearchTextJavaLangObjectNull = viewModel.secondInputText != null;
            }
            if (viewModelSearchTextJavaLangObjectNull) {
                viewModel.secondInputText.set(secondInputtextString);
            }
        }
    };
    /**
     * Bits 1, 4, 8, 16, 32, 64 and 128 follow the model fields registered in slots 0 and 2 to 7.
     * Bit 2 is the included binding, 256 a new view model and 512 a full invalidation. The
     * constructor's invalidateAll replaces the all-ones start value with 512.
     */
    private long dirtyFlags = -1L;

    static {
        // There are 17 binding slots in all. The include declared on the view at index 11 puts an
        // item_text_filter binding at index 13.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(11, new String[]{"item_text_filter"}, new int[]{13},
            new int[]{R.layout.item_text_filter});
        // These views are found by resource id rather than by binding tag, each with the slot it
        // lands in.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_open, 12);
        viewsWithIds.put(R.id.drawer, 14);
        viewsWithIds.put(R.id.content, 15);
        viewsWithIds.put(R.id.layout_form, 16);
    }

    public FragmentSearchChangeSimBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree and fills a 17-entry array indexed as declared in the
        // static block. Every cast below relies on that layout.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includes,
            viewsWithIds);
        this.contentLayout = (LinearLayout) bindings[15];
        this.drawer = (MultiDirectionSlidingDrawer) bindings[14];
        this.viewOpenContainer = (RelativeLayout) bindings[11];
        // Clears the binding tag that was used to locate this view.
        this.viewOpenContainer.setTag(null);
        this.formLayout = (RelativeLayout) bindings[16];
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.actionButton = (CustomButton) bindings[10];
        this.actionButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.resultLayout = (LinearLayout) bindings[3];
        this.resultLayout.setTag(null);
        this.firstInputLayout = (TextInputLayout) bindings[4];
        this.firstInputLayout.setTag(null);
        this.firstInput = (CustomEditTextInput) bindings[5];
        this.firstInput.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.documentTypeSpinner = (FakeSpinner) bindings[7];
        this.documentTypeSpinner.setTag(null);
        this.secondInputLayout = (TextInputLayout) bindings[8];
        this.secondInputLayout.setTag(null);
        this.secondInput = (CustomEditTextInput) bindings[9];
        this.secondInput.setTag(null);
        this.itemTextFilter = (ItemTextFilterBinding) bindings[13];
        setContainedBinding(this.itemTextFilter);
        this.viewOpenButton = (View) bindings[12];
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that come back to _internalCallbackOnClick.
        this.documentTypeClickListener = new OnClickListener(this, 1);
        this.searchClickListener = new OnClickListener(this, 2);
        // Sets dirtyFlags to 512 and requests the first rebind, which runs the one-time setup in
        // executeBindings.
        invalidateAll();
    }

    public static FragmentSearchChangeSimBinding bind(View view,
        DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. Any other view, including one with no
        // tag, throws.
        if ("layout/fragment_search_change_sim_0".equals(view.getTag())) {
            return new FragmentSearchChangeSimBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Source 1 is the document type spinner, source 2 the search button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // A click that arrives while no view model is set is dropped, and unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                ChangeSimViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDocumentTypeClick();
                }
                return;
            }
            case 2: {
                ChangeSimViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearchClick();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Bit 256 is in every mask that executeBindings tests for model values. The next pass
     * therefore rereads each field from the new model and moves every slot registration to it.
     * Passing null clears those registrations and shows null texts and errors, with the scroll
     * view hidden and the result layout shown.
     */
    public void setViewModel(ChangeSimViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChangeSimViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slots given to updateRegistration to dirty bits, whatever the handler names
        // say. Slot 0 is the document type, 2 and 3 are the first input's error and text, 4 and 5
        // the second input's error and text, 6 the adapter and 7 showList. Returning true asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemTextFilter((ItemTextFilterBinding) object, fieldId);
            case 2:
                return onChangeInputText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSecondaryText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFirstLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSecondLabel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeItemList((ObservableField<ChangeSimAdapter>) object, fieldId);
            case 7:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id used for a whole-value change, marks the slot. Here that is bit 1,
     * the spinner text under mask 769.
     */
    private boolean onChangeSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is outside every mask tested in executeBindings, so it only keeps hasPendingBindings
     * true until the next pass. The include is refreshed by executeBindingsOn either way.
     */
    private boolean onChangeItemTextFilter(ItemTextFilterBinding itemTextFilter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives the first input's error under mask 772.
     */
    private boolean onChangeInputText(ObservableField<String> viewModelInputText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives the first input's text under mask 776.
     */
    private boolean onChangeSecondaryText(ObservableField<String> viewModelSecondaryText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 drives the second input's error under mask 784.
     */
    private boolean onChangeFirstLabel(ObservableField<String> viewModelFirstLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 drives the second input's text under mask 800.
     */
    private boolean onChangeSecondLabel(ObservableField<String> viewModelSecondLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 drives the recycler adapter under mask 832.
     */
    private boolean onChangeItemList(ObservableField<ChangeSimAdapter> viewModelItemList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 drives both container visibilities under mask 896.
     */
    private boolean onChangeLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing under the lock means a change during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeSimViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelDocumentType = null;
        String firstInputError = null;
        String documentType = null;
        String firstInputText = null;
        int scrollViewVisibility;
        int resultLayoutVisibility;
        ChangeSimAdapter itemList;
        String secondInputError;
        String secondInputText;
        // 1021 is 512 + 256 plus the seven field bits 1, 4, 8, 16, 32, 64 and 128, leaving out
        // only bit 2. When none of them is set, every value keeps its default and none of the view
        // updates below runs.
        if ((1021 & dirtyFlags) != 0) {
            // Each mask is 512 + 256 plus one field bit, for example 769 = 512 + 256 + 1. The
            // value is reread on a full invalidation, on a new model, or when just that field
            // changed. updateRegistration runs even with a null model, so the slot drops its old
            // field.
            if ((769 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDocumentType = viewModel.documentType;
                }
                updateRegistration(0, viewModelDocumentType);
                if (viewModelDocumentType != null) {
                    documentType = viewModelDocumentType.get();
                }
            }
            if ((772 & dirtyFlags) != 0) {
                ObservableField<String> viewModelFirstInputError;
                if (viewModel != null) {
                    viewModelFirstInputError = viewModel.firstInputError;
                } else {
                    viewModelFirstInputError = null;
                }
                updateRegistration(2, viewModelFirstInputError);
                if (viewModelFirstInputError != null) {
                    firstInputError = viewModelFirstInputError.get();
                }
            }
            if ((776 & dirtyFlags) != 0) {
                ObservableField<String> viewModelFirstInputText;
                if (viewModel != null) {
                    viewModelFirstInputText = viewModel.firstInputText;
                } else {
                    viewModelFirstInputText = null;
                }
                updateRegistration(3, viewModelFirstInputText);
                if (viewModelFirstInputText != null) {
                    firstInputText = viewModelFirstInputText.get();
                }
            }
            if ((784 & dirtyFlags) != 0) {
                ObservableField<String> viewModelSecondInputError;
                if (viewModel != null) {
                    viewModelSecondInputError = viewModel.secondInputError;
                } else {
                    viewModelSecondInputError = null;
                }
                updateRegistration(4, viewModelSecondInputError);
                if (viewModelSecondInputError != null) {
                    secondInputError = viewModelSecondInputError.get();
                } else {
                    secondInputError = null;
                }
            } else {
                secondInputError = null;
            }
            if ((800 & dirtyFlags) != 0) {
                ObservableField<String> viewModelSecondInputText;
                if (viewModel != null) {
                    viewModelSecondInputText = viewModel.secondInputText;
                } else {
                    viewModelSecondInputText = null;
                }
                updateRegistration(5, viewModelSecondInputText);
                if (viewModelSecondInputText != null) {
                    secondInputText = viewModelSecondInputText.get();
                } else {
                    secondInputText = null;
                }
            } else {
                secondInputText = null;
            }
            if ((832 & dirtyFlags) != 0) {
                ObservableField<ChangeSimAdapter> viewModelAdapter;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelAdapter = null;
                }
                updateRegistration(6, viewModelAdapter);
                if (viewModelAdapter != null) {
                    itemList = viewModelAdapter.get();
                } else {
                    itemList = null;
                }
            } else {
                itemList = null;
            }
            // showList picks which container is shown. A missing model or field counts as false.
            if ((896 & dirtyFlags) != 0) {
                ObservableBoolean viewModelShowList;
                if (viewModel != null) {
                    viewModelShowList = viewModel.showList;
                } else {
                    viewModelShowList = null;
                }
                updateRegistration(7, viewModelShowList);
                boolean showList;
                if (viewModelShowList != null) {
                    showList = viewModelShowList.get();
                } else {
                    showList = false;
                }
                boolean hideList = !showList;
                if ((896 & dirtyFlags) != 0) {
                    if (hideList) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((896 & dirtyFlags) != 0) {
                    if (showList) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. With showList true the scroll view is
                // visible and the result layout gone; with false, or no model, it is the reverse.
                scrollViewVisibility = hideList ? 8 : 0;
                resultLayoutVisibility = showList ? 8 : 0;
            } else {
                resultLayoutVisibility = 0;
                scrollViewVisibility = 0;
            }
        } else {
            resultLayoutVisibility = 0;
            scrollViewVisibility = 0;
            secondInputText = null;
            firstInputText = null;
            documentType = null;
            firstInputError = null;
            secondInputError = null;
            itemList = null;
        }
        // Both visibilities are set together, so after any showList change exactly one of the two
        // containers is visible.
        if ((896 & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.resultLayout.setVisibility(resultLayoutVisibility);
        }
        // Runs only after invalidateAll (bit 512). It wires the click listeners and text watchers
        // and applies theme, title and hint, none of which depend on the model, so a new model
        // does not redo them.
        if ((512 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.searchClickListener);
            ViewBindings.setThemeLight(this.firstInput, true);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null,
                this.firstTextWatcher);
            ViewBindings
                .setHtmlText(this.titleText, this.titleText.getResources().getString(R.string.branches_add_label_document_type));
            FakeSpinner.setRootOnClickListener(this.documentTypeSpinner,
                this.documentTypeClickListener);
            FakeSpinner.setHint2(this.documentTypeSpinner,
                this.documentTypeSpinner.getResources().getString(R.string.change_sim_hint_document_type));
            FakeSpinner.applyLightTheme(this.documentTypeSpinner, true);
            ViewBindings.setThemeLight(this.secondInput, true);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null,
                this.secondTextWatcher);
        }
        if ((832 & dirtyFlags) != 0) {
            // itemList is null when the model or its adapter field is null.
            ViewBindings.setRecyclerList(this.recyclerView, itemList, false);
        }
        if ((772 & dirtyFlags) != 0) {
            // The same error string goes to both the layout and the edit text, and it is null when
            // unset.
            ViewBindings.setErrorText(this.firstInputLayout, firstInputError);
            ViewBindings.setErrorMessage(this.firstInput, firstInputError);
        }
        if ((776 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputText);
        }
        if ((dirtyFlags & 769) != 0) {
            FakeSpinner.setText2(this.documentTypeSpinner, documentType);
        }
        if ((dirtyFlags & 784) != 0) {
            ViewBindings.setErrorText(this.secondInputLayout, secondInputError);
            ViewBindings.setErrorMessage(this.secondInput, secondInputError);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputText);
        }
        // Runs the included filter binding's pending work in the same pass.
        executeBindingsOn(this.itemTextFilter);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        this.itemTextFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.itemTextFilter.hasPendingBindings();
    }
}
