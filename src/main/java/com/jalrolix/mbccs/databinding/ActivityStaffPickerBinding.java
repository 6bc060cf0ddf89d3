/*
 * Binds the staff-picker screen to a StaffPickerPresenterImpl. It has a search input kept two-way
 * with the presenter's keyword, a recycler list showing the presenter's adapter, and a toolbar
 * whose close icon calls the presenter's close. Keyword changes, a new presenter and a full
 * refresh set bits 1, 2 and 4 in mDirtyFlags. executeBindings updates only the parts those bits
 * select, then runs the toolbar's bindings.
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

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.branches.staffpicker.StaffAdapter;
import com.jalrolix.mbccs.screen.branches.staffpicker.StaffPickerPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.SearchInputView;

public class ActivityStaffPickerBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final SearchInputView searchInput;
    private final View.OnClickListener mCallback;
    private final LinearLayout rootLayout;
    /**
     * Bits: 1 keyword changed, 2 presenter set, 4 full refresh; -1 keeps everything pending until
     * invalidateAll sets 4.
     */
    private long mDirtyFlags = -1;
    private StaffPickerPresenterImpl mViewModel;
    private final RecyclerView recyclerView;
    /**
     * Copies the search input's text into the presenter's keyword, and drops it when the presenter
     * or the field is null.
     */
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textGet = ActivityStaffPickerBinding.this.searchInput.getText();
            StaffPickerPresenterImpl presenter = ActivityStaffPickerBinding.this.mViewModel;
            boolean viewModelNotNullViewModel = presenter != null;
            if (viewModelNotNullViewModel) {
                ObservableField<String> text = presenter.keyword;
                boolean textNonNull = text != null;
                if (textNonNull) {
                    text.set(textGet);
                }
            }
        }
    };
    private final ToolbarBinding toolbar;

    public static ActivityStaffPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if ("layout/activity_staff_picker_0".equals(view.getTag())) {
            return new ActivityStaffPickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The toolbar include sits in the root and fills slot 3. With no id map, the search input
        // and the list are found only through their tags.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    public ActivityStaffPickerBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable slot, id 0, for keyword.
        super(bindingComponent, root, 1);
        Object[] objArr = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (ToolbarBinding) objArr[3];
        // Makes the toolbar a contained binding of this one.
        setContainedBinding((ViewDataBinding) this.toolbar);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) objArr[2];
        this.recyclerView.setTag(null);
        this.searchInput = (SearchInputView) objArr[1];
        this.searchInput.setTag(null);
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated too, so its setters rerun.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((StaffPickerPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks keyword dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTextGet = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so concurrent changes set new bits for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StaffPickerPresenterImpl viewModel = this.mViewModel;
        // 7 covers all three bits, so any change re-reads keyword and re-registers slot 0 on the
        // current presenter's field.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> text;
            if (viewModel != null) {
                text = viewModel.keyword;
            } else {
                text = null;
            }
            updateRegistration(0, text);
            if (text != null) {
                viewModelTextGet = text.get();
            }
            StaffAdapter adapter = null;
            // The adapter is fetched only for bit 2 or 4. For example, a keyword change alone
            // (dirtyFlags 1) skips it, and 6 & 1 is 0, so the list keeps its adapter.
            if ((6 & dirtyFlags) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            if ((4 & dirtyFlags) != 0) {
                this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
                this.toolbar.setContainerVisible(true);
                this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_close));
                this.toolbar.setLeftClickListener(this.mCallback);
                this.toolbar.setTitle(getRoot().getResources().getString(R.string.choose_staff));
                // The text-change listener is attached once, on full refresh, so typed text flows
                // back into keyword.
                SearchInputView.setTextAttrChanged(this.searchInput, this.mTextAttrChanged);
            }
            if ((6 & dirtyFlags) != 0) {
                ViewBindings.setRecyclerList(this.recyclerView, adapter, false);
            }
            if ((7 & dirtyFlags) != 0) {
                // Always true inside this block; the search text is set on every pass, including a
                // null keyword.
                this.searchInput.setText(viewModelTextGet);
            }
        }
        // The toolbar's own bindings run after its setters, in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View _internalCallbackViewViewModel) {
        StaffPickerPresenterImpl viewModel = this.mViewModel;
        // A click before a presenter is set is ignored.
        boolean viewModelNotNullViewModel = viewModel != null;
        if (viewModelNotNullViewModel) {
            viewModel.close();
        }
    }

    public void setViewModel(StaffPickerPresenterImpl ViewModel) {
        // Stored before bit 2 is set, so the rebind reads the new presenter and its adapter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
