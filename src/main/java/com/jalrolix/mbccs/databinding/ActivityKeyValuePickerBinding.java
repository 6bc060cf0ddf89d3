/*
 * Binds the key-value picker layout to a KeyValuePickerPresenter, with the search text bound in
 * both directions. executeBindings reads presenter.searchQuery into the search input and
 * presenter.defaultText into the toolbar title, registering them as observable slots 0 and 1. It
 * also passes presenter.getAdapter() to the recycler view. Typing in the SearchInputView reaches
 * textAttrChanged, which writes the text into presenter.searchQuery; that change marks bit 0x1, so
 * the next pass sets the value on the input. The toolbar's back arrow calls presenter.close().
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.picker.KeyValueAdapter;
import com.jalrolix.mbccs.screen.common.picker.KeyValuePickerPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.SearchInputView;

public class ActivityKeyValuePickerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final SearchInputView searchInput;

    private KeyValuePickerPresenter presenter;
    private final View.OnClickListener callback;
    /**
     * Runs when the input's text changes and copies it into presenter.searchQuery; if the
     * presenter or that field is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.searchQuery.get()

            final String presenterSearchQueryGet = searchInput.getText();
            // presenter
            final KeyValuePickerPresenter presenter = ActivityKeyValuePickerBinding.this.presenter;
            // presenter != null
            final boolean presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull) {
                // presenter.searchQuery
                final ObservableField<String> presenterSearchQuery = presenter.searchQuery;
                // presenter.searchQuery != null
                final boolean presenterSearchQueryJavaLangObjectNull = (presenterSearchQuery) != (null);

                if (presenterSearchQueryJavaLangObjectNull) {
                    presenterSearchQuery.set(presenterSearchQueryGet);
                }
            }
        }
    };

    // bits mark the bindings waiting to be re-evaluated
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final ToolbarBinding toolbar;
    private final RecyclerView recyclerView;

    static {
        // Four mapped entries: root 0 includes the toolbar at 3, and the search input at 1 and the
        // recycler at 2 are reached without an id table.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewsWithIds = null;
    }

    public ActivityKeyValuePickerBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots: 0 for presenter.searchQuery and 1 for presenter.defaultText, as
        // registered in executeBindings.
        super(bindingComponent, view, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, this.includes, this.viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.searchInput = (SearchInputView) bindings[1];
        this.searchInput.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(view);
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 with the setup bit 0x8 alone.
        invalidateAll();
    }

    public static ActivityKeyValuePickerBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/activity_key_value_picker_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityKeyValuePickerBinding(bindingComponent, view);
    }

    // click callback; sourceId tells which listener fired
    @Override
    public final void _internalCallbackOnClick(int sourceId, View eventArg) {
        // presenter
        final KeyValuePickerPresenter presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.close();
        }
    }

    public void setPresenter(KeyValuePickerPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so every value taken from the presenter
            // is recomputed on the next pass.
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
                setPresenter((KeyValuePickerPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries presenter.searchQuery and slot 1 presenter.defaultText, per the
        // registrations in executeBindings; each handler only sets its dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeKey((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKey(ObservableField<String> Key, int fieldId) {
        // 0 is the id reporting a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> Value, int fieldId) {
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
        // field presenter.defaultText.get()
        String presenterDefaultTextGet = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised while this pass runs survive for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field presenter
        final KeyValuePickerPresenter presenter = this.presenter;
        // field presenter.searchQuery.get()
        String presenterSearchQueryGet;
        // field presenter.adapter
        KeyValueAdapter presenterAdapter;

        // Mask 0xf is any presenter-related bit; with none of them set, the values stay null and
        // the setters below are skipped by their own masks.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines a searchQuery change (0x1), a new presenter (0x4) and setup (0x8).
            // Example: if only defaultText changed (0x2), this block and the setText below are
            // both skipped, so the input keeps what the user typed.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> presenterSearchQuery;
                if (presenter != null) {
                    presenterSearchQuery = presenter.searchQuery;
                } else {
                    presenterSearchQuery = null;
                }
                this.updateRegistration(0, presenterSearchQuery);
                if (presenterSearchQuery != null) {
                    presenterSearchQueryGet = presenterSearchQuery.get();
                } else {
                    presenterSearchQueryGet = null;
                }
            } else {
                presenterSearchQueryGet = null;
            }
            // 0xe is the same test for defaultText: its own bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> presenterDefaultText;
                if (presenter != null) {
                    presenterDefaultText = presenter.defaultText;
                } else {
                    presenterDefaultText = null;
                }
                this.updateRegistration(1, presenterDefaultText);
                if (presenterDefaultText != null) {
                    presenterDefaultTextGet = presenterDefaultText.get();
                } else {
                    presenterDefaultTextGet = null;
                }
            } else {
                presenterDefaultTextGet = null;
            }
            // The adapter is read only on a new presenter or the setup pass (0xc), never on a
            // field change alone.
            if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
                presenterAdapter = presenter.getAdapter();
            } else {
                presenterAdapter = null;
            }
        } else {
            presenterAdapter = null;
            presenterSearchQueryGet = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(this.callback);
            // The text watcher is attached in the setup pass only, so later passes do not add it
            // again.
            SearchInputView.setTextWatcher(this.searchInput, textAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(presenterDefaultTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setRecyclerList(this.recyclerView, presenterAdapter, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs after the user's own typing has updated searchQuery through
            // textAttrChanged, because that update sets bit 0x1.
            this.searchInput.setText(presenterSearchQueryGet);
        }
        executeBindingsOn(toolbar);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies 0xd, 0xe and 0xc, so the first pass computes every value and
            // attaches the listeners.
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
