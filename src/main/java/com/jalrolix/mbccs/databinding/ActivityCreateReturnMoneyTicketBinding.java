/*
 * Binds the create-return-money-ticket layout to a ReturnMoneyTicketPresenter. The constructor
 * maps twelve view slots, including three nested bindings for the toolbar, the search form and the
 * text filter, and then forces a full first pass. Changes reach the views through one long of
 * dirty bits: setViewModel, the observable title, subtitle and date fields, and the nested
 * bindings each set their own bit. executeBindings takes and clears those bits under the lock and
 * re-applies only the views whose masks they hit. Clicks on the toolbar, the submit button and the
 * search form go through five numbered callbacks to whatever presenter is set when the click
 * happens.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.returnmoneyticket.ReturnMoneyTicketPresenter;
import com.jalrolix.mbccs.screen.returnmoneyticket.adapter.ReturnMoneyTicketAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityCreateReturnMoneyTicketBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout makeInvoiceLayout;
    public final LinearLayout contentLayout;
    public final MultiDirectionSlidingDrawer drawer;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final BaseSearchFormFakeSpinnerBinding searchForm;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarView;
    public final ItemTextFilterBinding filterView;
    public final View openView;
    private final RelativeLayout toolbarContainer;
    private final CustomButton submitButton;
    private final View.OnClickListener navigationListener;
    private final android.view.View.OnClickListener submitListener;
    private final android.view.View.OnClickListener filterListener;
    private final android.view.View.OnClickListener dateListener;
    private final android.view.View.OnClickListener timeListener;
    private ReturnMoneyTicketPresenter viewModel;
    /**
     * Dirty bits are 1 for the title, 2 for the filter binding, 4 for the subtitle, 8 for the
     * search form binding, 16 for the toolbar binding, 32 for the date, 64 for the view model and
     * 128 for a full invalidation. They are always read and written inside synchronized (this).
     */
    private long dirtyFlags;

    static {
        // Tells mapBindings which slots hold nested layouts: the root (slot 0) includes the
        // toolbar into slot 6, slot 3 includes the search form into slot 7, and slot 4 includes
        // the text filter into slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);

            includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
            includedLayouts.setIncludes(4, new String[]{"item_text_filter"}, new int[]{8}, new int[]{R.layout.item_text_filter});
            includedLayouts.setIncludes(3, new String[]{"base_search_form_fake_spinner"}, new int[]{7}, new int[]{R.layout.base_search_form_fake_spinner});
            // Views found by resource id rather than by binding tag, with their slot numbers in
            // the bindings array.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.view_open, 5);
            viewsWithIds.put(R.id.swipeLayout, 9);
            viewsWithIds.put(R.id.btn_make_invoice, 10);
            viewsWithIds.put(R.id.drawer, 11);

    }

    public ActivityCreateReturnMoneyTicketBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the number of local observable slots, 0 to 5, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 128
        // set.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.makeInvoiceLayout = (LinearLayout) bindings[10];
        this.contentLayout = (LinearLayout) bindings[3];
        // Clears the binding tag that mapBindings matched this view by.
        this.contentLayout.setTag(null);
        this.drawer = (MultiDirectionSlidingDrawer) bindings[11];
        this.headerLayout = (RelativeLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.toolbarContainer = (RelativeLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        this.submitButton = (CustomButton) bindings[2];
        this.submitButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.searchForm = (BaseSearchFormFakeSpinnerBinding) bindings[7];
        // Makes the nested binding a child of this one, so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.searchForm);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[9];
        this.toolbarView = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarView);
        this.filterView = (ItemTextFilterBinding) bindings[8];
        setContainedBinding(this.filterView);
        this.openView = (View) bindings[5];
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 back, 2
        // submit, 3 date, 4 time, 5 filter.
        this.navigationListener = new OnClickListener(this, 1);
        this.submitListener = new OnClickListener(this, 2);
        this.filterListener = new OnClickListener(this, 5);
        this.dateListener = new OnClickListener(this, 3);
        this.timeListener = new OnClickListener(this, 4);
        // Sets bit 128, so the first executeBindings applies the constant values as well as every
        // data-bound one.
        invalidateAll();
    }

    public static ActivityCreateReturnMoneyTicketBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, including none, throws
        // instead of binding.
        if (!"layout/activity_create_return_money_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCreateReturnMoneyTicketBinding(bindingComponent, view);
        }
    }

    /**
     * Like the other onChange methods, only fieldId 0 sets this field's bit and reports the change
     * as handled; any other field id is ignored and returns false.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 8, like bit 2 for the filter and bit 16 for the toolbar, is tested by no mask in
     * executeBindings. It only keeps hasPendingBindings true until the next pass, and that pass
     * runs the nested binding at its end in any case.
     */
    private boolean onChangeSearchForm(BaseSearchFormFakeSpinnerBinding searchForm, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeFilter(ItemTextFilterBinding filter, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 32 is part of the 0xe0 mask only, so a date change re-reads and re-applies just the date
     * text.
     */
    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }

            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ReturnMoneyTicketPresenter currentViewModel;
        boolean hasViewModel;
        switch (sourceId) {
            case 1:
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.onBackPressed();
                }
                break;
            case 2:
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.onSubmitClick();
                }
                break;
            case 3:
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.onDateClick();
                }
                break;
            case 4:
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.onTimeClick();
                }
                break;
            case 5:
                currentViewModel = this.viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    currentViewModel.onFilterClick(true);
                }
                break;
            default:
                break;
        }

    }

    public void setViewModel(ReturnMoneyTicketPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every data mask (0xe5, 0xc1, 0xc4, 0xc0, 0xe0). A new presenter
            // therefore re-reads the title, subtitle, date and adapter, but leaves the constant
            // bindings of bit 128 alone.
            dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(123);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; any other id returns false so the caller
            // knows it was not taken.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ReturnMoneyTicketPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeTitle((ObservableField) object, fieldId);
                break;
            case 1:
                result = onChangeFilter((ItemTextFilterBinding) object, fieldId);
                break;
            case 2:
                result = onChangeSubtitle((ObservableField) object, fieldId);
                break;
            case 3:
                result = onChangeSearchForm((BaseSearchFormFakeSpinnerBinding) object, fieldId);
                break;
            case 4:
                result = onChangeToolbar((ToolbarBinding) object, fieldId);
                break;
            case 5:
                result = onChangeDate((ObservableField) object, fieldId);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        String titleValue = null;
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReturnMoneyTicketPresenter viewModel = this.viewModel;
        String dateValue;
        ReturnMoneyTicketAdapter adapter;
        String subtitleValue;
        // 0xe5 is the union of the title, subtitle, adapter and date masks; if none of them hit,
        // all values stay null and their views are skipped below.
        if ((0xe5L & dirtyFlags) != 0L) {
            // For example, a title change sets bit 1, and 0xc1 & 1 is non-zero, so the title is
            // re-read here. 0xc4 & 1 and 0xe0 & 1 are zero, so the subtitle and date stay null,
            // and their views are left untouched because the same masks guard them below.
            if ((0xc1L & dirtyFlags) != 0L) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                // Moves the slot 0 listener to the current title field, or drops it when there is
                // none, so later title changes reach onChangeTitle.
                this.updateRegistration(0, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }

            if ((0xc4L & dirtyFlags) != 0L) {
                ObservableField<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                this.updateRegistration(2, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }

            if ((0xc0L & dirtyFlags) != 0L && viewModel != null) {
                // The adapter is not observable; it is fetched again only when the presenter
                // changes or on a full invalidation.
                adapter = viewModel.getAdapter();
            } else {
                adapter = null;
            }

            if ((0xe0L & dirtyFlags) != 0L) {
                ObservableField<String> date;
                if (viewModel != null) {
                    date = viewModel.date;
                } else {
                    date = null;
                }
                this.updateRegistration(5, date);
                if (date != null) {
                    dateValue = date.get();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
        } else {
            dateValue = null;
            adapter = null;
            subtitleValue = null;
        }

        // bit 0x80 is set only by invalidateAll(): apply the constant bindings once
        if ((0x80L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.submitListener);
            this.searchForm.setFirstSpinnerValue(this.getRoot().getResources().getString(R.string.all_));
            this.searchForm.setSecondSpinnerValue(this.getRoot().getResources().getString(R.string.all_));
            this.searchForm.setDateClickListener(this.dateListener);
            this.searchForm.setTimeClickListener(this.timeListener);
            this.searchForm.setActionClickListener(this.filterListener);
            this.searchForm.setTitleValue(this.getRoot().getResources().getString(R.string.sell_orders_change));
            this.searchForm.setValueTextValue(this.getRoot().getResources().getString(R.string.make_invoice_kind_transaction));
            this.searchForm.setHintText(this.getRoot().getResources().getString(R.string.msg_date_create_trans));
            this.toolbarView.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbarView.setContainerVisible(true);
            this.toolbarView.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarView.setLeftClickListener(this.navigationListener);
            this.toolbarView.setTitle(this.getRoot().getResources().getString(R.string.create_return_money_ticket_title));
            this.filterView.setVisible(true);
        }

        // Skipped when only the title, subtitle or date changed, so the list keeps its adapter.
        if ((0xc0L & dirtyFlags) != 0L) {
            ViewBindings.setRecyclerList(this.recyclerView, adapter, false);
        }

        if ((0xc1L & dirtyFlags) != 0L) {
            // The presenter's title is shown as the search form's subtitle.
            this.searchForm.setSubtitleValue(titleValue);
        }

        if ((0xe0L & dirtyFlags) != 0L) {
            this.searchForm.setDateText(dateValue);
        }

        if ((0xc4L & dirtyFlags) != 0L) {
            // The presenter's subtitle is shown as the filter text.
            this.filterView.setText(subtitleValue);
        }

        // Runs the nested bindings on every pass, which is how the setters above and the nested
        // bindings' own pending bits get applied.
        this.executeBindingsOn(this.toolbarView);
        this.executeBindingsOn(this.searchForm);
        this.executeBindingsOn(this.filterView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits; since 128 is in every mask, the next pass
            // recomputes everything regardless of what was pending.
            dirtyFlags = 128L;
        }

        // The nested bindings are invalidated too, so the full pass redraws them with the values
        // set on them above.
        this.toolbarView.invalidateAll();
        this.searchForm.invalidateAll();
        this.filterView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending while this binding or any nested one still has bits set.
        return this.toolbarView.hasPendingBindings() || this.searchForm.hasPendingBindings() || this.filterView.hasPendingBindings();
    }
}
