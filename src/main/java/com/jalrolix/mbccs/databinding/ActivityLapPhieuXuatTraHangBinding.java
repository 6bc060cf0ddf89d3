/*
 * Binds the layout for creating a return-export note to a CreateNotePresenter, with a toolbar
 * layout included inside the root. Changes to exportFromLabel set bit 0x1, stockCountText sets
 * 0x2, shopName sets 0x8 and the toolbar slot sets 0x4. A new presenter sets 0x10 and
 * invalidateAll sets 0x20. executeBindings reads these bits once and updates only the matching
 * views, then runs the toolbar's own bindings. Three click callbacks route by source id to
 * closeScreen, onConfirm and onAddGoods.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nhanvientrahang.createNote.CreateNotePresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ActivityLapPhieuXuatTraHangBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public final CustomButton btnSave;
    private final LinearLayout llForm;
    private final CustomTextView tvLabel1;
    private final CustomTextView tvLabel2;
    private final CustomEditTextInput edtInput;
    private final CustomTextView tvLabel3;
    private final RecyclerView rvProducts;
    public final ToolbarBinding toolbar;
    private CreateNotePresenter viewModel;
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener backClickListener;

    static {
        // There are 9 binding slots. The root in slot 0 embeds the toolbar layout as slot 8, and
        // no views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    public ActivityLapPhieuXuatTraHangBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots (0 to 3) handled in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // llRoot sits in slot 7 even though it is declared first. The slot indexes come from the
        // layout, not from field order.
        this.llRoot = (LinearLayout) bindings[7];
        this.llRoot.setTag(null);
        this.btnSave = (CustomButton) bindings[1];
        this.btnSave.setTag(null);
        this.llForm = (LinearLayout) bindings[0];
        this.llForm.setTag(null);
        this.tvLabel1 = (CustomTextView) bindings[2];
        this.tvLabel1.setTag(null);
        this.tvLabel2 = (CustomTextView) bindings[3];
        this.tvLabel2.setTag(null);
        this.edtInput = (CustomEditTextInput) bindings[4];
        this.edtInput.setTag(null);
        this.tvLabel3 = (CustomTextView) bindings[5];
        this.tvLabel3.setTag(null);
        this.rvProducts = (RecyclerView) bindings[6];
        this.rvProducts.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source ids: 2 save button to onConfirm, 3 llRoot to onAddGoods, 1 toolbar back icon to
        // closeScreen. The switch goes by id, not by declaration order.
        this.saveClickListener = new OnClickListener(this, 2);
        this.rootClickListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 1);
        // Sets the dirty state to 0x20 so the first pass attaches the listeners and sets the
        // toolbar and static label.
        invalidateAll();
    }
    /**
     * Only a view whose tag marks it as this layout is accepted. Any other tag raises a
     * RuntimeException that reports it.
     */
    public static ActivityLapPhieuXuatTraHangBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_lap_phieu_xuat_tra_hang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLapPhieuXuatTraHangBinding(bindingComponent, view);
    }

    /**
     * This handles slot 0, which executeBindings points at presenter.exportFromLabel. Only fieldId
     * 0 sets bit 0x1.
     */
    private boolean onChangeLabel1Text(ObservableField<String> label1TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles local slot 2 and sets bit 0x4.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 1, which is presenter.stockCountText rather than the second label, and
     * sets bit 0x2.
     */
    private boolean onChangeLabel3Text(ObservableField<String> label3TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This handles slot 3 (presenter.shopName) and sets bit 0x8, which the 0x38 masks pick up.
     */
    private boolean onChangeInputText(ObservableField<String> inputTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _sourceId, View callbackArg_0) {
        // A null presenter turns any of the three clicks into a no-op.
        switch (_sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.closeScreen()
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeScreen();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onConfirm()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onAddGoods()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddGoods();
                }
                break;
            }
        }
    }
    public void setViewModel(CreateNotePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every presenter-dependent mask, so replacing the presenter rereads
            // all three fields and the adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the viewModel variable is accepted and any other id returns false. A value of
            // the wrong type fails at the cast.
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((CreateNotePresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel1Text((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLabel3Text((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> label1Text = null;
        android.databinding.ObservableField<String> label3Text = null;
        com.jalrolix.mbccs.screen.nhanvientrahang.createNote.CreateNotePresenter viewModel = this.viewModel;
        java.lang.String viewModelLabel1TextB = null;
        java.lang.String viewModelLabel3TextB = null;
        com.jalrolix.mbccs.screen.nhanvientrahang.createNote.StockTotalAdapter viewModelAdapter = null;
        java.lang.String viewModelInputTextB = null;
        android.databinding.ObservableField<String> inputText = null;

        // 0x3b is every bit except 0x4. Worked example: a stockCountText change sets 0x2, which
        // matches 0x32 but none of 0x31, 0x30 or 0x38. So only tvLabel3 is updated below.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // viewModel.exportFromLabel
                    label1Text = viewModel.exportFromLabel;
                }

                // Points slot 0 at the current presenter's field, so a replaced presenter's field
                // stops triggering rebinds.
                updateRegistration(0, label1Text);



                if (label1Text != null) {
                    // read viewModel.exportFromLabel.get()
                    viewModelLabel1TextB = label1Text.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // viewModel.stockCountText
                    label3Text = viewModel.stockCountText;
                }

                updateRegistration(1, label3Text);



                if (label3Text != null) {
                    // read viewModel.stockCountText.get()
                    viewModelLabel3TextB = label3Text.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {

                    // The adapter is fetched only on a presenter change or full invalidation,
                    // never when one of the text fields changes.
                    viewModelAdapter = viewModel.getAdapter();
                }

            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // viewModel.shopName
                    inputText = viewModel.shopName;
                }

                // The shop name is observed through slot 3, and its value is written into the
                // input field below.
                updateRegistration(3, inputText);



                if (inputText != null) {
                    // read viewModel.shopName.get()
                    viewModelInputTextB = inputText.get();
                }
            }
        }
        // This runs only after invalidateAll. It attaches the root and save listeners, fills
        // tvLabel2 from a fixed string resource, and sets up the toolbar with the back callback.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llRoot.setOnClickListener(rootClickListener);
            this.btnSave.setOnClickListener(saveClickListener);
            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvLabel2, tvLabel2.getResources().getString(R.string.nhanvien_xuattra_label_warehouse_receive_code));
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(backClickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.xuatkhochonhanvien_lablel_chi_title));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.jalrolix.mbccs.util.ViewBindings.setHtmlText(this.tvLabel1, viewModelLabel1TextB);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // edtInput is written with the shopName text on every shopName or presenter change, so
            // that value replaces what is in the field at that moment.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtInput, viewModelInputTextB);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, viewModelLabel3TextB);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter is null while no presenter is set.
            ViewBindings.setRecyclerList(this.rvProducts, viewModelAdapter, false);
        }
        // The toolbar's own pending bindings, including the values set in the 0x20 block, are
        // applied at the end of this pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits with 0x20, which every mask includes. The toolbar is
            // invalidated too, so it is fully rebound.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included toolbar still has changes that have
        // not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
