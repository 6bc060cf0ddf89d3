/*
 * Binds the change-SIM screen layout to a ChangeSimPresenter: it finds the root LinearLayout, the
 * main FrameLayout and an included toolbar binding, and pushes presenter state into that toolbar.
 * setHandler() or a change to the presenter's title ObservableField sets bits in dirtyFlags and
 * requests a rebind. executeBindings() then takes and clears those bits under the lock, applies
 * only the matching toolbar updates and runs the toolbar's own bindings. A click on the toolbar's
 * left icon comes back through _internalCallbackOnClick(), which calls goBack() on the current
 * presenter if one is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.changesim.ChangeSimPresenter;

public class ActivityChangeSimBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Sized for the three binding slots filled by mapBindings(); slot 0, the root, carries the
     * toolbar include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // the toolbar layout is included at index 1 of the root
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // frame_main has no binding expression, so it is found by id, placed in slot 2 and exposed
        // as frameMain.
        sViewsWithIds.put(R.id.frame_main, 2);
    }

    public final ToolbarBinding toolbar;
    public final FrameLayout frameMain;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    private ChangeSimPresenter handler;
    /**
     * Bit meanings: 0x1 title value changed, 0x2 toolbar changed, 0x4 handler replaced, 0x8 full
     * rebind from invalidateAll(). Starting at -1 sets every bit until the constructor's
     * invalidateAll() narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public ActivityChangeSimBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two local field ids handled in the switch in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 2);
        // mapBindings() walks the view tree and returns an array indexed by slot: 0 is the root
        // layout, 1 the toolbar binding and 2 frameMain.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameMain = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks; setRootTag() below then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so its pending work is tracked
        // together with this binding's.
        setContainedBinding(toolbar);
        setRootTag(root);
        // The listener carries source id 1. _internalCallbackOnClick(int, View) ignores the id and
        // always routes to goBack.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets dirtyFlags to 0x8. In the first executeBindings(), 0x8 & 0xd is nonzero, so the
        // title path also runs; with no handler yet, setTitle(null) is called along with the fixed
        // toolbar setup.
        invalidateAll();
    }

    public static ActivityChangeSimBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view throws instead of
        // having the wrong views cast into the fields.
        if (!"layout/activity_change_sim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeSimBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ChangeSimPresenter handler = this.handler;
        java.lang.String handlerTitle = null;
        // Mask 0xd combines title change 0x1, handler change 0x4 and full rebind 0x8. For example,
        // after setHandler() the flags are 0x4, 0x4 & 0xd is nonzero, and the title is re-read
        // from the new presenter.
        if ((dirtyFlags & 0xdL) != 0) {


            android.databinding.ObservableField<java.lang.String> handlerTitleObject = null;
            if (handler != null) {
                handlerTitleObject = handler.title;
            }
            // Registers the title field under local id 0 so its changes reach onFieldChange();
            // passing null when there is no handler drops any earlier registration.
            updateRegistration(0, handlerTitleObject);


            if (handlerTitleObject != null) {
                handlerTitle = handlerTitleObject.get();
            }
        }
        // Colour, icon, visibility and click listener do not depend on the handler, so they are
        // set only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(),
                    R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(handlerTitle);
        }
        // Runs the included toolbar's pending bindings after the setters above, so it renders the
        // values just passed in.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar, so both rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included toolbar still has dirty
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.handler:
                setHandler((ChangeSimPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the title field registered in executeBindings(); id 1 is the
                // toolbar.
                return onChangeHandlerTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerTitle(android.databinding.ObservableField<java.lang.String> HandlerTitle, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 so the next executeBindings() re-reads the title.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 raises the toolbar bit 0x2, which no mask in executeBindings() reads.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Reads the handler at click time, so whichever presenter is set then receives goBack(); a
        // click with no handler set does nothing.
        final ChangeSimPresenter handler = this.handler;

        final boolean handlerJavaLangObjectNull = (handler) != (null);

        if (handlerJavaLangObjectNull) {
            handler.goBack();
        }
    }

    /**
     * Bit 0x4 alone refreshes the title because the 0xd mask in executeBindings() includes it,
     * while the toolbar's fixed setup is not redone.
     */
    public void setHandler(ChangeSimPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
