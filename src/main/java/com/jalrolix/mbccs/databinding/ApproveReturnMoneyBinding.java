/*
 * Binds the approve-return-money layout to an ApproveReturnMoneyViewModel. The constructor maps
 * the inflated views and two included layouts, the toolbar and the text filter, into fields.
 * executeBindings then copies the view model's observable shop, staff, date and pager-adapter
 * values into the spinners, the filter and the ViewPager. Each observed field has a dirty bit that
 * its onChange handler sets through onFieldChange, and setViewModel and invalidateAll set further
 * bits and request a rebind. Clicks on the toolbar back icon, the shop spinner and the submit
 * button reach _internalCallbackOnClick through three OnClickListener wrappers keyed by source id,
 * which forward them to the view model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.Shop;
import com.jalrolix.mbccs.data.model.StaffInfo;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.approvereturnmoney.ApproveReturnMoneyViewModel;
import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyPagerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CombineDatePicker;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ApproveReturnMoneyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized to the 15 binding slots of the layout; slots 1 and 7 are the containers that host the
     * toolbar and filter includes.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(15);
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array, so mapBindings
     * can still find those views.
     */
    private static final SparseIntArray viewIds;
    public final LinearLayout contentLayout;
    public final CombineDatePicker datePicker;
    public final MultiDirectionSlidingDrawer drawer;
    private final View.OnClickListener spinnerClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener backClickListener;
    public final FrameLayout rootFrame;
    private ApproveReturnMoneyViewModel viewModel;
    /**
     * Bit set of pending updates that executeBindings reads and clears; every write, and that
     * read-and-clear, holds the lock on this binding.
     */
    private long dirtyFlags;

    public final CustomTabLayout tabLayout;
    private final ToolbarBinding toolbarBinding;
    public final ItemTextFilterBinding filterBinding;
    private final FakeSpinner spinnerSource;
    private final FakeSpinner spinnerStaff;
    private final com.jalrolix.mbccs.widget.CustomButton submitBtn;
    public final FakeSpinner spinnerShop;
    public final RelativeLayout containerLayout;
    private final LinearLayout toolbarContainer;
    public final View viewOpen;
    public final ViewPager viewPager;

    static {
        // Slot 7 hosts item_text_filter as slot 10, and slot 1 hosts the toolbar as slot 9; the
        // constructor casts those slots to the child binding types.
        includedLayouts.setIncludes(7, new String[]{"item_text_filter"}, new int[]{10}, new int[]{R.layout.item_text_filter});
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_open, 8);
        viewIds.put(R.id.tabLayout, 11);
        viewIds.put(R.id.drawer, 12);
        viewIds.put(R.id.content, 13);
        viewIds.put(R.id.date_picker, 14);
    }

    public ApproveReturnMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable local field ids (0 to 5) this binding can register,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Returns views and child bindings indexed by slot, so bindings[9] is the toolbar binding
        // and bindings[2] is the ViewPager.
        Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIds);
        // All bits start set; invalidateAll at the end of the constructor narrows them to the
        // full-rebind bit 0x80.
        this.dirtyFlags = -1L;
        this.contentLayout = ((LinearLayout) bindings[13]);
        this.datePicker = ((CombineDatePicker) bindings[14]);
        this.drawer = ((MultiDirectionSlidingDrawer) bindings[12]);
        this.rootFrame = ((FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        this.containerLayout = ((RelativeLayout) bindings[7]);
        this.containerLayout.setTag(null);
        this.toolbarContainer = ((LinearLayout) bindings[1]);
        this.toolbarContainer.setTag(null);
        this.toolbarBinding = ((ToolbarBinding) bindings[9]);
        // Links the included toolbar binding to this parent so that it is flushed as part of this
        // binding's passes.
        setContainedBinding(this.toolbarBinding);
        this.spinnerSource = ((FakeSpinner) bindings[3]);
        this.spinnerSource.setTag(null);
        this.spinnerStaff = ((FakeSpinner) bindings[4]);
        this.spinnerStaff.setTag(null);
        this.submitBtn = ((CustomButton) bindings[6]);
        this.submitBtn.setTag(null);
        this.spinnerShop = ((FakeSpinner) bindings[5]);
        this.spinnerShop.setTag(null);
        this.tabLayout = ((CustomTabLayout) bindings[11]);
        this.filterBinding = ((ItemTextFilterBinding) bindings[10]);
        setContainedBinding(this.filterBinding);
        this.viewOpen = ((View) bindings[8]);
        this.viewPager = ((ViewPager) bindings[2]);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The source ids choose the branch in _internalCallbackOnClick: 1 closes, 2 resets and 3
        // searches.
        this.spinnerClickListener = new OnClickListener(this, 2);
        this.submitClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set, so the toolbar setup and
        // listener wiring run once before any field values arrive.
        invalidateAll();
    }

    public static ApproveReturnMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for the first variant of activity_approve_return_money is
        // accepted; any other tag, including null, throws.
        if (!"layout/activity_approve_return_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApproveReturnMoneyBinding(bindingComponent, view);
    }

    /**
     * Each handler below sets its field's bit only for fieldId 0, the id for a whole-object
     * change. Any other property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeShop(ObservableField<Shop> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFilter(ItemTextFilterBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStaffInfo(ObservableField<StaffInfo> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSpinnerText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<ReturnMoneyPagerAdapter> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ApproveReturnMoneyViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onReset();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearch();
                }
                break;
            default:
                return;
        }
    }

    /**
     * Bit 0x40 is in every field mask in executeBindings, so the next pass re-reads and
     * re-registers all five observable fields from the new view model.
     */
    public void setViewModel(ApproveReturnMoneyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false; a value of
        // another type fails the cast with ClassCastException.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ApproveReturnMoneyViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; for example,
        // the fromDate field is registered as 3 and lands in onChangeSearchText.
        switch (localFieldId) {
            case 0:
                return onChangeShop((ObservableField) object, fieldId);
            case 1:
                return onChangeStaffInfo((ObservableField) object, fieldId);
            case 2:
                return onChangeFilter((ItemTextFilterBinding) object, fieldId);
            case 3:
                return onChangeSearchText((ObservableField) object, fieldId);
            case 4:
                return onChangeSpinnerText((ObservableField) object, fieldId);
            case 5:
                return onChangeItems((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0-5 track observed fields, 0x40 the view model, 0x80 a full rebind.
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<Shop> shopField = null;
        ApproveReturnMoneyViewModel viewModel = this.viewModel;
        String shopName = null;
        String staffName;
        String toDateText;
        ReturnMoneyPagerAdapter pagerAdapter;
        String fromDateText;
        // When no bit of 0xFB is set, every value stays null and only the child bindings are
        // flushed.
        if ((0xFBL & dirtyFlags) != 0L) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, a shop change
            // (0x1) and a new view model (0x40) both match 0xC1, and either one re-reads the shop
            // name.
            if ((0xC1L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    shopField = viewModel.shop;
                }
                // Re-registering on each pass moves the change listener to whichever field the
                // current view model exposes; a null field unregisters slot 0.
                updateRegistration(0, shopField);
                Shop shop;
                if (shopField != null) {
                    shop = shopField.get();
                } else {
                    shop = null;
                }
                // A null view model, field or shop leaves shopName null, and that null is still
                // passed to setText2.
                if (shop != null) {
                    shopName = shop.getShopName();
                }
            }
            if ((0xC2L & dirtyFlags) != 0L) {
                ObservableField<StaffInfo> staffInfoField;
                if (viewModel != null) {
                    staffInfoField = viewModel.staffInfo;
                } else {
                    staffInfoField = null;
                }
                updateRegistration(1, staffInfoField);
                StaffInfo staffInfo;
                if (staffInfoField != null) {
                    staffInfo = staffInfoField.get();
                } else {
                    staffInfo = null;
                }
                if (staffInfo != null) {
                    staffName = staffInfo.getStaffName();
                } else {
                    staffName = null;
                }
            } else {
                staffName = null;
            }
            if ((0xC8L & dirtyFlags) != 0L) {
                ObservableField<String> fromDateField;
                if (viewModel != null) {
                    fromDateField = viewModel.fromDate;
                } else {
                    fromDateField = null;
                }
                updateRegistration(3, fromDateField);
                if (fromDateField != null) {
                    fromDateText = fromDateField.get();
                } else {
                    fromDateText = null;
                }
            } else {
                fromDateText = null;
            }
            if ((0xD0L & dirtyFlags) != 0L) {
                ObservableField<String> toDateField;
                if (viewModel != null) {
                    toDateField = viewModel.toDate;
                } else {
                    toDateField = null;
                }
                updateRegistration(4, toDateField);
                if (toDateField != null) {
                    toDateText = toDateField.get();
                } else {
                    toDateText = null;
                }
            } else {
                toDateText = null;
            }
            // The pager adapter is re-read when the adapter field changes (0x20), when the view
            // model is replaced, or on a full rebind.
            if ((0xE0L & dirtyFlags) != 0L) {
                ObservableField<ReturnMoneyPagerAdapter> pagerAdapterField;
                if (viewModel != null) {
                    pagerAdapterField = viewModel.pagerAdapterField;
                } else {
                    pagerAdapterField = null;
                }
                updateRegistration(5, pagerAdapterField);
                if (pagerAdapterField != null) {
                    pagerAdapter = pagerAdapterField.get();
                } else {
                    pagerAdapter = null;
                }
            } else {
                pagerAdapter = null;
            }
        } else {
            shopName = null;
            staffName = null;
            toDateText = null;
            pagerAdapter = null;
            fromDateText = null;
        }
        // The static setup runs only on a full rebind after invalidateAll, never on a field
        // change.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.backClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.approve_return_money_title));
            FakeSpinner.applyLightTheme(this.spinnerSource, true);
            FakeSpinner.applyLightTheme(this.spinnerStaff, true);
            this.submitBtn.setOnClickListener(this.submitClickListener);
            // A click on the shop spinner's root goes through source id 2 to onReset.
            FakeSpinner.setRootOnClickListener(this.spinnerShop, this.spinnerClickListener);
            FakeSpinner.applyLightTheme(this.spinnerShop, true);
        }
        if ((dirtyFlags & 0xC1L) != 0L) {
            // Each write uses the same mask as the matching read, so a value left null because its
            // mask did not match is never written to a view.
            FakeSpinner.setText2(this.spinnerSource, shopName);
        }
        if ((dirtyFlags & 0xC2L) != 0L) {
            FakeSpinner.setText2(this.spinnerStaff, staffName);
        }
        if ((dirtyFlags & 0xD0L) != 0L) {
            FakeSpinner.setText2(this.spinnerShop, toDateText);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            this.filterBinding.setText(fromDateText);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            ViewBindings.setPagerAdapter(this.viewPager, pagerAdapter);
        }
        // The children are flushed after this binding has pushed the toolbar settings into them,
        // so those settings apply in the same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.filterBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, leaving only 0x80. Because 0x80 is in every
            // mask, the next pass redoes the static setup and re-reads every field.
            this.dirtyFlags = 0x80;
        }
        this.toolbarBinding.invalidateAll();
        this.filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings flushes both of them.
        if ((!this.toolbarBinding.hasPendingBindings()) && (!this.filterBinding.hasPendingBindings())) {
            return false;
        }
        return true;
    }
}
