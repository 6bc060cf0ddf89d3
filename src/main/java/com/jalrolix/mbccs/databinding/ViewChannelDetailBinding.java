/*
 * Binds the channel-detail screen, which holds a signature pad and the included toolbar, to a
 * ViewChannelDetailPresenterImpl whose title ObservableField becomes the toolbar title. Bits in
 * mDirtyFlags record what changed: 1 = title value, 2 = toolbar, 4 = presenter set, 8 = full
 * refresh. executeBindings sets the toolbar's look and back handler on full refresh, and sets the
 * title whenever bit 1, 4 or 8 is set. The toolbar back arrow is the only click source, and it
 * calls goBack on the presenter.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.ViewChannelDetailPresenterImpl;

public class ViewChannelDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SignaturePad signaturePad;
    public final ToolbarBinding toolbarBinding;
    private ViewChannelDetailPresenterImpl viewModel;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    // Included toolbar layout and views that only carry an id
    static {
        // Three slots: the root is at 0, the toolbar is included at 1 and the signature pad, found
        // by id, is at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_pad, 2);
    }

    public ViewChannelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local field slots: 0 for the title field and 1 for the toolbar.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signaturePad = (SignaturePad) bindings[2];
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The single listener, with id 1, is wired to the toolbar's back arrow.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ViewChannelDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_view_channel_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewChannelDetailBinding(bindingComponent, view);
    }

    /**
     * A fieldId of 0 on the title field means its value changed, and bit 1 makes the next pass
     * read and set the title again.
     */
    private boolean onChangeChannelName(android.databinding.ObservableField<String> channelName, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * A change reported on slot 1 with fieldId 0 sets bit 2; any other fieldId is ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The source id is not checked because only one listener exists. Without a presenter the
        // click does nothing.
        com.jalrolix.mbccs.screen.managechannel.ViewChannelDetailPresenterImpl viewModel1 = this.viewModel;
        boolean viewModelNotNull = (viewModel1) != null;
        if (viewModelNotNull) {
            viewModel1.goBack();
        }
    }

    /**
     * Unlike the title field, the presenter itself is not observed. Bit 4 makes the next pass
     * fetch its title field and register it.
     */
    public void setViewModel(ViewChannelDetailPresenterImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ViewChannelDetailPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannelName((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String channelNameGet = null;
        android.databinding.ObservableField<java.lang.String> channelName = null;
        com.jalrolix.mbccs.screen.managechannel.ViewChannelDetailPresenterImpl viewModel = this.viewModel;


        // 0xd covers bits 1, 4 and 8. For example, on a screen that has already been bound once,
        // setViewModel leaves 0x4, which passes here but not the 0x8 test, so only the title is
        // fetched and set.
        if ((dirtyFlags & 0xd) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                channelName = viewModel.title;
            }
            // Registering again on every pass makes later set() calls on the presenter's current
            // title field reach onChangeChannelName.
            updateRegistration(0, channelName);


            if (channelName != null) {
                // read channelName.get()
                channelNameGet = channelName.get();
            }
        }

        if ((dirtyFlags & 0x8) != 0) {

            this.toolbarBinding.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbarBinding.setContainerVisible(true);
            this.toolbarBinding.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbarBinding.setLeftClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xd) != 0) {

            // With no presenter, or a title field holding null, the toolbar title is set to null.
            this.toolbarBinding.setTitle(channelNameGet);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which also passes the 0xd test, so a full refresh
            // rebuilds the title as well.
            mDirtyFlags = 0x8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
