/*
 * Binds an auto-complete channel row: the view model's channel supplies a code, shown in
 * mboundView1, and a name, shown in mboundView2. Setting the view model marks bit 0 and
 * invalidateAll marks bit 1; executeBindings snapshots and clears the flags and rewrites both
 * texts when either bit is set. No observable fields are watched, so a channel changed in place
 * shows only after the view model is set again or everything is invalidated.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelItemViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemChannelAutoCompleteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, all three slots of the bindings array are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    private long mDirtyFlags;
    private final CustomTextView mboundView1;
    public final CustomTextView mboundView2;
    private ChannelItemViewModel viewModel;

    public static ItemChannelAutoCompleteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_channel_auto_complete_0".equals(view.getTag())) {
            return new ItemChannelAutoCompleteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemChannelAutoCompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Overwritten straight away by invalidateAll, which sets bit 1 alone so the first pass
        // fills both texts.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // rootLayout is the root view in slot 0 and, like mboundView2, is public for callers.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ChannelItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost while executeBindings clears the field.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelChannelChannelName = null;
        String viewModelChannelChannelCodeJavaLangString = null;
        ChannelItemViewModel viewModel = this.viewModel;
        ChannelInfo viewModelChannel = null;
        // Example: after setViewModel the flags hold 1, 3 & 1 = 1, so the channel is read again;
        // with a null view model or channel both strings stay null and both views are emptied.
        if ((3 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelChannel = viewModel.getChannel();
            }
            if (viewModelChannel != null) {
                viewModelChannelChannelName = viewModelChannel.getChannelName();
                viewModelChannelChannelCodeJavaLangString = viewModelChannel.getChannelCode();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The code goes to the first text view and the name to the second.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelChannelChannelCodeJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelChannelChannelName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is refused with false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ChannelItemViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
