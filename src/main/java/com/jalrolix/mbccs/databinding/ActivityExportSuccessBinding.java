/*
 * Binds the export-success screen, which has a nested toolbar and an export button whose clicks go
 * to an ExportSuccessPresenter. There is no observable data. executeBindings applies the fixed
 * toolbar settings and the button listener only on a full invalidation, then runs the toolbar's
 * own bindings.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.nvtrahangcaptren.exportsuccess.ExportSuccessPresenter;
import com.jalrolix.mbccs.widget.CustomButton;

public class ActivityExportSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The root, slot 0, includes the toolbar layout into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    public final CustomButton exportButton;
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final View.OnClickListener navigationListener;
    private final View.OnClickListener exportClickListener;
    private ExportSuccessPresenter presenter;
    /**
     * Bit 1 is set by setPresenter and bit 2 by invalidateAll.
     */
    private long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        viewsWithIds = null;
    }

    public ActivityExportSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.exportButton = (CustomButton) bindings[1];
        this.exportButton.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids for _internalCallbackOnClick: 1 for the toolbar's left icon, 2 for the export
        // button.
        this.navigationListener = new OnClickListener(this, 1);
        this.exportClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ActivityExportSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_export_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityExportSuccessBinding(bindingComponent, view);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ExportSuccessPresenter currentPresenter;
        boolean hasPresenter;
        switch (sourceId) {
            case 1:
                currentPresenter = this.presenter;
                hasPresenter = currentPresenter != null;
                if (hasPresenter) {
                    currentPresenter.onBackPressed();
                }
                break;
            case 2:
                currentPresenter = this.presenter;
                hasPresenter = currentPresenter != null;
                if (hasPresenter) {
                    currentPresenter.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    public void setPresenter(ExportSuccessPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is tested by no mask in executeBindings, so a new presenter changes no view;
            // the listeners pick it up on the next click.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((ExportSuccessPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExportSuccessPresenter presenter = this.presenter;
        // bit 2 is set only by invalidateAll(): apply the constant bindings once
        if ((dirtyFlags & 2L) != 0L) {
            this.exportButton.setOnClickListener(this.exportClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_close_white));
            this.toolbar.setLeftClickListener(this.navigationListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.nv_trahangcaptren_lap_phieu_title));
        }

        // Runs on every pass, so the toolbar values set above and the toolbar's own pending bits
        // get applied.
        this.executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; no pass reads that bit.
            this.dirtyFlags = 2L;
        }

        // The toolbar is invalidated too, so its pass redraws it with the values set above.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Also pending while the toolbar has bits it has not yet applied.
        return this.toolbar.hasPendingBindings();
    }
}
