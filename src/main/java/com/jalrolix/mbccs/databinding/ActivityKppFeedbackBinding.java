/*
 * Binds the KPP feedback layout to a KPPFeedbackPresenter: the toolbar title follows the
 * presenter's text field, and the toolbar back arrow calls onBack. executeBindings registers the
 * text field as observable slot 0, so its changes set bit 0x1 and schedule a pass. setPresenter
 * sets 0x4, and invalidateAll sets the setup bit 0x8. The frame layout found by id is exposed as a
 * public field and gets no bindings here. The dirty bits are shared by the setter, the change
 * handlers and executeBindings, and every access after construction happens under this object's
 * lock.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.kppfeedback.KPPFeedbackPresenter;

public class ActivityKppFeedbackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout frameLayout;
    public final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private KPPFeedbackPresenter presenter;
    private final View.OnClickListener callback;

    // bits mark the bindings waiting to be re-evaluated
    private long dirtyFlags = -1L;

    static {
        // Three mapped entries: root 0 includes the toolbar at 1, and the frame is found by id at
        // 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frame_main, 2);
    }

    public ActivityKppFeedbackBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots, matching onFieldChange: 0 for presenter.text and 1 for the
        // toolbar.
        super(bindingComponent, view, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, this.includes, this.viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(view);
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with the setup bit 0x8 only.
        invalidateAll();
    }

    public static ActivityKppFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_kpp_feedback_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityKppFeedbackBinding(bindingComponent, view);
    }

    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventArg) {
        // presenter
        final KPPFeedbackPresenter presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);

        // A back click with no presenter set does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.onBack();
        }
    }

    public void setPresenter(KPPFeedbackPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // id of the bound variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((KPPFeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // 0 is the id reporting a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // field presenter.text.get()
        String presenterTextGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field presenter
        final KPPFeedbackPresenter presenter = this.presenter;

        // 0xd combines a text change (0x1), a new presenter (0x4) and setup (0x8); a toolbar-only
        // change (0x2) leaves the title untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // field presenter.text
            ObservableField<String> presenterText;
            if (presenter != null) {
                presenterText = presenter.text;
            } else {
                presenterText = null;
            }
            // Registering on every pass keeps slot 0 on the current presenter's field; with no
            // presenter it registers null and stops listening to the old one.
            this.updateRegistration(0, presenterText);
            if (presenterText != null) {
                // With no presenter or no text field, presenterTextGet stays null and the title is
                // set to null.
                presenterTextGet = presenterText.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(presenterTextGet);
        }
        // The toolbar binding runs on every pass, after this one has set its title and setup
        // values.
        executeBindingsOn(toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches 0xd, so the first pass both styles the toolbar and sets its title.
            dirtyFlags = 0x8L;
        }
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
