/*
 * Binds a sale-confirmation fragment to a `SaveTransConfirmPresenter`. The layout has an included
 * toolbar, cancel and confirm buttons, and three HTML text views. Three observable string fields
 * on the presenter, `salerInfo`, `programInfo` and `customerInfo`, each feed one view. Each field
 * has its own dirty bit, so a change to one field rebinds only the views that depend on it.
 * `programInfo` also controls whether its label and the two dividers around it are visible. Click
 * listener ids 1, 2 and 3 route to the presenter: `closeScreen()` for toolbar back and for cancel,
 * and `confirm()` for confirm.
 */
package com.jalrolix.mbccs.databinding;

import android.text.TextUtils;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.savetransconfirm.SaveTransConfirmPresenter;

public class FragmentTransactionRetailConfirmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The toolbar layout is included at index 8, and `layout_button` is
        // mapped to index 9 by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_button, 9);
    }
    // views
    public final com.jalrolix.mbccs.widget.CustomButton cancelButton;
    public final android.widget.LinearLayout buttonLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomButton confirmButton;
    private final com.jalrolix.mbccs.widget.CustomTextView valueText;
    private final com.jalrolix.mbccs.widget.CustomTextView titleText;
    private final android.view.View dividerTop;
    private final com.jalrolix.mbccs.widget.CustomTextView labelText;
    private final android.view.View dividerBottom;
    public final ToolbarBinding toolbar;
    // variables
    private SaveTransConfirmPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener onConfirmClickListener;
    private final android.view.View.OnClickListener onToolbarNavigateListener;
    private final android.view.View.OnClickListener onCancelClickListener;

    public FragmentTransactionRetailConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // Slot order: 0 root, 1 cancel, 2 confirm, 3 value, 4 title, 5 top divider, 6 label, 7
        // bottom divider, 8 toolbar, 9 button layout. The button layout's tag is not cleared,
        // unlike the tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancelButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[1];
        this.cancelButton.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[2];
        this.confirmButton.setTag(null);
        this.valueText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[3];
        this.valueText.setTag(null);
        this.titleText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[4];
        this.titleText.setTag(null);
        this.dividerTop = (android.view.View) bindings[5];
        this.dividerTop.setTag(null);
        this.labelText = (com.jalrolix.mbccs.widget.CustomTextView) bindings[6];
        this.labelText.setTag(null);
        this.dividerBottom = (android.view.View) bindings[7];
        this.dividerBottom.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        // Makes the toolbar part of this binding, so toolbar changes can reach `onFieldChange` as
        // local field 0.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        this.onConfirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onToolbarNavigateListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onCancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // All listeners and `toolbar` are assigned before this point, because `invalidateAll` uses
        // `toolbar` and the next binding pass attaches the listeners.
        invalidateAll();
    }

    public static FragmentTransactionRetailConfirmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a `RuntimeException` if the root view's tag does not name this
        // layout.
        if (!"layout/fragment_transaction_retail_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransactionRetailConfirmBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 triggers every branch of `executeBindings`. 0x20 is inside
                // each of the masks 0x3e, 0x32, 0x34, 0x38 and 0x20.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied toolbar changes also count as pending bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 123 sets the presenter. Any other id returns false.
        if (123 == variableId) {
            setViewModel((SaveTransConfirmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SaveTransConfirmPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x32, 0x34 and 0x38 masks, so a new presenter re-reads all three
            // text fields. The static toolbar and button setup, guarded by 0x20 alone, is not
            // redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the `updateRegistration` calls: 0 is the toolbar, 1 is
        // `salerInfo`, 2 is `programInfo` and 3 is `customerInfo`. The handler names do not match
        // the fields they track.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmText((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCancelText((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelValueText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(android.databinding.ObservableField<String> ViewModelConfirmText, int fieldId) {
        // Marks `salerInfo` dirty (0x2). This flag rebinds only `titleText`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(android.databinding.ObservableField<String> ViewModelCancelText, int fieldId) {
        // Marks `programInfo` dirty (0x4). This flag rebinds the label text and the visibility of
        // the label and both dividers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueText(android.databinding.ObservableField<String> ViewModelValueText, int fieldId) {
        // Marks `customerInfo` dirty (0x8). This flag rebinds only `valueText`.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelConfirmText = null;
        SaveTransConfirmPresenter viewModel = this.viewModel;
        java.lang.String viewModelValueTextGet = null;
        android.databinding.ObservableField<String> viewModelProgramInfo = null;
        java.lang.String viewModelProgramInfoGet = null;
        int programInfoViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<String> viewModelValueText = null;
        java.lang.String viewModelConfirmTextGet = null;

        // 0x3e covers bits 0x2 through 0x20. A change to the toolbar alone (0x1) skips all
        // presenter reads and only runs the toolbar's own bindings.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 = 0x2 (`salerInfo`) + 0x10 (presenter) + 0x20 (full). A change to
            // `customerInfo` (0x8) does not enter this block.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.salerInfo
                        viewModelConfirmText = viewModel.salerInfo;
                    }
                    // Moves the listener to the current `salerInfo`. With no presenter, null is
                    // registered and the title text becomes null.
                    updateRegistration(1, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.salerInfo.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.programInfo
                        viewModelProgramInfo = viewModel.programInfo;
                    }
                    updateRegistration(2, viewModelProgramInfo);


                    if (viewModelProgramInfo != null) {
                        // read viewModel.programInfo.get()
                        viewModelProgramInfoGet = viewModelProgramInfo.get();
                    }


                    // read TextUtils.isEmpty(viewModel.programInfo.get())
                    boolean viewModelProgramInfoEmpty = TextUtils.isEmpty(viewModelProgramInfoGet);

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelProgramInfoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.programInfo.get()) ? View.GONE :
                    // View.VISIBLE
                    programInfoViewGONEViewVISIBLE = ((viewModelProgramInfoEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerInfo
                        viewModelValueText = viewModel.customerInfo;
                    }
                    // Registering `customerInfo` under local field 3 routes its changes to the 0x8
                    // bit.
                    updateRegistration(3, viewModelValueText);


                    if (viewModelValueText != null) {
                        // read viewModel.customerInfo.get()
                        viewModelValueTextGet = viewModelValueText.get();
                    }
            }
        }
        // The button listeners, toolbar colour, icon, back listener and title come from resources,
        // not the presenter. They are applied only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(onCancelClickListener);
            this.confirmButton.setOnClickListener(onConfirmClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(onToolbarNavigateListener);
            // The toolbar title is a fixed string resource here, not an observable field.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sale_confirm_label_confirm_sell));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.valueText, viewModelValueTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.titleText, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The top divider, the label and the bottom divider share one visibility value, so
            // they show or hide together.
            this.dividerTop.setVisibility(programInfoViewGONEViewVISIBLE);
            this.labelText.setVisibility(programInfoViewGONEViewVISIBLE);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.labelText, viewModelProgramInfoGet);
            this.dividerBottom.setVisibility(programInfoViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings right away, including the values set above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        switch (flag) {
            case 1: {
                // viewModel
                SaveTransConfirmPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no presenter set, a back click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeScreen();
                }
                break;
            }
            case 2: {
                // viewModel
                SaveTransConfirmPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The cancel button does the same as the toolbar back button: it closes the
                // screen, and does nothing if no presenter is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeScreen();
                }
                break;
            }
            case 3: {
                // viewModel
                SaveTransConfirmPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only the confirm button, id 3, calls `confirm()`.
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.salerInfo
        flag 2 (0x4L): viewModel.programInfo
        flag 3 (0x8L): viewModel.customerInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.programInfo.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.programInfo.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
