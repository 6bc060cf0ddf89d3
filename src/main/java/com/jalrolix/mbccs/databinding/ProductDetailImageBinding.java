/*
 * Binds a layout with a LinearLayout root and an ImageView to an ImageViewModel, loading the image
 * from the model's observable imagePath. setViewModel, or setVariable with the viewModel id,
 * stores the model, raises bit 0x2 and requests a rebind. executeBindings then registers imagePath
 * as observed slot 0 and passes its current value to ViewBindings.loadImage. Later changes to
 * imagePath come back through onFieldChange, which sets bit 0x1 so the next pass loads the image
 * again.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.screen.viewproduct.fragment.ImageViewModel;
import com.jalrolix.mbccs.util.ViewBindings;

public class ProductDetailImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout root;
    // variables
    private ImageViewModel mViewModel;

    // Bit set of bindings that still have to be recomputed; -1 marks everything dirty.
    private long mDirtyFlags = -1L;

    public ProductDetailImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed-field slots; slot 0 is used for imagePath
        // in executeBindings.
        super(bindingComponent, root, 1);
        // Two tagged views are mapped: index 0 is the root layout and index 1 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDetailImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag string is accepted; any other tag, null included,
        // throws RuntimeException.
        if (!"layout/fragment_product_detail_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductDetailImageBinding(bindingComponent, view);
    }
    /**
     * Only fieldId 0 marks the imagePath slot dirty with bit 0x1 and returns true; any other
     * fieldId is ignored and returns false.
     */
    private boolean onViewModelUrlChanged(android.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The reference is stored before bit 0x2 is raised, so the pass that requestRebind schedules
     * reads the new model.
     */
    public void setViewModel(ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel id is handled; an object that is not an ImageViewModel passed
            // under that id makes the cast throw ClassCastException.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ImageViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching updateRegistration(0, ...) in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // localize variables for thread safety
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock keeps a change made during the pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.imagePath.get()
        java.lang.String viewModelUrlGet = null;
        // viewModel
        ImageViewModel viewModel = mViewModel;
        // viewModel.imagePath
        android.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Mask 0x7 joins field change 0x1, model change 0x2 and invalidate-all 0x4; a new model
        // gives 0x2 & 0x7 = 0x2, so the path is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.imagePath
                    viewModelUrl = viewModel.imagePath;
                }
                // Runs even when viewModelUrl is null, so switching to a null model or a model
                // without imagePath drops the observer on the previous field instead of leaving it
                // attached.
                updateRegistration(0, viewModelUrl);
                if (viewModelUrl != null) {
                    // read viewModel.imagePath.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no imagePath, loadImage still runs and receives a null url,
            // together with a null drawable and two false flags.
            ViewBindings.loadImage(this.image, viewModelUrlGet, (android.graphics.drawable.Drawable)null, false, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which the 0x7 mask includes, and schedules a full
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
