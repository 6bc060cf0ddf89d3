/*
 * Connects the channel-info layout's shop spinner, manager spinner and channel search box to a
 * DistributedChannelInfoPresenter. Three presenter string fields are observed in local slots 0 to
 * 2. Their change handlers set dirty bits, which executeBindings consumes to refresh the two
 * FakeSpinner labels and the search text. Text typed in channelInput flows back into the
 * presenter's channelName through searchCallback. Taps on each spinner reach the presenter through
 * numbered click callbacks dispatched in _internalCallbackOnClick. The autocomplete adapter is
 * fetched with getAdapter only when a presenter is set or bindings are invalidated.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.managechannel.adapter.ChannelAutoCompleteAdapter;
import com.jalrolix.mbccs.screen.managechannel.distributed.DistributedChannelInfoPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.FakeSpinner;

public class DistributedChannelInfoBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Callback id 2, which calls openManagerPicker; executeBindings attaches it to managerSpinner.
     */
    private final View.OnClickListener shopClickListener;
    /**
     * Callback id 1, which calls openShopPicker; executeBindings attaches it to shopSpinner, so
     * each spinner opens its own picker.
     */
    private final View.OnClickListener managerClickListener;
    private DistributedChannelInfoPresenter mViewModel;
    private final RelativeLayout spinnerLayout;
    public final FakeSpinner shopSpinner;
    public final FakeSpinner managerSpinner;
    public final AppCompatAutoCompleteTextView channelInput;
    /**
     * Copies channelInput's text into the presenter's channelName on each edit. It does nothing
     * while the presenter or the field is null.
     */
    private InverseBindingListener searchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String channelInputTextString = TextViewBindingAdapter.getTextString(channelInput);

            DistributedChannelInfoPresenter viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelChannelName = viewModel.channelName;

                boolean viewModelChannelNameJavaLangObjectNull = (viewModelChannelName) != (null);
                if (viewModelChannelNameJavaLangObjectNull) {
                    viewModelChannelName.set(channelInputTextString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 shopName, 0x2 channelName, 0x4 managerName, 0x8 new presenter, 0x10 setup pass.
     * The field starts with every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DistributedChannelInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Four tagged views, indexes 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.spinnerLayout = (RelativeLayout) bindings[0];
        this.spinnerLayout.setTag(null);
        this.shopSpinner = (FakeSpinner) bindings[1];
        this.shopSpinner.setTag(null);
        this.managerSpinner = (FakeSpinner) bindings[2];
        this.managerSpinner.setTag(null);
        this.channelInput = (AppCompatAutoCompleteTextView) bindings[3];
        this.channelInput.setTag(null);
        setRootTag(root);
        this.shopClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.managerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static DistributedChannelInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_distributed_channel_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DistributedChannelInfoBinding(bindingComponent, view);
    }

    /**
     * fieldId 0 is the whole-value notification from ObservableField.set. Other ids return false
     * and request no rebind.
     */
    private boolean onChangeViewModelShop(ObservableField<String> viewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelName(ObservableField<String> viewModelChannelName,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelManager(ObservableField<String> viewModelManager,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View callbackArg_0) {
        // Dispatch is by the id given to each wrapper in the constructor, not by which view was
        // clicked.
        switch (sourceViewId) {
            case 1: {
                DistributedChannelInfoPresenter viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openShopPicker();
                }
                break;
            }
            case 2: {
                DistributedChannelInfoPresenter viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openManagerPicker();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x8 appears in masks 0x19, 0x1a, 0x18 and 0x1c, so a new presenter refreshes every
     * field, re-registers the observers and fetches a new adapter.
     */
    public void setViewModel(DistributedChannelInfoPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable of the wrong type throws ClassCastException; any other id returns false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((DistributedChannelInfoPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShop((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelChannelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelManager((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelShopGet = null;
        ChannelAutoCompleteAdapter viewModelGetAdapter = null;
        ObservableField<String> viewModelChannelName = null;
        String viewModelManagerGet = null;
        ObservableField<String> viewModelManager = null;
        String viewModelChannelNameGet1 = null;
        ObservableField<String> viewModelShop = null;
        DistributedChannelInfoPresenter viewModel = mViewModel;
        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelShop = viewModel.shopName;
                }
                // Moves slot 0 to the current shopName; it clears the slot when the presenter is
                // null.
                updateRegistration(0, viewModelShop);

                if (viewModelShop != null) {
                    viewModelShopGet = viewModelShop.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelChannelName = viewModel.channelName;
                }
                updateRegistration(1, viewModelChannelName);

                if (viewModelChannelName != null) {
                    viewModelChannelNameGet1 = viewModelChannelName.get();
                }
            }
            // The adapter is not observable and gets no registration. A different adapter returned
            // later by the presenter appears only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelGetAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelManager = viewModel.managerName;
                }
                updateRegistration(2, viewModelManager);

                if (viewModelManager != null) {
                    viewModelManagerGet = viewModelManager.get();
                }
            }
        }
        // Runs only on invalidateAll passes: click routing, hint text, the light theme flag and
        // the text watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            FakeSpinner.setRootOnClickListener(this.shopSpinner, managerClickListener);
            FakeSpinner.setHint2(this.shopSpinner, this.shopSpinner.getResources().getString(R.string.manage_channel_hint_choose_shop));
            FakeSpinner.applyLightTheme(this.shopSpinner, true);

            FakeSpinner.setRootOnClickListener(this.managerSpinner, shopClickListener);
            FakeSpinner.setHint2(this.managerSpinner, this.managerSpinner.getResources().getString(R.string.manage_channel_hint_choose_manager));
            FakeSpinner.applyLightTheme(this.managerSpinner, true);

            TextViewBindingAdapter.setTextWatcher(this.channelInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            FakeSpinner.setText2(this.shopSpinner, viewModelShopGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            FakeSpinner.setText2(this.managerSpinner, viewModelManagerGet);
        }
        // TextViewBindingAdapter.setText skips text equal to the current text, so the value
        // searchCallback just wrote does not bounce back.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.channelInput, viewModelChannelNameGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setAutoCompleteAdapter(this.channelInput, viewModelGetAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the setup bit alone and schedules a pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
