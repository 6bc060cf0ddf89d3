/*
 * Binds the product-comparison layout to a CompareProductsPresenterImpl: two
 * AppCompatAutoCompleteTextView inputs and a RecyclerView under a LinearLayout root. It observes
 * product1Name, product2Name and adapter through dirty bits 0x1, 0x2 and 0x4, with 0x8 for a new
 * presenter and 0x10 for a full rebind. executeBindings reads only what the set bits require.
 * Typed text flows back into product1Name and product2Name through two InverseBindingListener
 * objects. The two search adapters are read through getters without observation, so they refresh
 * only when the presenter is replaced or everything is invalidated.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentCompareProductsDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    /**
     * The text watcher attached in the 0x10 block fires this listener, which copies
     * firstEditText's text into viewModel.product1Name unless the presenter or the field is null.
     * The set raises bit 0x1, so the next pass writes the same text back into firstEditText.
     */
    private android.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.product1Name.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // viewModel
            com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.product1Name
            android.databinding.ObservableField<java.lang.String> viewModelProduct1Name = null;
            // viewModel.product1Name != null
            boolean viewModelProduct1NameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelProduct1Name = viewModel.product1Name;

                viewModelProduct1NameJavaLangObjectNull = (viewModelProduct1Name) != (null);
                if (viewModelProduct1NameJavaLangObjectNull) {




                    viewModelProduct1Name.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above, for secondEditText and product2Name, raising bit 0x2.
     */
    private android.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.product2Name.get()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // viewModel
            com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.product2Name
            android.databinding.ObservableField<java.lang.String> viewModelProduct2Name = null;
            // viewModel.product2Name != null
            boolean viewModelProduct2NameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelProduct2Name = viewModel.product2Name;

                viewModelProduct2NameJavaLangObjectNull = (viewModelProduct2Name) != (null);
                if (viewModelProduct2NameJavaLangObjectNull) {




                    viewModelProduct2Name.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 match observable slots 0 to 2, 0x8 marks a new presenter and 0x10 a
     * full rebind. The -1L start value becomes 0x10 when the constructor calls invalidateAll. All
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.support.v7.widget.AppCompatAutoCompleteTextView firstEditText;
    private final android.support.v7.widget.AppCompatAutoCompleteTextView secondEditText;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.RecyclerView productList;
    private com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl mViewModel;

    /**
     * 3 observable slots for updateRegistration and 4 tagged views in bindings 0 to 3.
     * invalidateAll at the end makes the first pass run every branch.
     */
    public FragmentCompareProductsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.firstEditText = (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (android.support.v7.widget.AppCompatAutoCompleteTextView) bindings[2];
        this.secondEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.productList.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Accepts only a root tagged with the fragment_compare_products_detail layout marker. Any
     * other tag, including null, throws a RuntimeException.
     */
    public static FragmentCompareProductsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_compare_products_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompareProductsDetailBinding(bindingComponent, view);
    }

    /**
     * Like the other handlers here, this one reacts only to fieldId 0, the whole-value notice sent
     * on set. It raises its bit and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelProduct1Name(android.databinding.ObservableField<java.lang.String> ViewModelProduct1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProduct2Name(android.databinding.ObservableField<java.lang.String> ViewModelProduct2Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The adapter field holds a CompareAdapter. Its bit 0x4 leads to a new setRecyclerList call on
     * productList.
     */
    private boolean onChangeViewModelAdapter(android.databinding.ObservableField<com.jalrolix.mbccs.screen.searchproducts.adapter.CompareAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c. A new presenter therefore rereads both
     * search adapters and all three observed fields, while the 0x10 setup block is skipped.
     */
    public void setViewModel(com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Only the viewModel variable is handled; other ids return false. A wrongly typed object
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct1Name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct2Name((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdapter((android.databinding.ObservableField<com.jalrolix.mbccs.screen.searchproducts.adapter.CompareAdapter>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock keeps bits raised during this pass for the following
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.mbccs.screen.searchproducts.fragments.CompareProductsPresenterImpl viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelProduct1Name = null;
        com.jalrolix.mbccs.screen.searchproducts.adapter.CompareAdapter viewModelAdapterGet = null;
        com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductAutoCompleteAdapter viewModelSearchAdapter1 = null;
        com.jalrolix.mbccs.screen.searchproducts.adapter.SearchProductAutoCompleteAdapter viewModelSearchAdapter2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelProduct2Name = null;
        java.lang.String viewModelProduct2NameGet = null;
        java.lang.String viewModelProduct1NameGet = null;
        android.databinding.ObservableField<com.jalrolix.mbccs.screen.searchproducts.adapter.CompareAdapter> viewModelAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 contains no field bit, so changes made inside the presenter to its search
            // adapters are not seen until setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchAdapter1
                    viewModelSearchAdapter1 = viewModel.getSearchAdapter1();
                    // read viewModel.searchAdapter2
                    viewModelSearchAdapter2 = viewModel.getSearchAdapter2();
                }
            }
            // A typed edit in firstEditText raises only 0x1: 0x1 & 0x18 = 0 and 0x1 & 0x19 = 0x1.
            // Only product1Name is reread, and only firstEditText's text is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.product1Name
                    viewModelProduct1Name = viewModel.product1Name;
                }
                // Passing null here when there is no presenter drops the observation held in slot
                // 0.
                updateRegistration(0, viewModelProduct1Name);


                if (viewModelProduct1Name != null) {
                    // read viewModel.product1Name.get()
                    viewModelProduct1NameGet = viewModelProduct1Name.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.product2Name
                    viewModelProduct2Name = viewModel.product2Name;
                }
                updateRegistration(1, viewModelProduct2Name);


                if (viewModelProduct2Name != null) {
                    // read viewModel.product2Name.get()
                    viewModelProduct2NameGet = viewModelProduct2Name.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                updateRegistration(2, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view only receives a value that was reread
        // in this pass rather than a leftover null local.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelProduct1NameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setAutoCompleteAdapter(this.firstEditText, viewModelSearchAdapter1);
            com.jalrolix.mbccs.util.ViewBindings.setAutoCompleteAdapter(this.secondEditText, viewModelSearchAdapter2);
        }
        // Runs only after invalidateAll. It sets the light theme and attaches both text watchers
        // once. The inverse listeners read mViewModel when they fire, so they follow later
        // presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setLightTheme(this.firstEditText, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstEditTextandroidTextAttrChanged);
            com.jalrolix.mbccs.util.ViewBindings.setLightTheme(this.secondEditText, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelProduct2NameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when the adapter field changes or is reread. With no presenter or an empty
            // field, null is passed as the adapter.
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.productList, viewModelAdapterGet, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
}
