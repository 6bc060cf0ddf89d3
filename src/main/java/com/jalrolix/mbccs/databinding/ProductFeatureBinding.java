/*
 * Binds one row of a product comparison from a CompareItem: a feature title, two product names,
 * images and prices, and per-product values shown in one of three forms chosen by
 * compareProducts.type. Type 0 shows the two value texts, type 1 the two containers, and type 2
 * two RecyclerViews fed from the item's two observable adapter fields; any other type hides all
 * three forms. A new view model, invalidateAll and a new value in either adapter field each set
 * their own dirty bit, and executeBindings rebinds only the views tied to the bits it takes.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.CompareProducts;
import com.jalrolix.mbccs.data.model.SearchProduct;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ColorAdapter;
import com.jalrolix.mbccs.screen.searchproducts.adapter.CompareItem;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ProductFeatureBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): viewModel.product2Adapter
        flag 1 (0x2L): viewModel.product1Adapter
        flag 2 (0x4L): viewModel
    flag mapping end*/
    private long mDirtyFlags = -1;

    private final LinearLayout firstContainer;
    private final CustomTextView featureTitle;
    private final LinearLayout secondContainer;
    private final CustomTextView product2Name;
    private final ImageView product2Image;
    private final CustomTextView product2Label;
    private final CustomTextView product1Value;
    private final LinearLayout valueContainer;
    private final CustomTextView product1Name;
    private final ImageView product1Image;
    private final CustomTextView product1Label;
    private final CustomTextView product2Value;
    public final RecyclerView productOneList;
    public final RecyclerView productTwoList;
    private CompareItem viewModel;

    public ProductFeatureBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: executeBindings registers local id 0 to adapter2Observable and id 1
        // to adapter1Observable; mapBindings returns the fourteen views by binding index, and each
        // tag is cleared once read.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.firstContainer = (LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.featureTitle = (CustomTextView) bindings[1];
        this.featureTitle.setTag(null);
        this.secondContainer = (LinearLayout) bindings[10];
        this.secondContainer.setTag(null);
        this.product2Name = (CustomTextView) bindings[11];
        this.product2Name.setTag(null);
        this.product2Image = (ImageView) bindings[12];
        this.product2Image.setTag(null);
        this.product2Label = (CustomTextView) bindings[13];
        this.product2Label.setTag(null);
        this.product1Value = (CustomTextView) bindings[2];
        this.product1Value.setTag(null);
        this.valueContainer = (LinearLayout) bindings[4];
        this.valueContainer.setTag(null);
        this.product1Name = (CustomTextView) bindings[5];
        this.product1Name.setTag(null);
        this.product1Image = (ImageView) bindings[6];
        this.product1Image.setTag(null);
        this.product1Label = (CustomTextView) bindings[7];
        this.product1Label.setTag(null);
        this.product2Value = (CustomTextView) bindings[8];
        this.product2Value.setTag(null);
        this.productOneList = (RecyclerView) bindings[3];
        this.productOneList.setTag(null);
        this.productTwoList = (RecyclerView) bindings[9];
        this.productTwoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit; it lies in the 0xc, 0xd and 0xe masks, so the next
            // pass refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ProductFeatureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the item_product_feature layout tag, null included, raises a
        // RuntimeException.
        if (!"layout/item_product_feature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFeatureBinding(bindingComponent, view);
    }

    public void setViewModel(CompareItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in all three masks, so a new view model re-reads the texts, images and
            // both adapter fields of that model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CompareItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: id 0 carries
        // adapter2Observable and id 1 adapter1Observable, so each handler sets the bit whose block
        // re-reads that same field.
        switch (localFieldId) {
            case 0:
                return onChangeProduct1((ObservableField<ColorAdapter>) object, fieldId);
            case 1:
                return onChangeProduct2((ObservableField<ColorAdapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct1(ObservableField<ColorAdapter> product1, int fieldId) {
        // Field id 0 is how an ObservableField reports a new value; bit 0x1 then reruns only the
        // 0xd block, which re-reads adapter2Observable and rebinds productTwoList.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProduct2(ObservableField<ColorAdapter> product2, int fieldId) {
        // Bit 0x2 reruns only the 0xe block, which re-reads adapter1Observable and rebinds
        // productOneList; returning true makes the base class schedule that pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock so a field change during the update leaves a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompareItem viewModel = this.viewModel;
        String compareProductsFeature = null;
        String compareProductsProduct2Name = null;
        String viewModelImagePath2 = null;
        String viewModelPrice2 = null;
        String compareProductsValue1 = null;
        String compareProductsProduct1Name = null;
        String viewModelImagePath1 = null;
        String viewModelPrice1 = null;
        String compareProductsValue2 = null;
        CompareProducts compareProducts = null;
        SearchProduct compareProductsProduct1 = null;
        SearchProduct compareProductsProduct2 = null;
        int productType = 0;
        boolean compareProductsTypeEQUALS0 = false;
        boolean compareProductsTypeEQUALS1 = false;
        boolean compareProductsTypeEQUALS2 = false;
        int listsVisibility = 0;
        int containersVisibility = 0;
        int valuesVisibility = 0;
        ObservableField<ColorAdapter> viewModelProduct1 = null;
        ObservableField<ColorAdapter> viewModelProduct2 = null;
        ColorAdapter product1ProductOneListItems = null;
        ColorAdapter product2ProductTwoListItems = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // Texts, images and visibilities depend only on the view model, so this block needs
            // bit 0x4 or 0x8; an adapter-only change (0x1 or 0x2) skips it and leaves those views
            // untouched.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.price2
                    viewModelPrice2 = viewModel.getPrice2();
                    // read viewModel.imagePath1
                    viewModelImagePath1 = viewModel.getImagePath1();
                    // read viewModel.imagePath2
                    viewModelImagePath2 = viewModel.getImagePath2();
                    // read viewModel.compareProducts
                    compareProducts = viewModel.getCompareProducts();
                    // read viewModel.price1
                    viewModelPrice1 = viewModel.getPrice1();
                }


                // If the view model or compareProducts is null, productType stays 0, so the value
                // texts become visible but stay empty.
                if (compareProducts != null) {
                    // read viewModel.compareProducts.type
                    productType = compareProducts.getType();
                    // read viewModel.compareProducts.value1
                    compareProductsValue1 = compareProducts.getValue1();
                    // read viewModel.compareProducts.product2
                    compareProductsProduct2 = compareProducts.getProduct2();
                    // read viewModel.compareProducts.feature
                    compareProductsFeature = compareProducts.getFeature();
                    // read viewModel.compareProducts.product1
                    compareProductsProduct1 = compareProducts.getProduct1();
                    // read viewModel.compareProducts.value2
                    compareProductsValue2 = compareProducts.getValue2();
                }


                // read viewModel.compareProducts.type == 2
                compareProductsTypeEQUALS2 = (productType) == (2);
                // read viewModel.compareProducts.type == 1
                compareProductsTypeEQUALS1 = (productType) == (1);
                // read viewModel.compareProducts.type == 0
                compareProductsTypeEQUALS0 = (productType) == (0);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (compareProductsTypeEQUALS2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (compareProductsTypeEQUALS1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (compareProductsTypeEQUALS0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // A null product leaves its name null, and that name view is then given null text.
                if (compareProductsProduct2 != null) {
                    // read viewModel.compareProducts.product2.name
                    compareProductsProduct2Name = compareProductsProduct2.getName();
                }


                if (compareProductsProduct1 != null) {
                    // read viewModel.compareProducts.product1.name
                    compareProductsProduct1Name = compareProductsProduct1.getName();
                }


                // read viewModel.compareProducts.type == 2 ? View.VISIBLE : View.GONE
                listsVisibility = (compareProductsTypeEQUALS2) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.compareProducts.type == 0 ? View.VISIBLE : View.GONE
                valuesVisibility = (compareProductsTypeEQUALS0) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.compareProducts.type == 1 ? View.VISIBLE : View.GONE
                containersVisibility = (compareProductsTypeEQUALS1) ? (View.VISIBLE) : (View.GONE);
            }
            // 0xd is bits 0x1, 0x4 and 0x8: a new value in adapter2Observable, a new view model or
            // a full invalidation re-reads the second list's adapter.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product2Adapter
                        viewModelProduct2 = viewModel.adapter2Observable;
                    }

                    // Registering under id 0 routes later changes of adapter2Observable to
                    // onFieldChange with id 0; a null field drops any earlier registration under
                    // that id.
                    updateRegistration(0, viewModelProduct2);

                    if (viewModelProduct2 != null) {
                        // read viewModel.product2Adapter.get()
                        product2ProductTwoListItems = viewModelProduct2.get();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8: a new value in adapter1Observable, a new view model or
            // a full invalidation re-reads the first list's adapter.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product1Adapter
                        viewModelProduct1 = viewModel.adapter1Observable;
                    }

                    // Registering under id 1 routes later changes of adapter1Observable to
                    // onFieldChange with id 1, or drops the listener when the field is null.
                    updateRegistration(1, viewModelProduct1);

                    if (viewModelProduct1 != null) {
                        // read viewModel.product1Adapter.get()
                        product1ProductOneListItems = viewModelProduct1.get();
                    }
            }
        }
        // Example: type 1 makes only containersVisibility VISIBLE, so valueContainer and
        // secondContainer show while both value texts and both lists are GONE; type 3 matches none
        // of the three tests and hides all of them.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.featureTitle, compareProductsFeature);
            // Both containers share containersVisibility and both value texts share
            // valuesVisibility, so the two products are always shown in the same form.
            this.secondContainer.setVisibility(containersVisibility);
            TextViewBindingAdapter.setText(this.product2Name, compareProductsProduct2Name);
            ViewBindings.loadImage(this.product2Image, viewModelImagePath2, null, false, false);
            TextViewBindingAdapter.setText(this.product2Label, viewModelPrice2);
            TextViewBindingAdapter.setText(this.product1Value, compareProductsValue1);
            this.product1Value.setVisibility(valuesVisibility);
            this.valueContainer.setVisibility(containersVisibility);
            TextViewBindingAdapter.setText(this.product1Name, compareProductsProduct1Name);
            ViewBindings.loadImage(this.product1Image, viewModelImagePath1, null, false, false);
            TextViewBindingAdapter.setText(this.product1Label, viewModelPrice1);
            TextViewBindingAdapter.setText(this.product2Value, compareProductsValue2);
            this.product2Value.setVisibility(valuesVisibility);
            this.productOneList.setVisibility(listsVisibility);
            this.productTwoList.setVisibility(listsVisibility);
        }
        // productOneList takes the adapter read from adapter1Observable and productTwoList the one
        // from adapter2Observable; each list rebinds only when its own field, the view model or
        // everything was marked dirty.
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindings.setRecyclerLayout(this.productOneList, product1ProductOneListItems, 0, 1, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindings.setRecyclerLayout(this.productTwoList, product2ProductTwoListItems, 0, 1, 0);
        }
    }
}
