/*
 * Shows a ChannelInfo in a row: the channel name, phone and address go into three text views,
 * while the icon and text container are only found. setChannelInfo() stores the object, sets bit
 * 0x1 and requests a rebind, and the constructor's invalidateAll() sets 0x2. executeBindings()
 * reads all three strings whenever either bit is set and writes them together.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemTaskKppBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 4);
        // Views without expressions are found by id: layoutText in slot 4 and icon in slot 5.
        sViewsWithIds.put(R.id.icon, 5);
    }

    public final ImageView icon;
    public final LinearLayout layoutText;
    private final RelativeLayout rootLayout;
    private final CustomTextView channelNameText;
    private final CustomTextView telText;
    private final CustomTextView addressText;
    private ChannelInfo channelInfo;
    private long dirtyFlags = -1;

    public ItemTaskKppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the three text views, 4 is layoutText and 5 is
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[5];
        this.layoutText = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelNameText = (CustomTextView) bindings[1];
        this.channelNameText.setTag(null);
        this.telText = (CustomTextView) bindings[2];
        this.telText.setTag(null);
        this.addressText = (CustomTextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTaskKppBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for any other layout throws, and the message names the tag it had.
        if (!"layout/item_task_kpp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskKppBinding(bindingComponent, view);
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        // Null is allowed; the next pass then clears all three texts.
        this.channelInfo = channelInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setChannelInfo() call made during binding is
            // kept for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ChannelInfo channelInfo = this.channelInfo;
        java.lang.String channelInfoChannelName = null;
        java.lang.String channelInfoTel = null;
        java.lang.String channelInfoAddress = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // All three getters read the same local reference taken above; with null, all three
            // values stay null.
            if (channelInfo != null) {
                channelInfoChannelName = channelInfo.getChannelName();
                channelInfoTel = channelInfo.getTel();
                channelInfoAddress = channelInfo.getAddress();
            }
        }
        // For example, after the constructor the flags are 0x2, 0x2 & 0x3 = 0x2, so the texts are
        // written once even before any ChannelInfo is set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, channelInfoChannelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telText, channelInfoTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, channelInfoAddress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the channelInfo id is accepted; others return false.
            case com.jalrolix.mbccs.por.BR.channelInfo:
                setChannelInfo((ChannelInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
