/*
 * Shows a channel's name in a list row. setChannel stores the ChannelInfo and marks bit 0,
 * invalidateAll marks bit 1, and executeBindings reads the name only when one of those bits is
 * set, then writes it to channelNameView; a null channel empties the text.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ChannelInfo;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemChannelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private ChannelInfo channel;
    public final CustomTextView channelNameView;
    private final LinearLayout layout;
    private long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.layout is found through this table and lands in slot 2, which the
        // constructor exposes as rootLayout, while the private field layout holds the root in slot
        // 0.
        sViewsWithIds.put(R.id.layout, 2);
    }

    public static ItemChannelBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_channel_0".equals(view.getTag())) {
            return new ItemChannelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ItemChannelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Unlike the two tagged views below, slot 2 is reached by id and its tag is left alone.
        this.rootLayout = (LinearLayout) bindings[2];
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.channelNameView = (CustomTextView) bindings[1];
        this.channelNameView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 above with bit 1, so the first pass shows the current
        // channel name, or empties it when no channel is set yet.
        invalidateAll();
    }

    public void setChannel(ChannelInfo channel) {
        this.channel = channel;
        synchronized (this) {
            // Changed under the lock so the bit survives a concurrent snapshot in executeBindings.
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
        ChannelInfo channel = this.channel;
        String channelChannelChannelName = null;
        // Mask 3 covers a new channel (bit 0) and full invalidation (bit 1); for example,
        // setChannel alone gives 3 & 1 = 1, so the name is read again.
        if ((3 & dirtyFlags) != 0 && channel != null) {
            channelChannelChannelName = channel.getChannelName();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.channelNameView, channelChannelChannelName);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the channel id is accepted; other ids return false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.channel:
                setChannel((ChannelInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
