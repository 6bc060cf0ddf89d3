/*
 * Binds the province picker screen's views to a ProvincePickerPresenter through Android data
 * binding. Changes arrive three ways: setPresenter, an observable presenter field firing
 * onFieldChange, or the toolbar child binding. Each sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and pushes only the values whose masks
 * match: search text, toolbar title, the RecyclerView adapter, and a one-time setup of listeners
 * and toolbar look. Typing in the search bar flows back into presenter.text through
 * searchTextWatcher, and the toolbar's left button routes to presenter.onCancel.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.gbocreport.selectprovince.ProvincePickerPresenter;
import com.jalrolix.mbccs.screen.gbocreport.selectprovince.adapter.ProvincePickerAdaper;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.SearchInputView;

public class ActivityProvincePickerBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the toolbar layout included under the root at binding index 3; it is filled in by
     * the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to their binding indices, here 4 and 5.
     */
    private static final SparseIntArray viewsWithIds;
    public final SearchInputView searchBar;
    public final LinearLayout container;
    private final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    private final RelativeLayout rootLayout;
    public final CustomTextView noDataText;
    private InverseBindingListener searchTextWatcher;
    private final View.OnClickListener cancelClickListener;
    private ProvincePickerPresenter presenter;
    /**
     * Pending-work bits: 0x1 presenter.text, 0x2 presenter.title, 0x4 toolbar child, 0x8 new
     * presenter, 0x10 first full pass. The constructor's call to invalidateAll replaces the -1
     * start with 0x10.
     */
    private long dirtyFlags = -1;

    public ActivityProvincePickerBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 3 is the number of observable slots, matching the LOCAL_FIELD ids 0 to 2.
        super(dataBindingComponent, root, 3);
        // pushes the search text back into the presenter
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Nothing is written when there is no presenter or its text field is null, so text
                // typed before setPresenter does not reach a presenter.
                String callbackArg_0 = searchBar.getText();
                boolean javaLangObjectNull = presenter!= null;
                boolean presenterTextJavaLangObjectNull = false;
                if (javaLangObjectNull) {
                    ObservableField<String> presenterText = presenter.text;
                    {
                        presenterTextJavaLangObjectNull = presenterText != null;
                        if (presenterTextJavaLangObjectNull) {
                            presenterText.set(callbackArg_0);
                        }
                    }
                }
            }
        };
        // Six views are collected: indices 0 to 3 come from layout tags and the include, and 4 and
        // 5 come from viewsWithIds.
        Object[] bindings = mapBindings(dataBindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.searchBar = (SearchInputView) bindings[1];
        this.searchBar.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        // Registering the toolbar as a child ties its dirty state and its executeBindings to this
        // binding.
        setContainedBinding(this.toolbar);
        this.noDataText = (CustomTextView) bindings[5];
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when the toolbar's left
        // button is clicked.
        this.cancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityProvincePickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout was inflated with; any other tag, or none,
        // throws.
        if (!"layout/activity_province_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProvincePickerBinding(bindingComponent, view);
    }

    /**
     * Slot 0 (presenter.text): field id 0 means the whole value changed, so it marks 0x1 and
     * returns true to get a rebind. Other ids are ignored.
     */
    private boolean onChangePresenterText(final ObservableField<String> node_text, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000001L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for slot 2, marking bit 0x4.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, final int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000004L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 (presenter.title) marks 0x2, which re-reads the title and sets it on the toolbar.
     */
    private boolean onChangePresenterTitle(final ObservableField<String> node_title, int fieldId) {
        switch (fieldId) {
            case 0x00000000:
                synchronized (this) {
                    this.dirtyFlags |= 0x00000002L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean javaLangObjectNull = this.presenter != null;
        {
            if (javaLangObjectNull) {
                this.presenter.onCancel();
                return;
            }
        }
    }

    public void setPresenter(ProvincePickerPresenter presenter) {
        // Bit 0x8 is in every presenter mask, so a new presenter re-reads text, title and adapter
        // and re-registers their observables.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x00000008L;
        }
        // binding id of the presenter variable
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.presenter:
                setPresenter((ProvincePickerPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object dataField, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_PRESENTER_TEXT:
                return onChangePresenterText((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_PRESENTER_TITLE:
                return onChangePresenterTitle((ObservableField<String>) dataField, fieldId);
            case LOCAL_FIELD_TOOLBAR:
                return onChangeToolbar((ToolbarBinding) dataField, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean decoration = false;
        ObservableField<String> presenterText;
        ObservableField<String> presenterTitle = null;
        String presenterTextGet = null;
        String presenterTitleGet = null;
        ProvincePickerAdaper presenterAdapter = null;
        ProvincePickerPresenter presenter = this.presenter;
        // 0x1b covers text, title, presenter and setup. The toolbar bit alone reads nothing from
        // the presenter.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means text, presenter or setup. Re-registering slot 0 moves the listener to the
            // current presenter's text field, or drops it when that field is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (presenter != null) {
                    presenterText = presenter.text;
                } else {
                    presenterText = null;
                }
                updateRegistration(0, presenterText);


                if (presenterText != null) {
                    presenterTextGet = presenterText.get();
                }
            }
            // 0x1a means title, presenter or setup.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (presenter != null) {
                    presenterTitle = presenter.title;
                } else {
                    presenterTitle = null;
                }
                updateRegistration(1, presenterTitle);


                if (presenterTitle != null) {
                    presenterTitleGet = presenterTitle.get();
                }
            }
            // 0x18 means presenter or setup. The adapter is not observable, so only a new
            // presenter or a full pass refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (presenter != null) {
                    presenterAdapter = presenter.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // decoration is always false here, and a null adapter is passed when there is no
            // presenter.
            ViewBindings.setRecyclerList(this.recyclerView, presenterAdapter, decoration);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.searchBar.setText(presenterTextGet);
        }
        // Runs only on the first pass or after invalidateAll. It installs the search watcher and
        // styles the toolbar with a back icon wired to cancelClickListener.
        if ((dirtyFlags & 0x10L) != 0) {

            SearchInputView.setTextChangedListener(this.searchBar, searchTextWatcher);
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            this.toolbar.setLeftClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbar.setTitle(presenterTitleGet);
        }
        // Lets the included toolbar apply the values just set on it.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x10 is in every mask tested in
            // executeBindings, so every branch runs.
            this.dirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it is invalidated too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot ids used by updateRegistration and onFieldChange: 0 text, 1 title, 2 toolbar.
     */
    private static final int LOCAL_FIELD_PRESENTER_TEXT = 0;

    static {
        includes = new IncludedLayouts(6);
        // The toolbar include sits inside the root (index 0) and takes binding index 3.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchBar, 4);
        viewsWithIds.put(R.id.txtNoData, 5);
    }

    private static final int LOCAL_FIELD_PRESENTER_TITLE = 1;

    private static final int LOCAL_FIELD_TOOLBAR = 2;
}
