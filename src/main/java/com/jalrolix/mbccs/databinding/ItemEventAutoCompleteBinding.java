/*
 * Shows an event's code and name in two text views, read from the EventInfo held by an
 * EventItemViewModel. setEvent (or setVariable) stores the view model and sets dirty bit 1.
 * invalidateAll, called from the constructor, sets bit 2, and executeBindings rewrites both texts
 * whenever either bit is set. No field is observed, so onFieldChange always returns false.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.EventInfo;
import com.jalrolix.mbccs.screen.managearea.adapter.EventItemViewModel;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemEventAutoCompleteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public, unlike tvEventCode, so callers can reach the root and the name view directly.
     */
    public final LinearLayout root;
    private final CustomTextView tvEventCode;
    public final CustomTextView tvEventName;
    private EventItemViewModel item;
    private long mDirtyFlags = -1L;

    public ItemEventAutoCompleteBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots.
        super(bindingComponent, root, 0);
        // Three slots: root 0, code 1, name 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvEventCode = (CustomTextView) bindings[1];
        this.tvEventCode.setTag(null);
        this.tvEventName = (CustomTextView) bindings[2];
        this.tvEventName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemEventAutoCompleteBinding bind(View view,
                                                    DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, is rejected before the
        // constructor casts its children.
        if (!"layout/item_event_auto_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEventAutoCompleteBinding(bindingComponent, view);
    }

    /**
     * EventInfo is not observed. A change inside it is shown only after setEvent is called again.
     */
    public void setEvent(EventItemViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.event:
                setEvent((EventItemViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventInfo eventInfo = null;
        EventItemViewModel item = this.item;
        String stringEventInfoEventName = null;
        String stringEventInfoEventCode = null;
        // Mask 3 covers both the item bit and the invalidation bit.
        if ((dirtyFlags & 3L) != 0) {

            // A null view model or a null EventInfo leaves both strings null, so both text views
            // are cleared.
            eventInfo = item != null ? item.getEventInfo() : null;

            if (eventInfo != null) {

                stringEventInfoEventName = eventInfo.getEventName();
                stringEventInfoEventCode = eventInfo.getEventCode();
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // Both views are written together, so the code and name always come from the same
            // EventInfo.
            TextViewBindingAdapter.setText(this.tvEventCode, stringEventInfoEventCode);
            TextViewBindingAdapter.setText(this.tvEventName, stringEventInfoEventName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the first pass clears both texts even before any event
            // is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
