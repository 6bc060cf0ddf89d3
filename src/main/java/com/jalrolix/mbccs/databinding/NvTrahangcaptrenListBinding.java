/*
 * Binds a list layout to an NVTraHangCapTrenPresenter; the layout includes a toolbar and a
 * repository search form. The constructor maps the root, the summary text and both child bindings,
 * and invalidateAll then sets the full-rebind bit 0x4. On a full rebind, executeBindings sets
 * fixed search labels and toolbar settings. When the presenter is set (0x2) or on a full rebind,
 * it also passes the presenter's adapter to the search form. A click on the toolbar back icon
 * comes through one OnClickListener wrapper and calls onBack on the presenter, if one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nvtrahangcaptren.list.NVTraHangCapTrenPresenter;
import com.jalrolix.mbccs.widget.CustomTextView;

public class NvTrahangcaptrenListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    private final View.OnClickListener backClickListener;

    public final RepositoryBaseSearchFormBinding searchForm;
    private final ToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    public final CustomTextView summaryText;
    private NVTraHangCapTrenPresenter viewModel;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 hosts both includes: the toolbar as slot 1 and the search form as slot 2.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "repository_base_search_form"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.repository_base_search_form});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_sumary, 3);
    }

    public NvTrahangcaptrenListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field id, 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.searchForm = ((RepositoryBaseSearchFormBinding) bindings[2]);
        setContainedBinding(this.searchForm);
        this.toolbarBinding = ((ToolbarBinding) bindings[1]);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.summaryText = ((CustomTextView) bindings[3]);
        setRootTag(root);
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static NvTrahangcaptrenListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for the first variant of activity_nvtrahangcaptren_list is
        // accepted; any other tag, including null, throws.
        if (!"layout/activity_nvtrahangcaptren_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NvTrahangcaptrenListBinding(bindingComponent, view);
    }

    private boolean onChangeSearchForm(RepositoryBaseSearchFormBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        NVTraHangCapTrenPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    public void setViewModel(NVTraHangCapTrenPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in the 0x6 mask, so the next pass fetches the adapter from the new
            // presenter.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((NVTraHangCapTrenPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchForm((RepositoryBaseSearchFormBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NVTraHangCapTrenPresenter viewModel = this.viewModel;
        ArrayAdapter<String> adapter = null;
        // With a null presenter the adapter stays null, and null is then passed to
        // setFirstAdapter.
        if ((dirtyFlags & 0x6) != 0L
                && viewModel != null) {
            adapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 0x6) != 0L) {
            this.searchForm.setFirstAdapter(adapter);
        }
        // The static setup runs only on a full rebind; the title and value labels of the search
        // form both use the same search string.
        if ((dirtyFlags & 0x4) != 0L) {
            this.searchForm.setTitleText(getRoot().getResources().getString(R.string.common_lable_search));
            this.searchForm.setValueText(getRoot().getResources().getString(R.string.common_lable_search));
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.backClickListener);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.nv_trahangcaptren_title));
        }

        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.searchForm);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which matches both the adapter mask 0x6 and the
            // static-setup check.
            this.dirtyFlags = 0x4;
        }
        this.toolbarBinding.invalidateAll();
        this.searchForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while either child has any, because executeBindings
        // flushes both of them.
        if ((!this.toolbarBinding.hasPendingBindings())
                && (!this.searchForm.hasPendingBindings()))
            return false;
        return true;
    }
}
