/*
 * Shows one value-added service as a row with its name, its description and a check box. The check
 * box is bound both ways to the view model's registered ObservableBoolean. updateRegistration
 * watches that observable, so a change to it sets 0x1 and refreshes the box. In the other
 * direction, checkedCallback copies a user's click back into it. setViewModel marks 0x2 and also
 * refreshes the name and description, while the full-redraw bit 0x4 also installs the click
 * listener once.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sellvas.adapter.VasItemViewModel;

public class ItemRegisterVasBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.ll_item to index 4; that view is exposed as itemLayout and keeps its tag, as it is
     * found by id.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_item, 4);
    }

    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView nameView;
    private final android.widget.TextView descriptionView;
    // variables
    private VasItemViewModel viewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkedCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back to viewModel.registered
            boolean viewModelJavaLangObjectNull = false;
            boolean callbackArg0 = checkBox.isChecked();
            android.databinding.ObservableBoolean viewModelRegistered1 = null;
            boolean viewModelRegisteredJavaLangObjectNull = false;
            VasItemViewModel viewModel1 = viewModel;

            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistered1 = viewModel1.registered;

                viewModelRegisteredJavaLangObjectNull = (viewModelRegistered1) != (null);
                if (viewModelRegisteredJavaLangObjectNull) {




                    viewModelRegistered1.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 for registered, 0x2 for viewModel,
     * and 0x4 for a full redraw.
     */
    private long dirtyFlags = -1;

    public ItemRegisterVasBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses for
        // viewModel.registered.
        super(bindingComponent, root, 1);
        // Five views: four tagged ones at indices 0 to 3, plus itemLayout at index 4 from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.checkBox = (android.widget.CheckBox)bindings[3];
        this.checkBox.setTag(null);
        this.itemLayout = (android.widget.LinearLayout)bindings[4];
        this.root = (android.widget.LinearLayout)bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView)bindings[1];
        this.nameView.setTag(null);
        this.descriptionView = (android.widget.TextView)bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside every mask below, and it is the only bit that triggers
                // setListeners, so the inverse listener is installed on the first pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ItemRegisterVasBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the item_register_vas root carries this tag; any other view throws.
        if (!"layout/item_register_vas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRegisterVasBinding(bindingComponent, view);
    }
    /**
     * Swapping the view model sets 0x2, so the next pass re-reads registered, re-registers slot 0
     * on the new observable, and rewrites name and description.
     */
    public void setViewModel(VasItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((VasItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; any nonzero field id is ignored and
     * returns false.
     */
    private boolean onChangeChecked(android.databinding.ObservableBoolean Checked, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are claimed and cleared atomically, so a change that lands during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelVasName = null;
        android.databinding.ObservableBoolean viewModelRegistered = null;
        com.jalrolix.mbccs.screen.sellvas.adapter.VasItemViewModel viewModel = this.viewModel;
        com.jalrolix.mbccs.data.model.Vas viewModelVas1 = null;
        java.lang.String viewModelVasDescription = null;
        boolean viewModelRegisteredGetBoolean = false;
        boolean viewModelRegisteredJavaLangObjectNull = false;

        // 0x7 means any of registered, viewModel or full redraw is pending, and each of them
        // requires re-reading the checked state.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.registered
                if ((viewModel) != (null)) {
                    viewModelRegistered = viewModel.registered;
                }
            // Registers the current observable in slot 0; when viewModel is null this passes null,
            // and the box is then unchecked because the boolean stays false.
            updateRegistration(0, viewModelRegistered);

            if ((viewModelRegistered != null)) {


                // read viewModel.registered.get()
                viewModelRegisteredGetBoolean = viewModelRegistered.get();
            }


            // Name and description depend only on viewModel and its vas, so a change to registered
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if ((viewModel) != (null)) {


                        // read viewModel.vas
                        viewModelVas1 = viewModel.getVas();
                    }

                // A null vas leaves both strings null, which clears the two text views.
                viewModelRegisteredJavaLangObjectNull = (viewModelVas1) != (null);


                    if (viewModelRegisteredJavaLangObjectNull) {


                        // read viewModel.vas.name
                        viewModelVasName = viewModelVas1.getName();
                        // read viewModel.vas.description
                        viewModelVasDescription = viewModelVas1.getDescription();
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelRegisteredGetBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // No plain OnCheckedChangeListener is passed; only checkedCallback is attached, for
            // inverse binding.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelVasName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelVasDescription);
        }
    }
    /**
     * Public view fields set in the constructor: checkBox is tagged and bound, while itemLayout is
     * found by id and carries no bound value.
     */
    public final android.widget.CheckBox checkBox;
    public final android.widget.LinearLayout itemLayout;
}
