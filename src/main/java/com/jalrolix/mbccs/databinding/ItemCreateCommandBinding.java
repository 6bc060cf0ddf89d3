/*
 * Binds a stock item card to a StockChoiceCounter. The card shows a label and a stock quantity
 * taken from the counter's stockTransDetail, plus a chosen count taken from its
 * ObservableField<Integer> count. executeBindings registers the count under local id 0, so a
 * change to it returns through onFieldChange and sets dirty bit 1, which refreshes only
 * edtQuantity. The decrease and increase buttons use click callbacks 1 and 2, which call decrease
 * or increase on the counter when one is present.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.jalrolix.mbccs.data.model.StockTransDetail;
import com.jalrolix.mbccs.screen.stocktransdetail.StockChoiceCounter;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemCreateCommandBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardView;
    private final CustomTextView tvLabel;
    private final CustomTextView tvQuantity;
    public final CustomTextView btnIncrease;
    public final CustomTextView btnDecrease;
    /**
     * Callback id 2 leads to increase in _internalCallbackOnClick; the decrease listener below
     * uses id 1.
     */
    private final View.OnClickListener increaseListener;
    private final View.OnClickListener decreaseListener;
    public final EditText edtQuantity;
    /**
     * Every reader copies this into a local and checks it for null. With no counter, taps do
     * nothing and both quantity views show 0.
     */
    private StockChoiceCounter viewModel;
    /**
     * Bit 1 is the count observable and bit 4 comes from invalidateAll. Masks 6 and 7 also include
     * bit 2, which stands for the counter itself.
     */
    private long mDirtyFlags = -1L;

    public ItemCreateCommandBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, the count.
        super(bindingComponent, root, 1);
        // Six slots: the card at index 0, then label 1, decrease 2, quantity editor 3, stock
        // quantity 4 and increase 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnIncrease = (CustomTextView) bindings[5];
        this.btnIncrease.setTag(null);
        this.btnDecrease = (CustomTextView) bindings[2];
        this.btnDecrease.setTag(null);
        this.edtQuantity = (EditText) bindings[3];
        this.edtQuantity.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvLabel = (CustomTextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvQuantity = (CustomTextView) bindings[4];
        this.tvQuantity.setTag(null);
        setRootTag(root);
        this.increaseListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.decreaseListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemCreateCommandBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, is rejected before any
        // cast.
        if (!"layout/item_create_command_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreateCommandBinding(bindingComponent, view);
    }

    /**
     * Bit 1 matches mask 7 but not mask 6. A count change therefore updates edtQuantity while the
     * label and stock quantity stay as they are.
     */
    private boolean onChangeViewModelQuantity(ObservableField<Integer> viewModelQuantity,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        StockChoiceCounter viewModel;
        // The id is the one given when each listener was created in the constructor: 2 for
        // increase, 1 for decrease.
        switch (i) {
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {

                    viewModel.increase();
                }
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {

                    viewModel.decrease();
                }
                break;
            }
        }
    }

    /**
     * Accepts no variable id and returns false for every one.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuantity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StockChoiceCounter viewModel = this.viewModel;
        String stringValueOfViewModelQuantityGet = null;
        String viewModelGetStockLabel = null;
        String stringValueOfViewModelStockTransDetailGetQuantity = null;
        ObservableField<Integer> viewModelQuantity = null;
        Integer viewModelForViewModelQuantityGet = null;
        StockTransDetail viewModelStockTransDetail = null;
        // Mask 7 covers all three bits, so every pass re-reads the count and renews its
        // registration.
        if ((dirtyFlags & 7L) != 0) {

            // The label and stock quantity depend only on the counter, so a pass caused by a count
            // change alone (bit 1) skips them.
            if ((dirtyFlags & 6L) != 0) {

                if (viewModel != null) {
                    viewModelGetStockLabel = viewModel.getStockLabel();
                    viewModelStockTransDetail = viewModel.stockTransDetail;
                }

                // A missing counter or detail yields 0L, so tvQuantity shows "0" rather than
                // nothing.
                stringValueOfViewModelStockTransDetailGetQuantity = String
                        .valueOf(viewModelStockTransDetail != null ? viewModelStockTransDetail.getQuantity() : 0L);
            }
            if (viewModel != null) {
                viewModelQuantity = viewModel.count;
            }
            // Ties the current count field to slot 0. A null removes the listener from the field
            // registered earlier.
            updateRegistration(0, viewModelQuantity);

            viewModelForViewModelQuantityGet = viewModelQuantity != null ? viewModelQuantity.get()
                    : null;

            // safeUnbox turns a null Integer into 0. An absent counter or an empty field therefore
            // shows "0", while a count holding 3 shows "3".
            stringValueOfViewModelQuantityGet = String.valueOf(DynamicUtil.safeUnbox(viewModelForViewModelQuantityGet));
        }
        if ((dirtyFlags & 4L) != 0) {

            // Both listeners read the counter at click time, so attaching them once per full
            // invalidation is enough.
            this.btnIncrease.setOnClickListener(this.increaseListener);
            this.btnDecrease.setOnClickListener(this.decreaseListener);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.edtQuantity, stringValueOfViewModelQuantityGet);
        }
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, viewModelGetStockLabel);
            TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfViewModelStockTransDetailGetQuantity);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4. Bit 4 lies inside masks 6 and 7, so the next pass
            // rebinds every view and attaches the listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
