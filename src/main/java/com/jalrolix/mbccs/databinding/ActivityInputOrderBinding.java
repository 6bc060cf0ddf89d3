/*
 * Wires the input-order screen layout to an InputOrderPresenterImpl. The constructor maps the
 * root, an included toolbar, the tab layout and the pager, then calls invalidateAll to schedule a
 * first pass. executeBindings runs the one-time toolbar setup when bit 0x2 is set: colour, back
 * arrow, title and the click callback. Every pass then hands over to the toolbar binding. A click
 * on the toolbar's left icon arrives at _internalCallbackOnClick, which calls requestClose on
 * whatever presenter is set at that moment. After construction, every read and write of dirtyFlags
 * happens under this object's lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.inputorder.InputOrderPresenterImpl;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.MyViewPager;

public class ActivityInputOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ToolbarBinding toolbar;
    public final CustomTabLayout tabLayout;
    public final MyViewPager viewPager;
    private InputOrderPresenterImpl presenter;
    private final View.OnClickListener callback;

    // bits mark the bindings waiting to be re-evaluated
    private long dirtyFlags = -1L;

    private final LinearLayout root;

    static {
        // Four mapped entries: slot 0 (the root) includes the toolbar layout at index 1, and the
        // tab layout and pager are found by id at indices 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.vpPager, 3);
    }

    public ActivityInputOrderBinding(DataBindingComponent bindingComponent, View view) {
        // The third argument is zero because this binding registers no observable fields, which is
        // why onFieldChange returns false for every call.
        super(bindingComponent, view, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, this.includes, this.viewsWithIds);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tabLayout = (CustomTabLayout) bindings[2];
        this.viewPager = (MyViewPager) bindings[3];
        setRootTag(view);
        // One listener instance with source id 1 is reused across passes, and its clicks come back
        // through _internalCallbackOnClick.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 in dirtyFlags with the setup bit 0x2 alone and requests a
        // rebind, so the toolbar is configured on the first pass.
        invalidateAll();
    }

    public static ActivityInputOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Calling equals on the constant also covers a null tag, which then throws with "null" in
        // the message.
        if (!"layout/activity_input_order_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityInputOrderBinding(bindingComponent, view);
    }

    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventArg) {
        // presenter
        final InputOrderPresenterImpl presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);

        // While no presenter has been set, a back click does nothing instead of failing.
        if (presenterJavaLangObjectNull) {
            presenter.requestClose();
        }
    }

    public void setPresenter(InputOrderPresenterImpl presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings tests only bit 0x2, so setting a presenter changes just the object a
            // later toolbar click reaches.
            dirtyFlags |= 0x1L;
        }
        // id of the bound variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted; any other id returns false to signal that this layout has
        // no such variable.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((InputOrderPresenterImpl) variable);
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by another thread after this point stay for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field presenter
        final InputOrderPresenterImpl presenter = this.presenter;


        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.callback);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_input_order_screen));
        }
        // The toolbar's own pending bindings run on every pass, after the setup block above has
        // marked it.
        executeBindingsOn(toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so hasPendingBindings reports true until
        // both bindings have run.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
