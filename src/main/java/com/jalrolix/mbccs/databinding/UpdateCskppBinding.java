/*
 * Binds activity_update_cskpp: a RecyclerView fed by CsKppDetailViewModel's adapter and item
 * decoration, Save and Cancel buttons, and the included toolbar. Only the toolbar is observed, in
 * slot 0, and setVariable() accepts no variable. invalidateAll() sets 0x4, and executeBindings()
 * then attaches the click listeners, styles and titles the toolbar, and passes the adapter and
 * decoration to the RecyclerView. Clicks reach the view model through _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.cskpp.detail.CsKppDetailViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;

public class UpdateCskppBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The toolbar include sits at slot 4 of the six binding slots. layout_button is found by id
     * and lands in slot 5.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutButton;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    private final RelativeLayout rootLayout;
    private final CustomButton btnCancel;

    private final View.OnClickListener toolbarNavigationClick;
    private final CustomButton btnSave;
    private final View.OnClickListener btnSaveClick;
    private final View.OnClickListener btnCancelClick;
    /**
     * Read by the click callbacks and by executeBindings(). When it is null, clicks do nothing and
     * the RecyclerView receives a null adapter and decoration.
     */
    private CsKppDetailViewModel viewModel;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x4 a full rebind.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button, 5);
    }

    public UpdateCskppBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, local id 0, which onFieldChange(int, Object, int) treats as the
        // toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.layoutButton = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSave = (CustomButton) bindings[2];
        this.btnSave.setTag(null);
        this.btnCancel = (CustomButton) bindings[3];
        this.btnCancel.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        // Must run before invalidateAll() below, because that method calls
        // this.toolbar.invalidateAll().
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Callback ids are 1 for toolbar navigation, 2 for btnSave and 3 for btnCancel.
        // _internalCallbackOnClick(int, View) branches on these.
        this.toolbarNavigationClick = new OnClickListener(this, 1);
        this.btnSaveClick = new OnClickListener(this, 2);
        this.btnCancelClick = new OnClickListener(this, 3);
        // Replaces the initial -1 with 0x4, which is inside both masks of executeBindings(), so the
        // first pass binds everything.
        invalidateAll();
    }

    public static UpdateCskppBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly. Any other tag, or a null tag,
        // throws before a binding is built.
        if (!"layout/activity_update_cskpp_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateCskppBinding(bindingComponent, view);
    }


    /**
     * Sets 0x1, which neither mask in executeBindings() (0x6 or 0x4) contains, so a toolbar change
     * only affects hasPendingBindings().
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // viewModel is read once per click, and with none set every branch does nothing. Ids 1 and
        // 2 both call close(), so navigation and btnSave act alike, while id 3, btnCancel, calls
        // update().
        boolean viewModelJavaLangObjectNull = false;
        CsKppDetailViewModel viewModel;
        switch (id) {
            case 1: {

                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.update();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so no layout variable reaches viewModel this way.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made during the pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CsKppDetailViewModel viewModel = this.viewModel;
        RecyclerView.Adapter<?> viewModelAdapterGET = null;
        RecyclerView.ItemDecoration viewModelSpacesItemDecorationGet = null;
        if ((dirtyFlags & 0x6L) != 0) {



            // Both getters are read only when a view model is present. Otherwise null is passed to
            // the RecyclerView below.
            if (viewModel != null) {
                viewModelSpacesItemDecorationGet = viewModel.getItemDecoration();
                viewModelAdapterGET = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and toolbar setup are applied once per full rebind, and the title comes
            // from a string resource rather than from the view model.
            this.btnSave.setOnClickListener(this.btnSaveClick);
            this.btnCancel.setOnClickListener(this.btnCancelClick);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.toolbarNavigationClick);
            this.toolbar.setTitle(
                    getRoot().getResources().getString(R.string.cap_nhat_trang_thai_cham_soc));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // This block runs on every full rebind, each time with the values read above.
            ViewBindings.addItemDecoration(this.recyclerView, viewModelSpacesItemDecorationGet);
            ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapterGET, false);
        }
        // Runs on every pass, flushing the toolbar's own pending bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone re-runs both blocks in executeBindings().
            dirtyFlags = 0x4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A toolbar change sets 0x1, which counts as pending here even though
            // executeBindings() binds nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
