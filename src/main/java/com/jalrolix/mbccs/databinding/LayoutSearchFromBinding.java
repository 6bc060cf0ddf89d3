/*
 * Binds a search header layout to a LayoutSearchFrom model. The model's filterText observable sets
 * the text of an included filter row. Its expanded observable sets whether that row is enabled and
 * whether a container inside the root is shown. Setting the model, or a change in either
 * observable, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes the bits
 * and rewrites only the views they cover. Clicks on the included row and on an image both reach
 * _internalCallbackOnClick, which toggles expanded on the current model.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.LayoutSearchFrom;

public class LayoutSearchFromBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both listeners call into _internalCallbackOnClick, this one with source id 1 and the next
     * with 2; they are created once and attached only on a full rebind.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    // bit 1: filterText, bit 2: expanded, bit 4: searchForm, bit 8: full rebind
    private long mDirtyFlags = -1;
    public final LinearLayout layoutContainer;
    /**
     * Child binding for the item_text_filter include; it gets its text, enabled state and click
     * listener from this binding rather than from a model of its own.
     */
    private final ItemTextFilterBinding includeItemTextFilter;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private LayoutSearchFrom mSearchForm;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots: index 3 is the included item_text_filter inside root slot 0, and index
        // 4 is the container found by its id rather than by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_text_filter"}, new int[]{3}, new int[]{R.layout.item_text_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 4);
    }

    public LayoutSearchFromBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 reserves two observable slots, 0 for filterText and 1 for expanded, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContainer = (LinearLayout) bindings[4];
        this.includeItemTextFilter = (ItemTextFilterBinding) bindings[3];
        setContainedBinding(this.includeItemTextFilter);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the bound views frees the tag slot for
        // ordinary use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads any
        // model set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 8;
        }
        // Cascades so the included row also rebinds completely.
        this.includeItemTextFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included row still counts, so anything waiting for a
        // settled layout also waits for it.
        if (this.includeItemTextFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 64 is the id this layout uses for its searchForm variable; any other id returns
            // false so the caller can report an unknown variable.
            case 64:
                setSearchForm((LayoutSearchFrom) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other property id returns false and requests
     * no rebind.
     */
    private boolean onChangeSearchText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchFlag(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 was registered to filterText and 1 to expanded in executeBindings,
                // so these casts rely on those slots staying the same.
                return onChangeSearchText((ObservableField) observable, fieldId);
            case 1:
                return onChangeSearchFlag((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LayoutSearchFrom searchForm;
        boolean searchFormJavaLangObjectNull;
        // Both source ids do the same thing; a click before a model is set, or after it is set to
        // null, does nothing.
        switch (sourceId) {
            case 1:
                searchForm = this.mSearchForm;
                searchFormJavaLangObjectNull = searchForm != null;
                if (searchFormJavaLangObjectNull) {
                    searchForm.toggleExpanded();
                }
                break;
            case 2:
                searchForm = this.mSearchForm;
                searchFormJavaLangObjectNull = searchForm != null;
                if (searchFormJavaLangObjectNull) {
                    searchForm.toggleExpanded();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String searchFormFilterTextGet = null;
        LayoutSearchFrom searchForm = this.mSearchForm;
        ObservableField<String> searchFormFilterText = null;
        Boolean searchFormExpandedGet = null;
        int searchFormExpandedVisibility = 0;
        ObservableField<Boolean> searchFormExpanded = null;
        boolean safeUnboxSearchFormExpanded = false;
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is filterText, searchForm and full rebind. For example, a filterText change
            // sets only bit 1: 1 & 13 is nonzero while 1 & 14 is zero, so the expanded views are
            // left alone.
            if ((dirtyFlags & 13) != 0) {

                if (searchForm != null) {
                    // read searchForm.filterText
                    searchFormFilterText = searchForm.filterText;
                }
                // Called even when the model is null, so slot 0 stops following the previous
                // model's field.
                updateRegistration(0, searchFormFilterText);


                if (searchFormFilterText != null) {
                    // read searchForm.filterText.get()
                    searchFormFilterTextGet = searchFormFilterText.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {

                if (searchForm != null) {
                    // read searchForm.expanded
                    searchFormExpanded = searchForm.expanded;
                }
                // Same for slot 1 with expanded; a new model moves the listener from the old
                // observable to the new one.
                updateRegistration(1, searchFormExpanded);


                if (searchFormExpanded != null) {
                    // read searchForm.expanded.get()
                    searchFormExpandedGet = searchFormExpanded.get();
                }
                // A null model, a null field or a null value all unbox to false, which leaves the
                // container visible and the filter row disabled.
                safeUnboxSearchFormExpanded = DynamicUtil.safeUnbox(searchFormExpandedGet);
                if ((dirtyFlags & 14) != 0) {
                    if (safeUnboxSearchFormExpanded) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }


                // hide the container while expanded
                searchFormExpandedVisibility = safeUnboxSearchFormExpanded ? View.GONE : View.VISIBLE;
            }
        }
        // Example: setting expanded to true sets bit 2, so this block runs with the unboxed value
        // true; the filter row becomes enabled and the container gets GONE.
        if ((dirtyFlags & 14) != 0) {

            this.includeItemTextFilter.setEnabled(safeUnboxSearchFormExpanded);
            this.mboundView1.setVisibility(searchFormExpandedVisibility);
        }
        // The listeners depend on nothing observable, so they are attached only on the full rebind
        // that the constructor's invalidateAll schedules.
        if ((dirtyFlags & 8) != 0) {

            this.includeItemTextFilter.setClickListener(this.clickListener1);
            this.mboundView2.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 13) != 0) {

            // Null text is passed through when there is no model or no value.
            this.includeItemTextFilter.setText(searchFormFilterTextGet);
        }
        // Runs the included binding now so its text, enabled state and listener appear in the same
        // pass.
        executeBindingsOn(this.includeItemTextFilter);
    }

    /**
     * Stores the model and sets bit 4, so both observable groups are read and registered again,
     * then schedules a rebind instead of binding at once; notifyPropertyChanged tells observers of
     * this binding that variable 64 changed.
     */
    public void setSearchForm(LayoutSearchFrom SearchForm) {
        this.mSearchForm = SearchForm;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Accepts only a root view tagged for this layout; any other view, including an untagged one,
     * throws a RuntimeException naming the tag found.
     */
    public static LayoutSearchFromBinding bind(View view, DataBindingComponent component) {
        if (!"layout/layout_search_from_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchFromBinding(component, view);
    }
}
