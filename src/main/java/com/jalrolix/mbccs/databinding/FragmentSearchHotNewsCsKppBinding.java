/*
 * Binds a hot-news list screen with a toolbar include to a HotNewsListPresenter. setViewModel
 * stores the presenter, and executeBindings copies its title, adapter and showList into the
 * toolbar, the recycler view and the visibility of the swipe-refresh and empty layouts. Each
 * observed field has a bit in dirtyFlags that its change handler sets, and executeBindings
 * snapshots and clears those bits so only the affected views are updated. The toolbar's left icon
 * click is forwarded to the presenter.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.adapter.HotNewsCSKPPAdapter;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsListPresenter;
import com.jalrolix.mbccs.util.ViewBindings;

public class FragmentSearchHotNewsCsKppBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbarInclude;
    private final LinearLayout mainLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyLayout;
    private final View.OnClickListener backClickListener;
    private HotNewsListPresenter viewModel;
    /**
     * Bits 1, 4 and 8 follow the presenter fields in slots 0, 2 and 3. Bit 2 is the toolbar
     * include, 16 a new presenter and 32 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 32.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 includes the toolbar layout, whose binding fills index 4. No views
        // are looked up by id.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        viewsWithIds = null;
    }

    public FragmentSearchHotNewsCsKppBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observable slots, ids 0 to 3.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes,
            viewsWithIds);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.toolbarInclude = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This is the only click listener, so _internalCallbackOnClick does not check the source
        // id.
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentSearchHotNewsCsKppBinding bind(View view,
        DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; otherwise it throws.
        if ("layout/fragment_search_hot_news_cs_kpp_0".equals(view.getTag())) {
            return new FragmentSearchHotNewsCsKppBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Any click is treated as back, and it is ignored while no presenter is set.
        HotNewsListPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    /**
     * Bit 16 is in masks 61, 49, 52 and 56. The next pass therefore rereads title, adapter and
     * showList from the new presenter and re-registers each slot on it.
     */
    public void setViewModel(HotNewsListPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((HotNewsListPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter's title, 2 its adapter and 3 showList, whatever the handler
        // names say. Slot 1 sets bit 2, which no mask in executeBindings tests.
        switch (localFieldId) {
            case 0:
                return onChangeKeyword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeItemList((ObservableField<HotNewsCSKPPAdapter>) object, fieldId);
            case 3:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-value change, counts. It sets bit 1 for the title under mask 49.
     */
    private boolean onChangeKeyword(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives the recycler adapter under mask 52.
     */
    private boolean onChangeItemList(ObservableField<HotNewsCSKPPAdapter> viewModelItemList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives both visibilities under mask 56.
     */
    private boolean onChangeLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change during the pass schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotNewsListPresenter viewModel = this.viewModel;
        HotNewsCSKPPAdapter itemList = null;
        ObservableField<String> viewModelTitle = null;
        String title = null;
        int swipeRefreshVisibility;
        int emptyLayoutVisibility;
        // 61 is 32 + 16 + 8 + 4 + 1, every bit except the toolbar's 2. Each inner mask adds one
        // field bit to 32 + 16, for example 49 for the title.
        if ((61 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<HotNewsCSKPPAdapter> viewModelAdapter;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelAdapter = null;
                }
                updateRegistration(2, viewModelAdapter);
                if (viewModelAdapter != null) {
                    itemList = viewModelAdapter.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableBoolean viewModelShowList;
                if (viewModel != null) {
                    viewModelShowList = viewModel.showList;
                } else {
                    viewModelShowList = null;
                }
                updateRegistration(3, viewModelShowList);
                boolean showList;
                if (viewModelShowList != null) {
                    showList = viewModelShowList.get();
                } else {
                    showList = false;
                }
                boolean hideList = !showList;
                if ((56 & dirtyFlags) != 0) {
                    if (hideList) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((56 & dirtyFlags) != 0) {
                    if (showList) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // With showList true the swipe-refresh layout is visible (0) and the empty layout
                // gone (8). With false, or no presenter, the empty layout shows instead.
                swipeRefreshVisibility = hideList ? 8 : 0;
                emptyLayoutVisibility = showList ? 8 : 0;
            } else {
                emptyLayoutVisibility = 0;
                swipeRefreshVisibility = 0;
            }
        } else {
            emptyLayoutVisibility = 0;
            swipeRefreshVisibility = 0;
            title = null;
            itemList = null;
        }
        if ((52 & dirtyFlags) != 0) {
            ViewBindings.setRecyclerList(this.recyclerView, itemList, false);
        }
        if ((56 & dirtyFlags) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        // One-time toolbar setup after invalidateAll: accent background, visible container, and a
        // left arrow icon wired to backClickListener.
        if ((32 & dirtyFlags) != 0) {
            this.toolbarInclude
                .setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarInclude.setContainerVisible(true);
            this.toolbarInclude.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarInclude.setLeftClickListener(this.backClickListener);
        }
        if ((49 & dirtyFlags) != 0) {
            // A null presenter or title field gives a null title.
            this.toolbarInclude.setTitle(title);
        }
        // Runs the toolbar binding's pending work in the same pass.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 32, which every mask includes, and invalidates the toolbar
        // binding as well.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding has set bits or the toolbar binding has its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings();
    }
}
