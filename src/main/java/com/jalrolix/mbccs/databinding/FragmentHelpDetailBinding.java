/*
 * Binds the help-detail layout to a HelpFragment. The fragment's content observable is handed to a
 * WebView through ViewBindings.loadUrl, and its title observable becomes the text of the bottom
 * button. The included toolbar has its own ToolbarBinding, which this class configures on full
 * invalidation and then runs at the end of every executeBindings pass. dirtyFlags bits are 0x1
 * content, 0x2 title, 0x4 new fragment and 0x8 full invalidation. The toolbar's left icon and the
 * bottom button call into the fragment at tap time.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.help.fragment.HelpFragment;
import com.jalrolix.mbccs.widget.CustomButton;

public class FragmentHelpDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * One include, at layout index 0 (the root), named toolbar. Its binding lands in slot 3 of the
     * mapBindings array, after the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewIds = null;
    }

    private final ToolbarBinding toolbar;
    private final LinearLayout layoutRoot;
    private final WebView webView;
    private final CustomButton buttonBack;
    private final android.view.View.OnClickListener clickListenerAction;
    private final android.view.View.OnClickListener clickListenerBack;
    private HelpFragment viewModel;
    private long dirtyFlags = -1;

    public FragmentHelpDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: content (0) and title (1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.toolbar = (ToolbarBinding) bindings[3];
        // Makes the toolbar binding a child of this one, so it is rebound as part of this binding.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        this.buttonBack = (CustomButton) bindings[2];
        this.buttonBack.setTag(null);
        setRootTag(root);
        // Id 2 calls reset() and is attached to buttonBack. Id 1 calls goBack() and is attached to
        // the toolbar's left icon.
        this.clickListenerAction = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListenerBack = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentHelpDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    DataBindingComponent bindingComponent) {
        // Inflates fragment_help_detail through DataBindingUtil and casts the result to this
        // class.
        return (FragmentHelpDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_help_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentHelpDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws.
        if (!"layout/fragment_help_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpDetailBinding(bindingComponent, view);
    }

    /**
     * Field 0, viewModel.content. Bit 0x1 reaches only the WebView.
     */
    private boolean onChangeContent(ObservableField<String> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, viewModel.title. Bit 0x2 reaches only buttonBack's text.
     */
    private boolean onChangeTitle(ObservableField<String> property, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both cases read this.viewModel at tap time. With no fragment set the tap is ignored, and
        // an unknown id does nothing.
        switch (sourceId) {
            case 1: {

                HelpFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                HelpFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reset();
                }
                break;
            }
        }
    }

    public void setViewModel(HelpFragment viewModel) {
        // Bit 0x4 lies in both read masks, 0xd and 0xe. A new fragment therefore rereads content
        // and title and moves both registrations; null clears them and passes null to the WebView
        // and the button.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((HelpFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change raised during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelContentGet = null;
        HelpFragment viewModel = this.viewModel;
        java.lang.String viewModelContentGetViewModel = null;
        java.lang.String viewModelTitleGetViewModel = null;
        ObservableField<java.lang.String> viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means content changed, a new fragment was set, or a full invalidation happened.
            // Example: title.set(...) raises only 0x2, and 0x2 & 0xd is 0, so the WebView is not
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContentGet = viewModel.content;
                }
                // Points local field 0 at the current content observable, so its sets reach
                // onChangeContent.
                updateRegistration(0, viewModelContentGet);


                if (viewModelContentGet != null) {
                    // read viewModel.content.get()
                    viewModelContentGetViewModel = viewModelContentGet.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModel.title;
                }
                // Points local field 1 at the current title observable, so its sets reach
                // onChangeTitle.
                updateRegistration(1, viewModelTitleGet);


                if (viewModelTitleGet != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetViewModel = viewModelTitleGet.get();
                }
            }
        }
        // The toolbar settings and the button listener do not depend on the fragment's values.
        // They are applied only on full invalidation (0x8), not on content or title changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close_white_24dp));
            this.toolbar.setLeftClickListener(clickListenerBack);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.help_title));
            this.buttonBack.setOnClickListener(clickListenerAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with null when there is no fragment or when content holds nothing.
            com.jalrolix.mbccs.util.ViewBindings.loadUrl(this.webView, viewModelContentGetViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The fragment's title goes on the bottom button; the toolbar shows the fixed
            // help_title string.
            TextViewBindingAdapter.setText(this.buttonBack, viewModelTitleGetViewModel);
        }
        // Runs the toolbar binding's pending updates, including the values set above, in this same
        // pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8, which lies in every mask, and invalidates the toolbar
            // too, so both redo everything.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has some waiting.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
