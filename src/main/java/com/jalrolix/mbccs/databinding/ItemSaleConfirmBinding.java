/*
 * Binds one row of a sale-confirmation list to a StockSerialViewModel. It shows the stock model
 * name and quantity, toggles selection when layoutSelect is tapped, and, while the row is
 * selected, shows a detail area holding the serial RecyclerView. Changes to viewModel.selected set
 * bit 0b1 in mDirtyFlags, setViewModel sets 0b10 and invalidateAll sets 0b100, and each of them
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose masks match. Clicks travel from layoutSelect through the OnClickListener
 * into _internalCallbackOnClick and on to the view model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.SerialBO;
import com.jalrolix.mbccs.data.model.StockSerial;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.SerialAdapter;
import com.jalrolix.mbccs.screen.goodsconfirm.adapter.StockSerialViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

import java.util.List;

public class ItemSaleConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageRotate;
    public final LinearLayout layoutDetail;
    public final LinearLayout layoutSelect;
    public final LinearLayout layoutSerial;
    public final RecyclerView recyclerSerials;
    private final LinearLayout layoutRoot;
    public final CustomTextView textName;
    public final CustomTextView textQuantity;
    public final CustomTextView textMore;
    private final View.OnClickListener clickListener;
    private StockSerialViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textMore at index 8 is found through this id, and unlike the other views its tag is not
        // reset in the constructor.
        sViewsWithIds.put(R.id.text_more, 8);
    }

    public ItemSaleConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: slot 0 tracks viewModel.selected.
        super(bindingComponent, root, 1);
        // Fills nine slots: index 0 is the root layout, 1 to 7 are the bound views read below, and
        // 8 is the id-only view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageRotate = (ImageView) bindings[5];
        // Each bound view's tag is cleared once it has been looked up, here and for the views that
        // follow.
        this.imageRotate.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[6];
        this.layoutDetail.setTag(null);
        this.layoutSelect = (LinearLayout) bindings[4];
        this.layoutSelect.setTag(null);
        this.layoutSerial = (LinearLayout) bindings[3];
        this.layoutSerial.setTag(null);
        this.recyclerSerials = (RecyclerView) bindings[7];
        this.recyclerSerials.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textName = (CustomTextView) bindings[1];
        this.textName.setTag(null);
        this.textQuantity = (CustomTextView) bindings[2];
        this.textQuantity.setTag(null);
        this.textMore = (CustomTextView) bindings[8];
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Source id 1 routes clicks to _internalCallbackOnClick. The listener is attached to
        // layoutSelect only during a full-refresh pass.
        this.clickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    public static ItemSaleConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, including null,
        // throws.
        if (!("layout/item_sale_confirm_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleConfirmBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0b100 alone. Every mask tested in executeBindings
            // (0x7, 0x6, 0x4) contains that bit, so all views are rewritten.
            mDirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only from this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 watches selected. Field id 0 means the whole field changed, so the method sets bit
     * 0b1 and returns true to have a rebind scheduled; other field ids are ignored.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Reads the field once so the null check and the call use the same reference.
        final StockSerialViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelected();
        }
    }

    /**
     * Bit 0b10 is inside masks 0x6 and 0x7, so a new view model refreshes the texts, the adapter,
     * the serial visibility and the selected registration together.
     */
    public void setViewModel(StockSerialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other variable id returns false, telling the caller that this layout has no such
            // variable.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StockSerialViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSerialViewModel viewModel = this.viewModel;
        long viewModelSerialQuantity = 0L;
        String viewModelSerialStockModelName = null;
        SerialAdapter viewModelAdapter = null;
        List<SerialBO> viewModelSerialSerialBOs = null;
        int imageRotateRotation;
        StockSerial viewModelSerial;
        String viewModelSerialQuantityString;
        boolean viewModelVisibleGet;
        int layoutSerialVisibility;

        if ((dirtyFlags & 0x7) != 0) {

            // Runs only when the view model was replaced or a full refresh is pending. A
            // selected-only change skips it, and the serial views are then left alone because the
            // writes at the end need the same bits.
            if ((dirtyFlags & 0x6) != 0) {
                if (viewModel != null) {
                    viewModelSerial = viewModel.getSerial();
                    viewModelAdapter = viewModel.getSerialAdapter();
                } else {
                    viewModelSerial = null;
                }

                if (viewModelSerial != null) {
                    viewModelSerialQuantity = viewModelSerial.getQuantity();
                    viewModelSerialStockModelName = viewModelSerial.getStockModelName();
                    viewModelSerialSerialBOs = viewModelSerial.getSerialBOs();
                }

                // When there is no serial the quantity stays 0, so the text shows "0".
                viewModelSerialQuantityString = String.valueOf(viewModelSerialQuantity);

                boolean viewModelSerialSerialBOsNull = viewModelSerialSerialBOs == null;
                if ((dirtyFlags & 0x6) != 0) {
                    if (viewModelSerialSerialBOsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // GONE only for a null serial list; an empty list still leaves layoutSerial
                // VISIBLE.
                layoutSerialVisibility = viewModelSerialSerialBOsNull ? View.GONE : View.VISIBLE;
            } else {
                layoutSerialVisibility = 0;
                viewModelAdapter = null;
                viewModelSerial = null;
                viewModelSerialStockModelName = null;
                viewModelSerialQuantityString = null;
                viewModelSerialSerialBOs = null;
            }

            ObservableField<Boolean> viewModelVisible;
            if (viewModel != null) {
                viewModelVisible = viewModel.selected;
            } else {
                viewModelVisible = null;
            }
            // Moves slot 0's listener to the current view model's selected field, so a swapped
            // view model stops updating this row; a null field leaves the slot unregistered.
            updateRegistration(0, viewModelVisible);
            // safeUnbox turns null into false, so a missing view model or an unset selected value
            // keeps the row collapsed.
            viewModelVisibleGet = DynamicUtil.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);

            if ((dirtyFlags & 0x7) != 0) {
                if (viewModelVisibleGet) {
                    dirtyFlags |= 0x10L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x80L;
                }
            }
            // Turns the image by 180 degrees while the row is selected and back to 0 when it is
            // not.
            imageRotateRotation = viewModelVisibleGet ? 180 : 0;
        } else {
            layoutSerialVisibility = 0;
            viewModelAdapter = null;
            viewModelSerialStockModelName = null;
            viewModelVisibleGet = false;
            viewModelSerial = null;
            viewModelSerialQuantityString = null;
            imageRotateRotation = 0;
        }

        // the detail list is only shown while visible and the serial has a serial list
        boolean viewModelSerialSerialBOsNotNull;
        // Bit 0x100 is set above only when selected is true. The serial is fetched again because
        // on a selected-only pass the local was set to null in the else branch.
        if ((dirtyFlags & 0x100) != 0) {
            if (viewModel != null) {
                viewModelSerial = viewModel.getSerial();
            }
            viewModelSerialSerialBOsNotNull =
                    (viewModelSerial != null ? viewModelSerial.getSerialBOs() : viewModelSerialSerialBOs) != null;
        } else {
            viewModelSerialSerialBOsNotNull = false;
        }

        int layoutDetailVisibility;
        if ((dirtyFlags & 0x7) != 0) {
            // Example: selected true with a null list gives GONE, and selected false with a
            // non-null list also gives GONE; only true with a non-null list gives VISIBLE.
            if (!viewModelVisibleGet) {
                viewModelSerialSerialBOsNotNull = false;
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (viewModelSerialSerialBOsNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            layoutDetailVisibility = viewModelSerialSerialBOsNotNull ? View.VISIBLE : View.GONE;
        } else {
            layoutDetailVisibility = 0;
        }

        if ((dirtyFlags & 0x7) != 0) {
            // setRotation needs API 11, so older builds keep the image unrotated.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageRotate.setRotation(imageRotateRotation);
            }
            this.layoutDetail.setVisibility(layoutDetailVisibility);
        }
        // The listener is attached only on a full-refresh pass, which happens after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x4) != 0) {
            this.layoutSelect.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.layoutSerial.setVisibility(layoutSerialVisibility);
            // Passes the view model's adapter to the app helper; with no view model this is null.
            ViewBindings.setRecyclerList(this.recyclerSerials, viewModelAdapter, false);
            TextViewBindingAdapter.setText(this.textName, viewModelSerialStockModelName);
            TextViewBindingAdapter.setText(this.textQuantity, viewModelSerialQuantityString);
        }
    }
}
