/*
 * Binds a news-detail fragment to a `HotNewsDetailPresenter`. The layout has an included toolbar,
 * an action button and a `WebView`. The toolbar title follows the presenter's observable `title`
 * field. The toolbar's colour, icon and back listener, and the button's listener, are set only on
 * a full invalidation. Clicks go through one callback: back calls `goBack()` and the action button
 * calls `closeDetail()`, in both cases only when a presenter is set. Dirty bits in `mDirtyFlags`
 * record which of the title, toolbar, presenter or full setup needs rebinding.
 */
package com.jalrolix.mbccs.databinding;

import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.hotnewscskpp.detail.HotNewsDetailPresenter;

public class FragmentViewHotNewsCsKppBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The toolbar layout is included at index 2, and `wvNewsContent` is
        // mapped to index 3 by its id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvNewsContent, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.jalrolix.mbccs.widget.CustomButton actionButton;
    public final ToolbarBinding toolbar;
    public final android.webkit.WebView newsWebView;
    // variables
    private HotNewsDetailPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener onActionClickListener;
    private final android.view.View.OnClickListener onBackClickListener;

    public FragmentViewHotNewsCsKppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Slot order: 0 root, 1 action button, 2 toolbar binding, 3 web view. The web view's tag
        // is left as it is, and no property of it is bound here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[1];
        this.actionButton.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        // The contained toolbar becomes local field 1, so its changes set the 0x2 bit.
        setContainedBinding(this.toolbar);

        this.newsWebView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // listeners
        this.onActionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // `toolbar` is already assigned here. It must be, because `invalidateAll` calls into it.
        invalidateAll();
    }

    public static FragmentViewHotNewsCsKppBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a `RuntimeException` if the root view's tag does not name this
        // layout.
        if (!"layout/fragment_view_hot_news_cs_kpp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewHotNewsCsKppBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. That alone passes both the 0x8 and 0xd checks, so the next pass
                // redoes the listeners, the toolbar setup and the title.
                mDirtyFlags = 0x8L;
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
        // Pending changes in the toolbar also count as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 123 sets the presenter. Other ids return false.
        if (123 == variableId) {
            setViewModel((HotNewsDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HotNewsDetailPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new presenter re-reads the title. The listeners and toolbar
            // styling, guarded by 0x8, are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the presenter's `title` and local field 1 is the toolbar.
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 sets the title bit (0x1). Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotNewsDetailPresenter viewModel = this.viewModel;
        android.databinding.ObservableField<String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        // 0xd = 0x1 + 0x4 + 0x8. A change in the toolbar alone (0x2) does not re-read the title.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelName = viewModel.title;
                }
                // Moves the listener to the current `title` field. If the presenter is null, null
                // is registered and the toolbar title becomes null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.title.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The action button's listener and the toolbar setup are independent of the presenter,
            // so they run only on a full invalidation.
            this.actionButton.setOnClickListener(onActionClickListener);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(viewModelNameGet);
        }
        // Runs the toolbar's pending bindings right away, including the values set above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        switch (flag) {
            case 1: {
                // viewModel
                HotNewsDetailPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Both click cases do nothing when no presenter has been set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // viewModel
                HotNewsDetailPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The action button, id 2, calls `closeDetail()` rather than `goBack()`.
                    viewModel.closeDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
