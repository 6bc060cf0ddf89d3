/*
 * Binds a product-description fragment layout to a DescriptionViewModel. Four observable fields on
 * the model (a comment adapter, a title string, a state string and a specification adapter) drive
 * two RecyclerViews, a title view and three section layouts. Changes are recorded as bits in
 * dirtyFlags by setViewModel, by invalidateAll, or by the field-change callbacks that
 * onFieldChange dispatches by registration slot. The framework later calls executeBindings, which
 * takes and clears the bits under the lock, reads only the model fields whose bit is set,
 * re-registers listeners on them and pushes the values into the views. With no model set, every
 * value read is null.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.screen.viewproduct.adapter.CommentAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.SpecificationAdapter;
import com.jalrolix.mbccs.screen.viewproduct.fragment.DescriptionViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class FragmentViewProductDescriptionBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so every bound view is found through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The root and both lists are public so the owner can reach them directly; the other views are
     * written only by executeBindings.
     */
    public final LinearLayout llContainer;
    public final RecyclerView rvProducts;
    public final RecyclerView rvDetails;
    private final LinearLayout llStatus;
    private final LinearLayout llPrice;
    private final LinearLayout llQuantity;
    private final CustomTextView tvTitle;
    private DescriptionViewModel viewModel;
    /**
     * Bit set of pending work: 1 comment adapter field, 2 title field, 4 state field, 8
     * specification adapter field, 16 view model replaced, 32 full rebind. The starting -1 is
     * overwritten with 32 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentViewProductDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 4);
        // Seven tagged views are collected into an array indexed by their position in the layout,
        // so the indexes below follow the layout and not the field order.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.llContainer = (LinearLayout) bindings[0];
        // Each view's binding tag has served its lookup and is cleared once the reference is
        // stored.
        this.llContainer.setTag(null);
        this.llStatus = (LinearLayout) bindings[1];
        this.llStatus.setTag(null);
        this.tvTitle = (CustomTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.llPrice = (LinearLayout) bindings[3];
        this.llPrice.setTag(null);
        this.llQuantity = (LinearLayout) bindings[5];
        this.llQuantity.setTag(null);
        this.rvProducts = (RecyclerView) bindings[6];
        this.rvProducts.setTag(null);
        this.rvDetails = (RecyclerView) bindings[4];
        this.rvDetails.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Schedules the first full bind (bit 32) so the views get values even if no observable
        // ever fires.
        invalidateAll();
    }

    public static FragmentViewProductDescriptionBinding bind(View view,
                                                             DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view is rejected with
        // a RuntimeException naming the tag it found.
        if (!"layout/fragment_view_product_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewProductDescriptionBinding(bindingComponent, view);
    }

    /**
     * Called for slot 0. Field id 0 is the whole-value change an ObservableField reports from set,
     * so only that id marks bit 1 and returns true; any other id is ignored, and false tells the
     * framework nothing needs rebinding.
     */
    private boolean onChangeProductsObservable(ObservableField<CommentAdapter> observable, int ofInt) {
        if (ofInt != 0) {
            return false;
        }
        // The lock keeps this OR from racing with executeBindings, which reads and clears
        // dirtyFlags under the same monitor.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for slot 1, the title field, marking bit 2.
     */
    private boolean onChangeTitleObservable(ObservableField<String> observable, int ofInt) {
        if (ofInt != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for slot 2, the state field, marking bit 4.
     */
    private boolean onChangeStatusObservable(ObservableField<String> observable, int ofInt) {
        if (ofInt != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same pattern for slot 3, the specification adapter field, marking bit 8.
     */
    private boolean onChangeDetailsObservable(ObservableField<SpecificationAdapter> observable, int ofInt) {
        if (ofInt != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is part of every field mask in executeBindings, so the next pass re-reads all four
     * fields from the new model and moves each listener registration onto them.
     */
    public void setViewModel(DescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. A value of the wrong type for it throws
        // ClassCastException; any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((DescriptionViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 comment adapter, 1 title, 2
        // state, 3 specification adapter.
        switch (localFieldId) {
            case 0:
                return onChangeProductsObservable((ObservableField<CommentAdapter>) object, fieldId);
            case 1:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStatusObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDetailsObservable((ObservableField<SpecificationAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means changes that arrive while views
        // are being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<CommentAdapter> productsObserv = null;
        com.jalrolix.mbccs.screen.viewproduct.fragment.DescriptionViewModel viewModel = this.viewModel;
        com.jalrolix.mbccs.screen.viewproduct.adapter.CommentAdapter productsObservableGet = null;
        int statusObservableState1Viewgone = 0;
        ObservableField<String> statusObservable = null;
        String statusObservableGet = null;
        boolean statusObservableGet1 = false;
        boolean statusObservableGetTrue2 = false;
        boolean statusObservableIsTrue4False8 = false;
        int statusObservableState2Viewgone = 0;
        int statusObservableState3Viewgone = 0;
        com.jalrolix.mbccs.screen.viewproduct.adapter.SpecificationAdapter detailsObservableGet = null;
        ObservableField<String> titleObservable = null;
        String titleObservableGet = null;
        ObservableField<SpecificationAdapter> detailsObservable = null;

        // 63 is the OR of every bit from 1 to 32. Each mask below joins one field bit with 16 and
        // 32: 49 = 32+16+1, 50 = 32+16+2, 52 = 32+16+4, 56 = 32+16+8. A title change alone (flags
        // 2) therefore reads and binds only the title.
        if ((dirtyFlags & 63) != 0) {


            if ((dirtyFlags & 49) != 0) {

                    if (viewModel != null) {
                        productsObserv = viewModel.commentAdapterHolder;
                    }
                    // Registration runs even when the model is null; passing null drops any
                    // listener still held in slot 0 for a previous model's field.
                    updateRegistration(0, productsObserv);


                if (productsObserv != null) {
                    productsObservableGet = productsObserv.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {

                    if (viewModel != null) {
                        titleObservable = viewModel.descriptionText;
                    }
                    updateRegistration(1, titleObservable);


                if (titleObservable != null) {
                    titleObservableGet = titleObservable.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {

                    if (viewModel != null) {
                        statusObservable = viewModel.state;
                    }
                    updateRegistration(2, statusObservable);


                // A null model or field leaves the state null, which makes all three flags used
                // for visibility false.
                if (statusObservable != null) {
                    statusObservableGet = statusObservable.get();
                }


                    statusObservableGet1 = (statusObservableGet) == ("1");
                    statusObservableGetTrue2 = (statusObservableGet) == ("2");
                    statusObservableIsTrue4False8 = (statusObservableGet) == ("3");
                if((dirtyFlags & 52) != 0) {
                    if(statusObservableGet1) {
                            dirtyFlags |= 128;
                    }
                    else {
                            dirtyFlags |= 64;
                    }
                }
                if((dirtyFlags & 52) != 0) {
                    if(statusObservableIsTrue4False8) {
                            dirtyFlags |= 2048;
                    }
                    else {
                            dirtyFlags |= 1024;
                    }
                }
                if((dirtyFlags & 52) != 0) {
                    if(statusObservableGetTrue2) {
                            dirtyFlags |= 512;
                    }
                    else {
                            dirtyFlags |= 256;
                    }
                }


                    // Each layout is shown only when its flag is true and set to GONE otherwise. A
                    // single string matches at most one of the three values, so at most one
                    // section is visible at a time.
                    statusObservableState1Viewgone = ((statusObservableGet1) ? (View.VISIBLE) : (View.GONE));
                    statusObservableState2Viewgone = ((statusObservableGetTrue2) ? (View.VISIBLE) : (View.GONE));
                    statusObservableState3Viewgone = ((statusObservableIsTrue4False8) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 56) != 0) {

                    if (viewModel != null) {
                        detailsObservable = viewModel.specificationAdapterHolder;
                    }
                    updateRegistration(3, detailsObservable);


                if (detailsObservable != null) {
                    detailsObservableGet = detailsObservable.get();
                }
            }
        }
        // Views are written under the same masks used for reading, so a pass never writes a value
        // it did not re-read.
        if ((dirtyFlags & 52) != 0) {

            this.llStatus.setVisibility(statusObservableState1Viewgone);
            this.llPrice.setVisibility(statusObservableState2Viewgone);
            this.llQuantity.setVisibility(statusObservableState3Viewgone);
        }
        if ((dirtyFlags & 50) != 0) {

            // The title passes through ViewBindings.setHtmlText, and is null when no model or
            // title field is present.
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvTitle, titleObservableGet);
        }
        if ((dirtyFlags & 49) != 0) {

            // Each list gets whatever adapter its model field holds on this pass, or null if there
            // is none.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerLayout(this.rvProducts, productsObservableGet, 0, 0, 0);
        }
        if ((dirtyFlags & 56) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setRecyclerLayout(this.rvDetails, detailsObservableGet, 0, 0, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 32 alone is enough because every mask includes it,
            // so the next pass re-reads all fields and rewrites all views.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
