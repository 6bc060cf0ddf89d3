/*
 * Binds one row of a new-order item list to a StockItemViewModel: product image, stock model name,
 * state text, a quantity field, and tappable minus and plus texts. The model's count
 * ObservableField is watched in slot 0. A count change sets bit 1 and rewrites only the quantity
 * text, while setViewModel sets bit 2 and refreshes every bound value. Clicks on the two texts
 * arrive in _internalCallbackOnClick through OnClickListener wrappers. These are attached on the
 * first full bind and call count methods on the current model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kpp.order.findstock.picker.StockItemViewModel;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemAddNewOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // btn_delete has an id but no binding tag, so this table maps it to index 7. It is exposed
        // as a public field and its tag is not cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_delete, 7);
    }

    public final ImageView btnDelete;
    public final CustomTextView tvMinus;
    public final CustomTextView tvPlus;
    public final ImageView imgProduct;
    public final CustomEditText etQuantity;
    private final RelativeLayout layoutItem;
    public final CustomTextView tvStockModel;
    public final CustomTextView tvShop;
    private final View.OnClickListener plusClickListener;
    private final View.OnClickListener minusClickListener;
    private StockItemViewModel viewModel;
    /**
     * Bits: 1 count field changed, 2 view model replaced, 4 full rebind from invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemAddNewOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight views are mapped: seven through binding tags, plus btn_delete through its id.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.btnDelete = (ImageView) bindings[7];
        this.tvMinus = (CustomTextView) bindings[5];
        this.tvMinus.setTag(null);
        this.tvPlus = (CustomTextView) bindings[4];
        this.tvPlus.setTag(null);
        this.imgProduct = (ImageView) bindings[1];
        this.imgProduct.setTag(null);
        this.etQuantity = (CustomEditText) bindings[6];
        this.etQuantity.setTag(null);
        this.layoutItem = (RelativeLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.tvStockModel = (CustomTextView) bindings[2];
        this.tvStockModel.setTag(null);
        this.tvShop = (CustomTextView) bindings[3];
        this.tvShop.setTag(null);
        setRootTag(root);
        // listeners
        this.plusClickListener = new OnClickListener(this, 1);
        // The two wrappers carry ids 1 and 2 and forward clicks to _internalCallbackOnClick, which
        // picks the count method by that id.
        this.minusClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ItemAddNewOrderBinding bind(View view,
                                              DataBindingComponent bindingComponent) {
        if (!"layout/item_add_new_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddNewOrderBinding(bindingComponent, view);
    }

    /**
     * Only field id 0, the whole-value change an ObservableField reports from set, marks bit 1;
     * other ids return false and cause no rebind.
     */
    private boolean onChangeQuantityObservable(ObservableField<Integer> observable, int ofInt) {
        if (ofInt != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean flag = false;
        switch (sourceId) {
            case 1:
                // localize variables for thread safety
                StockItemViewModel viewModel = this.viewModel;
                // viewModel != null
                flag = (viewModel) != (null);


                if (flag) {


                    viewModel.decreaseCount();
                }
                break;
            case 2:
                // localize variables for thread safety
                StockItemViewModel viewModel1 = this.viewModel;
                // viewModel != null
                flag = (viewModel1) != (null);


                if (flag) {


                    viewModel1.increaseCount();
                }
                break;
        }
    }

    /**
     * Bit 2 is in both masks 6 and 7, so the next pass re-reads the image, texts and count and
     * moves the count listener onto the new model's field.
     */
    public void setViewModel(StockItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StockItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuantityObservable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetImageUrl = null;
        String viewModelGetShopName = null;
        StockTotal viewModelStockTotal = null;
        java.lang.String stockTotalGetStockModelNameTvStockModelAndroidStringEmptyQuantityQuantityTostringTvlul = null;
        ObservableField<Integer> quantity = null;
        java.lang.Integer viewModelGet = null;
        java.lang.String stockTotalGetStockModelName = null;
        StockItemViewModel viewModel = this.viewModel;

        // 7 = 4+2+1 covers all work. The image and text reads sit under 6 = 4+2, so a count change
        // alone (flags 1) skips them and only the quantity text is rebuilt.
        if ((dirtyFlags & 7) != 0) {

            if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.getImagePath()
                    viewModelGetImageUrl = viewModel.getImagePath();
                    // read viewModel.getStateText()
                    viewModelGetShopName = viewModel.getStateText();
                    // read viewModel.stockTotal
                    viewModelStockTotal = viewModel.stockTotal;
                }


                // A model without a stockTotal leaves the stock model name null.
                if (viewModelStockTotal != null) {
                    // read viewModel.stockTotal.getStockModelName()
                    stockTotalGetStockModelName = viewModelStockTotal.getStockModelName();
                }
            }


            if (viewModel != null) {
                // read viewModel.count
                quantity = viewModel.count;
            }
            // Registration runs on every pass that reaches here, including count-only ones; a null
            // field unregisters slot 0.
            updateRegistration(0, quantity);


            if (quantity != null) {
                // read viewModel.count.get()
                viewModelGet = quantity.get();
            }


            // safeUnbox turns a null count into 0, so the field shows "0" instead of failing; a
            // count of 3 gives "3".
            stockTotalGetStockModelNameTvStockModelAndroidStringEmptyQuantityQuantityTostringTvlul = String.valueOf(DynamicUtil.safeUnbox(viewModelGet));
        }

        // Listeners are attached only on the full-rebind pass (bit 4) and stay attached
        // afterwards.
        if ((dirtyFlags & 4) != 0) {

            this.tvMinus.setOnClickListener(this.minusClickListener);
            this.tvPlus.setOnClickListener(this.plusClickListener);
        }
        if ((dirtyFlags & 6) != 0) {


            com.jalrolix.mbccs.util.ViewBindings.loadImage(this.imgProduct, viewModelGetImageUrl, (Drawable) null, false, false);

            TextViewBindingAdapter.setText(this.tvStockModel, stockTotalGetStockModelName);

            TextViewBindingAdapter.setText(this.tvShop, viewModelGetShopName);
        }
        if ((dirtyFlags & 7) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so rebinding an unchanged count does not reset what is shown.
            TextViewBindingAdapter.setText(this.etQuantity, stockTotalGetStockModelNameTvStockModelAndroidStringEmptyQuantityQuantityTostringTvlul);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone; every mask includes it, so the next pass attaches listeners and
            // writes all views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
