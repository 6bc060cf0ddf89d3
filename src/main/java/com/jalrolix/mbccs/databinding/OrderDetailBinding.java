/*
 * Keeps an order-detail row in step with a SellOrderDetailItem whose price, names, codes,
 * selection, enabled flag, title and status are observable fields. Each of these observables is
 * registered under a local id from 0 to 7. A change on any of them, a new view model from
 * setViewModel, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and rewrites only the views whose inputs are
 * marked. Clicks on the remove button come back through _internalCallbackOnClick to the view
 * model. Every read and write of mDirtyFlags holds the instance lock, so a change made during a
 * pass lands in a fresh word and causes another pass.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.orders.adapter.OrderDetailList;
import com.jalrolix.mbccs.util.ViewBindings;

public class OrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout rootLayout;
    public final com.jalrolix.mbccs.widget.CustomTextView removeButton;
    private final com.jalrolix.mbccs.widget.CustomTextView price;
    private final com.jalrolix.mbccs.widget.CustomTextView productName;
    private final com.jalrolix.mbccs.widget.CustomTextView selectedCount;
    private final com.jalrolix.mbccs.widget.CustomTextView selectedLabel;
    private final com.jalrolix.mbccs.widget.CustomTextView title;
    public final com.jalrolix.mbccs.widget.CustomTextView viewSerial;
    // variables
    private OrderDetailList.SellOrderDetailItem mViewModel;
    /**
     * Bit layout: 0x1 price, 0x2 productName, 0x4 enabled, 0x8 productCode, 0x10 selectedProduct,
     * 0x20 selected, 0x40 title, 0x80 status, 0x100 a new view model, 0x200 a full refresh; the
     * initial all-ones value is replaced by 0x200 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching the local ids 0 to 7 handled in
        // onFieldChange; mapBindings then collects the 9 tagged views into slots 0 to 8.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        // Each view is found through its tag inside mapBindings; the tag is cleared once the field
        // holds the view.
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeButton = (com.jalrolix.mbccs.widget.CustomTextView) bindings[6];
        this.removeButton.setTag(null);
        this.price = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.price.setTag(null);
        this.productName = (com.jalrolix.mbccs.widget.CustomTextView) bindings[5];
        this.productName.setTag(null);
        this.selectedCount = (com.jalrolix.mbccs.widget.CustomTextView) bindings[7];
        this.selectedCount.setTag(null);
        this.selectedLabel = (com.jalrolix.mbccs.widget.CustomTextView) bindings[4];
        this.selectedLabel.setTag(null);
        this.title = (com.jalrolix.mbccs.widget.CustomTextView) bindings[2];
        this.title.setTag(null);
        this.viewSerial = (com.jalrolix.mbccs.widget.CustomTextView) bindings[8];
        this.viewSerial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, because the first pass attaches that listener (callback
        // id 1) to removeButton under the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for a full refresh: every mask tested in executeBindings
            // includes 0x200, so all views are rewritten, and the click listener and serial label
            // are set only under this bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(OrderDetailList.SellOrderDetailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the one for the click listener and serial label, so a
            // new view model redraws all its values and moves each observable registration to the
            // new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public OrderDetailList.SellOrderDetailItem getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted; a value of another type under that id fails
            // the cast with ClassCastException, and other ids return false.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((OrderDetailList.SellOrderDetailItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 price, 1
        // productName, 2 enabled, 3 productCode, 4 selectedProduct, 5 selected, 6 title, 7 status;
        // returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProductCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedProduct((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set; only that id
        // marks the price bit 0x1, and other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(android.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The enabled bit 0x4 feeds only the visibility mask 0x33c, so toggling it never rewrites any
     * text.
     */
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The productCode bit 0x8 feeds both the selected-count text (0x30a) and the visibility rules
     * (0x33c).
     */
    private boolean onChangeViewModelProductCode(android.databinding.ObservableField<java.lang.String> ViewModelProductCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The selectedProduct bit 0x10 feeds the productName text (0x310) and the visibility rules
     * (0x33c).
     */
    private boolean onChangeViewModelSelectedProduct(android.databinding.ObservableField<java.lang.String> ViewModelSelectedProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The selected bit 0x20 feeds only the visibility mask 0x33c.
     */
    private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field change arriving after this point sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String priceText = null;
        OrderDetailList.SellOrderDetailItem viewModel = mViewModel;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelSelectedProduct = null;
        String viewModelSelectedProductGet = null;
        String selectedLabelText = null;
        String productNameText;
        String viewModelStatusGet;
        boolean viewModelSelectedGet;
        String selectedCountText;
        String removeText;
        String viewModelTitleGet;
        String viewModelProductCodeGet;
        ObservableField<String> viewModelProductCode;

        // 0x3ff covers every bit set from outside; when none is set, all derived values fall to
        // the null or false defaults in the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // removeText comes from no observable, so it is read only on a new view model or a
            // full refresh; a null view model gives null text.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                removeText = viewModel.getRemoveText();
            } else {
                removeText = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                // Registering slot 0 with a null field, as happens for a null view model, drops
                // the listener on a previous model's price. The formatted string gets the price
                // value, possibly null, and the literal "USD" as its two arguments.
                updateRegistration(0, viewModelPrice);
                String viewModelPriceGet = viewModelPrice != null ? viewModelPrice.get() : null;
                priceText = price.getResources().getString(R.string.item_order_detail_price_item, viewModelPriceGet, "USD");
            }
            // 0x30a fires when productName (0x2) or productCode (0x8) changes; both fields are
            // registered together because selectedCountText uses both, while selectedLabelText
            // needs only the name and is rebuilt only under 0x302.
            if ((dirtyFlags & 0x30aL) != 0) {
                ObservableField<String> viewModelProductName;
                if (viewModel != null) {
                    viewModelProductName = viewModel.productName;
                    viewModelProductCode = viewModel.productCode;
                } else {
                    viewModelProductCode = null;
                    viewModelProductName = null;
                }
                updateRegistration(1, viewModelProductName);
                updateRegistration(3, viewModelProductCode);
                String viewModelProductNameGet;
                if (viewModelProductName != null) {
                    viewModelProductNameGet = viewModelProductName.get();
                } else {
                    viewModelProductNameGet = null;
                }
                if (viewModelProductCode != null) {
                    viewModelProductCodeGet = viewModelProductCode.get();
                } else {
                    viewModelProductCodeGet = null;
                }
                selectedLabelText = (dirtyFlags & 0x302L) != 0 ? selectedLabel.getResources().getString(R.string.item_order_detail_product, viewModelProductNameGet) : null;
                // Example: code "A1" and name "Phone" are passed in that order as the two format
                // arguments of item_order_detail_selected.
                selectedCountText = selectedCount.getResources().getString(R.string.item_order_detail_selected, viewModelProductCodeGet, viewModelProductNameGet);
            } else {
                // These defaults matter below: when only selection bits are dirty, the product
                // code is left null here and read again in the comparison block.
                viewModelProductCodeGet = null;
                selectedCountText = null;
                viewModelProductCode = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedProduct = viewModel.selectedProduct;
                } else {
                    viewModelSelectedProduct = null;
                }
                updateRegistration(4, viewModelSelectedProduct);
                if (viewModelSelectedProduct != null) {
                    viewModelSelectedProductGet = viewModelSelectedProduct.get();
                } else {
                    viewModelSelectedProductGet = null;
                }
                // The productName view shows the selectedProduct value, formatted with the same
                // string resource that selectedLabel uses for the product name.
                productNameText = productName.getResources().getString(R.string.item_order_detail_product, viewModelSelectedProductGet);
            } else {
                productNameText = null;
            }
            // 0x33c gathers every input of the visibility rules: enabled, productCode,
            // selectedProduct and selected, plus a new view model or a full refresh; a null view
            // model or null field counts as not selected.
            if ((dirtyFlags & 0x33cL) != 0) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(5, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                } else {
                    viewModelSelectedGet = false;
                }
                if ((dirtyFlags & 0x33cL) != 0) {
                    // These local bits live only for this pass: 0x2000 asks for the not-equal test
                    // and 0x20000 for the equal test. Both are set only when the row is selected,
                    // so an unselected row skips the code comparison.
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelSelectedGet = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                } else {
                    viewModelStatus = null;
                }
                updateRegistration(7, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                } else {
                    viewModelStatusGet = null;
                }
            } else {
                viewModelStatusGet = null;
            }
        } else {
            productNameText = null;
            viewModelStatusGet = null;
            viewModelSelectedGet = false;
            viewModelSelectedProduct = null;
            viewModelProductCode = null;
            selectedCountText = null;
            viewModelProductCodeGet = null;
            removeText = null;
            priceText = null;
            viewModelSelectedProductGet = null;
            viewModelTitleGet = null;
            selectedLabelText = null;
        }
        // product code compared with the selected product (value comparison)
        boolean productCodeIsSelected;
        boolean productCodeNotSelected;
        // Runs only for a selected row. productCode and selectedProduct are fetched and registered
        // again because the blocks above never loaded them when only the selected bit 0x20 was
        // dirty; registering the same field again leaves its slot unchanged.
        if ((dirtyFlags & 0x22000L) != 0) {
            if (viewModel != null) {
                viewModelProductCode = viewModel.productCode;
                viewModelSelectedProduct = viewModel.selectedProduct;
            }
            updateRegistration(3, viewModelProductCode);
            updateRegistration(4, viewModelSelectedProduct);
            if (viewModelProductCode != null) {
                viewModelProductCodeGet = viewModelProductCode.get();
            }
            if (viewModelSelectedProduct != null) {
                viewModelSelectedProductGet = viewModelSelectedProduct.get();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // TextUtils.equals treats two nulls as equal, so a row whose code and selected
                // product are both null counts as a match.
                productCodeIsSelected = android.text.TextUtils.equals(viewModelProductCodeGet, viewModelSelectedProductGet);
            } else {
                productCodeIsSelected = false;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                productCodeNotSelected = !android.text.TextUtils.equals(viewModelProductCodeGet, viewModelSelectedProductGet);
            } else {
                productCodeNotSelected = false;
            }
        } else {
            productCodeNotSelected = false;
            productCodeIsSelected = false;
        }
        // An unselected row forces both results to false, so neither visibility override below
        // applies.
        if ((dirtyFlags & 0x33cL) != 0) {
            if (!viewModelSelectedGet) {
                productCodeNotSelected = false;
            }
            if (!viewModelSelectedGet) {
                productCodeIsSelected = false;
            }
            // 0x8000 marks a selected row whose code differs from the selected product; 0x100000
            // marks any row that is not a selected match. Either bit sends the next block to read
            // enabled.
            if ((dirtyFlags & 0x33cL) != 0) {
                if (productCodeNotSelected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x33cL) != 0) {
                if (productCodeIsSelected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            productCodeIsSelected = false;
            productCodeNotSelected = false;
        }
        boolean serialVisible;
        boolean removeVisible;
        // Reads enabled only where it matters: serialVisible starts as enabled, and removeVisible
        // becomes !enabled only for a selected row with a different code; for a selected match
        // neither bit is set and both stay false.
        if ((dirtyFlags & 0x108000L) != 0) {
            ObservableBoolean viewModelEnabled;
            if (viewModel != null) {
                viewModelEnabled = viewModel.enabled;
            } else {
                viewModelEnabled = null;
            }
            updateRegistration(2, viewModelEnabled);
            if (viewModelEnabled != null) {
                serialVisible = viewModelEnabled.get();
            } else {
                serialVisible = false;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                removeVisible = !serialVisible;
            } else {
                removeVisible = false;
            }
        } else {
            removeVisible = false;
            serialVisible = false;
        }
        int removeVisibility;
        int viewSerialVisibility;
        // Final rules, traced case by case: removeVisible is selected and code differs and not
        // enabled; serialVisible is enabled, or selected with a matching code. Example: selected,
        // code "A", selected product "B", enabled false makes the remove button and count VISIBLE
        // and the serial link GONE; with selected product "A" the serial link is VISIBLE whatever
        // enabled is.
        if ((dirtyFlags & 0x33cL) != 0) {
            if (!productCodeNotSelected) {
                removeVisible = false;
            }
            if (productCodeIsSelected) {
                serialVisible = true;
            }
            if ((dirtyFlags & 0x33cL) != 0) {
                if (removeVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x33cL) != 0) {
                if (serialVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            removeVisibility = removeVisible ? View.VISIBLE : View.GONE;
            viewSerialVisibility = serialVisible ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the setVisibility calls below use the same
            // 0x33c test.
            viewSerialVisibility = 0;
            removeVisibility = 0;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Reruns only when status (0x80) changes or the view model is replaced; a null view
            // model passes a null status.
            ViewBindings.loadImage(this.image, viewModelStatusGet, (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.price, priceText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.selectedLabel, selectedLabelText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.productName, productNameText);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            TextViewBindingAdapter.setText(this.selectedCount, selectedCountText);
        }
        if ((dirtyFlags & 0x33cL) != 0) {
            // selectedCount shares the remove button's visibility, so the count label shows
            // exactly when removal is offered.
            this.selectedCount.setVisibility(removeVisibility);
            this.removeButton.setVisibility(removeVisibility);
            this.viewSerial.setVisibility(viewSerialVisibility);
        }
        // Work that needs no view-model data is done only on a full refresh: the listener stays
        // attached across setViewModel, and the underlined serial label comes from a fixed string
        // resource.
        if ((dirtyFlags & 0x200L) != 0) {
            this.removeButton.setOnClickListener(mCallback1);
            ViewBindings.setUnderlinedText(this.viewSerial, viewSerial.getResources().getString(R.string.item_view_ware_house_view_serial));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindings.setUnderlinedText(this.removeButton, removeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Reads the current view model at click time, so a click after setViewModel reaches the
        // new one. callbackId is not checked because mCallback1 is the only listener, and a null
        // view model makes the click do nothing.
        OrderDetailList.SellOrderDetailItem viewModel = mViewModel;
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            viewModel.onRemoveClick();
        }
    }

    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_order_detail carries this tag; any other view throws
        // RuntimeException before the constructor runs.
        if (!"layout/item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailBinding(bindingComponent, view);
    }
}
