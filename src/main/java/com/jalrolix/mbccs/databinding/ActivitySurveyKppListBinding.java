/*
 * Binds the survey list screen to a SurveyListPresenterImpl handler: the handler's adapter goes
 * into the RecyclerView, and the toolbar arrow calls the handler's onFinish. There are no
 * observable fields, so only two dirty bits exist: 0x1 when the handler is set and 0x2 for the
 * constant toolbar setup written by invalidateAll. executeBindings refreshes the list for either
 * bit, applies the toolbar setup only for 0x2, and then runs the included toolbar binding.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.survey.SurveyAdapter;
import com.jalrolix.mbccs.screen.survey.SurveyListPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;

public class ActivitySurveyKppListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * This layout has no id-only views, so mapBindings gets no id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView recyclerView;
    private final ToolbarBinding toolbar;
    private SurveyListPresenterImpl handler;
    private final LinearLayout layoutRoot;
    private long dirtyFlags = -1L;
    private final View.OnClickListener backClickListener;

    public ActivitySurveyKppListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Zero registration slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Three mapped views: the root layout (0), the list (1) and the toolbar include binding
        // (2).
        final Object[] views = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.toolbar = (ToolbarBinding) views[2];
        this.setContainedBinding(this.toolbar);
        layoutRoot = (LinearLayout) views[0];
        layoutRoot.setTag(null);
        recyclerView = (RecyclerView) views[1];
        recyclerView.setTag(null);
        this.setRootTag(root);
        backClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static ActivitySurveyKppListBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_survey_kpp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyKppListBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.handler:
                setHandler((SurveyListPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }

    public void setHandler(final SurveyListPresenterImpl handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SurveyListPresenterImpl handler = this.handler;
        SurveyAdapter pSurveyListPresenterImplAdapter3 = null;
        // Mask 0x3 means the handler changed or a full setup is due. A null handler leaves the
        // adapter null, and that null is still passed to the list.
        if ((dirtyFlags & 0x3L) != 0L && handler != null) {
            pSurveyListPresenterImplAdapter3 = handler.getAdapter();
        }
        if ((0x2L & dirtyFlags) != 0L) {
            this.toolbar.setBackgroundColor(getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(this.getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.backClickListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.survey_kpp_title_list));
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.setRecyclerList(this.recyclerView, pSurveyListPresenterImplAdapter3, false);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 0x2 loses nothing, since mask 0x3 also covers the list
            // refresh.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The only listener (id 1) is wired to the toolbar arrow, so sourceId is not checked;
        // nothing happens until a handler is set.
        final SurveyListPresenterImpl handler = this.handler;
        if (handler != null) {
            handler.onFinish();
        }
    }

    static {
        // The static block runs at class initialization, before any constructor, so
        // includedLayouts is ready for mapBindings even though the block appears last.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }
}
