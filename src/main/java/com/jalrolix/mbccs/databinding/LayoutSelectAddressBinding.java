/*
 * Binds an address picker layout to a CustomSelectAddress model: three label and FakeSpinner pairs
 * for province, district and wards, plus an action button. Four ObservableField<String> values on
 * the model fill the spinners and the button text. Each change sets its own dirty bit, so
 * executeBindings reads and rewrites only that one view. Clicks on the three spinners and the
 * button reach _internalCallbackOnClick through generated listeners, one per source id, and call
 * the matching method on the current model. The label texts, spinner themes and listeners are
 * applied only on a full rebind.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomSelectAddress;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class LayoutSelectAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Source ids are 3 for wards, 4 for the action, 1 for province and 2 for district; these ids,
     * not the field order, decide which model method _internalCallbackOnClick calls.
     */
    private final View.OnClickListener wardsClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener provinceClickListener;
    private final View.OnClickListener districtClickListener;
    // bits 1-8: observed fields, bit 16: addressSelector, bit 32: full rebind
    private long mDirtyFlags = -1;
    private final CustomTextView actionButton;
    private final LinearLayout mboundView0;
    private final CustomTextView mboundView1;
    private final FakeSpinner mboundView2;
    private final CustomTextView mboundView3;
    private final FakeSpinner mboundView4;
    private final CustomTextView mboundView5;
    private final FakeSpinner mboundView6;
    private CustomSelectAddress mAddressSelector;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no views looked up by id, so each of the eight views is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSelectAddressBinding(DataBindingComponent with, View root) {
        // Four observable slots: 0 province, 1 actionText, 2 wards, 3 district, as used by
        // onFieldChange and updateRegistration.
        super(with, root, 4);
        // Index 7 is the action button and 0 the root; 1, 3 and 5 are labels and 2, 4 and 6 are
        // their spinners.
        Object[] bindings = ViewDataBinding.mapBindings(with, root, 8, sIncludes, sViewsWithIds);
        this.actionButton = (CustomTextView) bindings[7];
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FakeSpinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FakeSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FakeSpinner) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        this.wardsClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.provinceClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.districtClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 32 pending, so the first pass sets labels, themes and listeners and
        // reads every field of any model already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 32 is in every mask executeBindings tests.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 123 is this layout's id for addressSelector; other ids return false and leave the
            // binding unchanged.
            case 123:
                setAddressSelector((CustomSelectAddress) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Each of the four handlers below sets one bit for fieldId 0 and returns true; any other
     * property id returns false and requests no rebind.
     */
    private boolean onChangeProvince(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWards(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistrict(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field ids map to bits 1, 2, 4 and 8 in that order, and they do not follow the
        // click source ids: slot 2 is wards and slot 3 is district.
        switch (localFieldId) {
            case 0:
                return onChangeProvince((ObservableField) observable, fieldId);
            case 1:
                return onChangeActionText((ObservableField) observable, fieldId);
            case 2:
                return onChangeWards((ObservableField) observable, fieldId);
            case 3:
                return onChangeDistrict((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CustomSelectAddress addressSelector1;
        boolean addressSelectorNonnull1;
        // A click with no model set is ignored, so the spinners can be tapped before
        // setAddressSelector without a crash.
        switch (sourceId) {
            case 1:
                addressSelector1 = this.mAddressSelector;
                addressSelectorNonnull1 = addressSelector1 != null;
                if (addressSelectorNonnull1) {
                    addressSelector1.selectProvince();
                }
                break;
            case 2:
                addressSelector1 = this.mAddressSelector;
                addressSelectorNonnull1 = addressSelector1 != null;
                if (addressSelectorNonnull1) {
                    addressSelector1.selectDistrict();
                }
                break;
            case 3:
                addressSelector1 = this.mAddressSelector;
                addressSelectorNonnull1 = addressSelector1 != null;
                if (addressSelectorNonnull1) {
                    addressSelector1.selectWards();
                }
                break;
            case 4:
                addressSelector1 = this.mAddressSelector;
                addressSelectorNonnull1 = addressSelector1 != null;
                if (addressSelectorNonnull1) {
                    addressSelector1.onActionClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that lands mid-pass in
        // mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomSelectAddress addressSelector = this.mAddressSelector;
        ObservableField<String> addressSelectorProvince = null;
        String addressSelectorProvinceGet = null;
        ObservableField<String> addressSelectorDistrict = null;
        ObservableField<String> addressSelectorWards = null;
        String addressSelectorDistrictGet = null;
        String addressSelectorWardsGet = null;
        ObservableField<String> addressSelectorAction = null;
        String addressSelectorActionGet = null;
        // 63 covers every bit; each inner mask is 48 (selector plus full rebind) plus one field
        // bit: 49 province, 52 wards, 56 district, 50 action.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {

                if (addressSelector != null) {
                    // read addressSelector.province
                    addressSelectorProvince = addressSelector.province;
                }
                // Registering even a null field detaches the listener from the previous model's
                // province.
                updateRegistration(0, addressSelectorProvince);


                if (addressSelectorProvince != null) {
                    // read addressSelector.province.get()
                    addressSelectorProvinceGet = addressSelectorProvince.get();
                }
            }
            // Example: a wards change sets bit 4. 4 & 52 is nonzero, but 4 & 49, 4 & 56 and 4 & 50
            // are all zero, so only wards is read again and only the third spinner is rewritten.
            if ((dirtyFlags & 52) != 0) {

                if (addressSelector != null) {
                    // read addressSelector.wards
                    addressSelectorWards = addressSelector.wards;
                }
                updateRegistration(2, addressSelectorWards);


                if (addressSelectorWards != null) {
                    // read addressSelector.wards.get()
                    addressSelectorWardsGet = addressSelectorWards.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {

                if (addressSelector != null) {
                    // read addressSelector.district
                    addressSelectorDistrict = addressSelector.district;
                }
                updateRegistration(3, addressSelectorDistrict);


                if (addressSelectorDistrict != null) {
                    // read addressSelector.district.get()
                    addressSelectorDistrictGet = addressSelectorDistrict.get();
                }
            }
            // actionText goes to slot 1 even though it is read last, matching the slot
            // onFieldChange treats as actionText.
            if ((dirtyFlags & 50) != 0) {

                if (addressSelector != null) {
                    // read addressSelector.actionText
                    addressSelectorAction = addressSelector.actionText;
                }
                updateRegistration(1, addressSelectorAction);


                if (addressSelectorAction != null) {
                    // read addressSelector.actionText.get()
                    addressSelectorActionGet = addressSelectorAction.get();
                }
            }
        }
        // Runs only on a full rebind: label text from string resources rendered as HTML, spinner
        // click targets and theme, and the button listener. Setting a new model (bit 16 alone)
        // does not repeat these.
        if ((dirtyFlags & 32) != 0) {

            ViewBindings.setHtmlText(this.mboundView1, this.mboundView1.getResources().getString(R.string.layout_select_address_province));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.mboundView2, this.provinceClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.mboundView2, false);
            ViewBindings.setHtmlText(this.mboundView3, this.mboundView3.getResources().getString(R.string.layout_select_address_district));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.mboundView4, this.districtClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.mboundView4, false);
            ViewBindings.setHtmlText(this.mboundView5, this.mboundView5.getResources().getString(R.string.layout_select_address_wards));
            com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.mboundView6, this.wardsClickListener);
            com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.mboundView6, false);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 49) != 0) {

            // With no model or no value, a null string is passed as the spinner text.
            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.mboundView2, addressSelectorProvinceGet);
        }
        if ((dirtyFlags & 56) != 0) {

            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.mboundView4, addressSelectorDistrictGet);
        }
        if ((dirtyFlags & 52) != 0) {

            com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.mboundView6, addressSelectorWardsGet);
        }
        if ((dirtyFlags & 50) != 0) {

            // The button's text comes only from actionText; it has no fixed label here.
            TextViewBindingAdapter.setText(this.actionButton, addressSelectorActionGet);
        }
    }

    /**
     * Sets bit 16, which is in all four field masks, so every field is read and registered again
     * against the new model on the next pass; the rebind is scheduled, not run at once.
     */
    public void setAddressSelector(CustomSelectAddress AddressSelector) {
        this.mAddressSelector = AddressSelector;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Rejects any view whose tag is not this layout's, throwing with the tag that was found.
     */
    public static LayoutSelectAddressBinding bind(View view, DataBindingComponent component) {
        if (!"layout/layout_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSelectAddressBinding(component, view);
    }
}
