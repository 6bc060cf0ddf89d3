/*
 * Binds the config screen's views to a ConfigPresenterImpl. Nine observable fields of the
 * presenter feed three text views, an image, a spinner and three switches, and eight callbacks
 * route clicks and switch toggles back to presenter methods. setViewModel and the onChange
 * handlers only OR bits into mDirtyFlags and request a rebind. executeBindings then takes the
 * bits, re-reads and re-registers each field whose mask matches, and writes only the affected
 * views. Listeners and the fixed toolbar setup are applied only on the full rebind that
 * invalidateAll starts.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.config.ConfigPresenterImpl;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTextView;

/**
 * Binds the config screen to a ConfigPresenterImpl. Dirty bits follow the local field ids 0 to 8:
 * 0x1 languageName, 0x2 syncBccsEnabled, 0x4 countryFlagResId, 0x8 timeSyncAdapter, 0x10
 * notificationEnabled, 0x20 displayDashboard, 0x40 countryName, 0x80 timeSyncPosition, 0x100
 * appVersion. Bit 0x200 means the presenter was replaced, and 0x400 means a full rebind.
 */
public class ConfigBinding extends ViewDataBinding implements OnClickListener.Listener,
        OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomTextView titleView;
    private final View.OnClickListener mPresenterOnCountryClickedAndroidViewViewOnClickListener;
    private final CompoundButton.OnCheckedChangeListener
            mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger;
    private final CompoundButton.OnCheckedChangeListener
            mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger;
    private final View.OnClickListener mPresenterOnSyncClickedAndroidViewViewOnClickListener;
    private final CompoundButton.OnCheckedChangeListener
            mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger;
    private final View.OnClickListener mPresenterOnNotificationClickedAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterOnLanguageClickedAndroidViewViewOnClickListener;
    private final View.OnClickListener mPresenterOnAboutClickedAndroidViewViewOnClickListener;
    public final Spinner spinner;
    public final SwitchCompat enableSwitch;
    public final SwitchCompat printSwitch;
    public final SwitchCompat debugSwitch;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final ToolbarBinding toolbar;
    private final CardView cardView;
    private final LinearLayout buttonLayout;
    private final CustomTextView merchantText;
    private final CustomTextView printerText;
    private final LinearLayout settingLayout;
    private final ImageView settingIcon;
    private final CustomTextView logoutText;

    private ConfigPresenterImpl viewModel;

    static {
        // Fifteen slots: indices 0 to 12 are tagged views, 13 is the toolbar include declared on
        // contentLayout (slot 1), and 14 is the view found by R.id.customTextView6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTextView6, 14);
    }

    /**
     * The -1 start is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConfigBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the count of local observable slots, ids 0 to 8, that onFieldChange dispatches on.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[13];
        setContainedBinding(this.toolbar);
        this.cardView = (CardView) bindings[11];
        this.cardView.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[12];
        this.buttonLayout.setTag(null);
        this.merchantText = (CustomTextView) bindings[2];
        this.merchantText.setTag(null);
        this.printerText = (CustomTextView) bindings[4];
        this.printerText.setTag(null);
        this.settingLayout = (LinearLayout) bindings[5];
        this.settingLayout.setTag(null);
        this.settingIcon = (ImageView) bindings[6];
        this.settingIcon.setTag(null);
        this.logoutText = (CustomTextView) bindings[7];
        this.logoutText.setTag(null);
        this.spinner = (Spinner) bindings[10];
        this.spinner.setTag(null);
        this.enableSwitch = (SwitchCompat) bindings[8];
        this.enableSwitch.setTag(null);
        this.printSwitch = (SwitchCompat) bindings[3];
        this.printSwitch.setTag(null);
        this.debugSwitch = (SwitchCompat) bindings[9];
        this.debugSwitch.setTag(null);
        // titleView comes from the id lookup rather than a binding tag; nothing else in this class
        // reads or writes it.
        this.titleView = (CustomTextView) bindings[14];
        setRootTag(root);
        // listeners
        mPresenterOnCountryClickedAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger =
                new OnCheckedChangeListener(this, 2);
        mPresenterOnSyncClickedAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        mPresenterOnLanguageClickedAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger =
                new OnCheckedChangeListener(this, 5);
        mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger =
                new OnCheckedChangeListener(this, 6);
        mPresenterOnNotificationClickedAndroidViewViewOnClickListener =
                new OnClickListener(this, 7);
        mPresenterOnAboutClickedAndroidViewViewOnClickListener = new OnClickListener(this, 8);
        // This must follow the toolbar assignment, because invalidateAll calls
        // toolbar.invalidateAll().
        invalidateAll();
    }

    public static ConfigBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout before the constructor's casts could fail on it.
        if (!"layout/activity_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfigBinding(bindingComponent, view);
    }

    /**
     * Reached for slot 1, syncBccsEnabled. As in every handler here, only fieldId 0 marks a bit;
     * other property ids return false and schedule nothing.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelSyncBccsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 (countryFlagResId) sets 0x4.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCountryFlagResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, the languageName field that ends up as logoutText's text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 4, notificationEnabled, which drives printSwitch's checked state.
     */
    private boolean onChangeViewModelSwitch(ObservableBoolean ViewModelNotificationEnabled,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 (timeSyncPosition) sets 0x80.
     */
    private boolean onChangeViewModelIndex(ObservableInt ViewModelTimeSyncPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, timeSyncAdapter, the holder of the spinner's adapter.
     */
    private boolean onChangeViewModelAdapter(
            ObservableField<ArrayAdapter<String>> ViewModelTimeSyncAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, displayDashboard, which drives enableSwitch's checked state.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelDisplayDashboard,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 6, countryName, which is rendered into printerText through setHtmlText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelCountryName,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 8, appVersion, which is set as merchantText's text.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Ids map to presenter calls as follows: 1 onCountryClicked (toolbar left icon), 3
        // onSyncClicked (settingLayout), 4 onLanguageClicked (logoutText), 7 onNotificationClicked
        // (cardView), 8 onAboutClicked (buttonLayout). Any other id does nothing.
        switch (sourceId) {
            case 3: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Each case copies the presenter to a local, so the null test and the call use the
                // same object; with no presenter the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSyncClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCountryClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLanguageClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNotificationClicked();
                }
                break;
            }
            case 8: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAboutClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg0,
                                                        boolean callbackArg1) {
        // All three ids call the same onSwitchChanged with the toggled button and its new state.
        // The presenter can tell the switches apart only by that button: id 2 is printSwitch, 5 is
        // enableSwitch and 6 is debugSwitch.
        switch (sourceId) {
            case 2: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSwitchChanged(callbackArg0, callbackArg1);
                }
                break;
            }
            case 5: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSwitchChanged(callbackArg0, callbackArg1);
                }
                break;
            }
            case 6: {
                // viewModel
                final ConfigPresenterImpl viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSwitchChanged(callbackArg0, callbackArg1);
                }
                break;
            }
        }
    }

    public void setViewModel(ConfigPresenterImpl ViewModel) {
        // The presenter itself is not registered for observation. Replacing it sets 0x200, which
        // is in every read mask, so all nine fields are re-read and re-registered against the new
        // presenter on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel is declined with false.
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((ConfigPresenterImpl) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast assumes the slot was registered in executeBindings with a field of the
        // matching type.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 4:
                return onChangeViewModelSwitch((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set while this pass runs remain for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the presenter or a field
        // is null.
        int viewModelTimeSyncPositionAndroidDatabindingObservableFieldIntegerJavaLangObjectNullViewModelTimeSyncPositionGet =
                0;
        boolean viewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanGet = false;
        boolean viewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanGet = false;
        com.jalrolix.mbccs.screen.config.ConfigPresenterImpl viewModel = this.viewModel;
        java.lang.String viewModelCountryNameJavaLangObjectNullViewModelCountryNameGetViewModelCountryName =
                null;
        android.databinding.ObservableBoolean viewModelSyncBccsEnabled = null;
        boolean viewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanGet = false;
        java.lang.String viewModelLanguageNameJavaLangObjectNullViewModelLanguageNameGetViewModelLanguageName =
                null;
        int viewModelCountryFlagResIdAndroidDatabindingObservableFieldIntegerGet = 0;
        android.widget.ArrayAdapter viewModelTimeSyncAdapterAndroidDatabindingObservableFieldGet =
                null;
        android.databinding.ObservableInt viewModelCountryFlagResIdAndroidDatabindingObservableFieldInteger =
                null;
        android.databinding.ObservableInt viewModelTimeSyncPositionAndroidDatabindingObservableFieldInteger =
                null;
        java.lang.String viewModelAppVersionGet = null;
        android.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> viewModelTimeSyncAdapterAndroidDatabindingObservableField =
                null;
        android.databinding.ObservableField<java.lang.String> viewModelCountryName_1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelLanguageName = null;
        android.databinding.ObservableBoolean viewModelDisplayDashboard = null;
        android.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        android.databinding.ObservableBoolean viewModelNotificationEnabled = null;

        // 0x7ff is every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: a languageName change sets 0x1. 0x601 & 0x1 is nonzero, so only this read
            // and the logoutText update run, and every other mask misses.
            if ((dirtyFlags & 0x601L) != 0) {

                // read viewModel.languageName
                viewModelLanguageName = viewModel != null ? viewModel.languageName : null;
                // Re-registering on each read points slot 0 at the current presenter's field, or
                // leaves the slot empty when there is none.
                updateRegistration(0, viewModelLanguageName);

                if (viewModelLanguageName != null) {
                    // read viewModel.languageName.get()
                    viewModelLanguageNameJavaLangObjectNullViewModelLanguageNameGetViewModelLanguageName =
                            viewModelLanguageName.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // read viewModel.syncBccsEnabled
                viewModelSyncBccsEnabled = viewModel != null ? viewModel.syncBccsEnabled : null;
                updateRegistration(1, viewModelSyncBccsEnabled);

                if (viewModelSyncBccsEnabled != null) {
                    // read viewModel.syncBccsEnabled.get()
                    viewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanGet =
                            viewModelSyncBccsEnabled.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // read viewModel.countryFlagResId
                viewModelCountryFlagResIdAndroidDatabindingObservableFieldInteger =
                        viewModel != null ? viewModel.countryFlagResId : null;
                updateRegistration(2, viewModelCountryFlagResIdAndroidDatabindingObservableFieldInteger);

                if (viewModelCountryFlagResIdAndroidDatabindingObservableFieldInteger != null) {
                    // read viewModel.countryFlagResId.get()
                    viewModelCountryFlagResIdAndroidDatabindingObservableFieldIntegerGet =
                            viewModelCountryFlagResIdAndroidDatabindingObservableFieldInteger.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.timeSyncAdapter
                viewModelTimeSyncAdapterAndroidDatabindingObservableField =
                        viewModel != null ? viewModel.timeSyncAdapter : null;
                updateRegistration(3, viewModelTimeSyncAdapterAndroidDatabindingObservableField);

                if (viewModelTimeSyncAdapterAndroidDatabindingObservableField != null) {
                    // read viewModel.timeSyncAdapter.get()
                    viewModelTimeSyncAdapterAndroidDatabindingObservableFieldGet =
                            viewModelTimeSyncAdapterAndroidDatabindingObservableField.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.notificationEnabled
                viewModelNotificationEnabled =
                        viewModel != null ? viewModel.notificationEnabled : null;
                updateRegistration(4, viewModelNotificationEnabled);

                if (viewModelNotificationEnabled != null) {
                    // read viewModel.notificationEnabled.get()
                    viewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanGet =
                            viewModelNotificationEnabled.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.displayDashboard
                viewModelDisplayDashboard = viewModel != null ? viewModel.displayDashboard : null;
                updateRegistration(5, viewModelDisplayDashboard);

                if (viewModelDisplayDashboard != null) {
                    // read viewModel.displayDashboard.get()
                    viewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanGet =
                            viewModelDisplayDashboard.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read viewModel.countryName
                viewModelCountryName_1 = viewModel != null ? viewModel.countryName : null;
                updateRegistration(6, viewModelCountryName_1);

                if (viewModelCountryName_1 != null) {
                    // read viewModel.countryName.get()
                    viewModelCountryNameJavaLangObjectNullViewModelCountryNameGetViewModelCountryName =
                            viewModelCountryName_1.get();
                }
            }
            // Unlike countryFlagResId, this value feeds the spinner selection, and it is 0 when
            // unavailable.
            if ((dirtyFlags & 0x680L) != 0) {

                // read viewModel.timeSyncPosition
                viewModelTimeSyncPositionAndroidDatabindingObservableFieldInteger =
                        viewModel != null ? viewModel.timeSyncPosition : null;
                updateRegistration(7, viewModelTimeSyncPositionAndroidDatabindingObservableFieldInteger);

                if (viewModelTimeSyncPositionAndroidDatabindingObservableFieldInteger != null) {
                    // read viewModel.timeSyncPosition.get()
                    viewModelTimeSyncPositionAndroidDatabindingObservableFieldIntegerJavaLangObjectNullViewModelTimeSyncPositionGet =
                            viewModelTimeSyncPositionAndroidDatabindingObservableFieldInteger.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                // read viewModel.appVersion
                viewModelAppVersion = viewModel != null ? viewModel.appVersion : null;
                updateRegistration(8, viewModelAppVersion);

                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.get()
                    viewModelAppVersionGet = viewModelAppVersion.get();
                }
            }
        }
        // countryName may be null here when the presenter or the field is absent, and it is passed
        // on as is.
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindings.setHtmlText(this.printerText,
                    viewModelCountryNameJavaLangObjectNullViewModelCountryNameGetViewModelCountryName);
        }
        // This block holds everything that never depends on presenter values: the listeners and
        // the toolbar's fixed color, icon, back action and title. It runs only on a full rebind,
        // because each listener reads the presenter at event time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cardView.setOnClickListener(mPresenterOnNotificationClickedAndroidViewViewOnClickListener);
            // enableSwitch gets checked-change id 5, printSwitch id 2 and debugSwitch id 6.
            ViewBindings.setOnCheckedChange(this.enableSwitch,
                    mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger);
            this.buttonLayout.setOnClickListener(mPresenterOnAboutClickedAndroidViewViewOnClickListener);
            this.settingLayout.setOnClickListener(mPresenterOnSyncClickedAndroidViewViewOnClickListener);
            ViewBindings.setOnCheckedChange(this.printSwitch,
                    mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger);
            ViewBindings.setOnCheckedChange(this.debugSwitch,
                    mPresenterOnSwitchChangedComAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonBooleanViewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanLocalLanguageMgrAndroidDatabindingObservableFieldInteger);
            this.logoutText.setOnClickListener(
                    mPresenterOnLanguageClickedAndroidViewViewOnClickListener);
            this.toolbar.setBackgroundColor(
                    ViewDataBinding.getColorFromResource(this.getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(ViewDataBinding.getDrawableFromResource(this.getRoot(),
                    R.drawable.ic_arrow_left_white_24dp));
            // The toolbar's left icon uses click id 1, which ends in onCountryClicked.
            this.toolbar.setLeftClickListener(mPresenterOnCountryClickedAndroidViewViewOnClickListener);
            // The title comes from a string resource, not from the presenter, so it is set only on
            // a full rebind.
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.config_title));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // settingIcon receives countryFlagResId, which stays 0 when the presenter or the field
            // is missing.
            ViewBindings.setImageRes(this.settingIcon,
                    viewModelCountryFlagResIdAndroidDatabindingObservableFieldIntegerGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.logoutText,
                    viewModelLanguageNameJavaLangObjectNullViewModelLanguageNameGetViewModelLanguageName);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.merchantText, viewModelAppVersionGet);
        }
        // The adapter block comes before the selection block, so when both are dirty in one pass
        // the position is applied after the new adapter is set.
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindings.setSpinnerAdapter(this.spinner,
                    viewModelTimeSyncAdapterAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBindings.setSpinnerSelection(this.spinner,
                    viewModelTimeSyncPositionAndroidDatabindingObservableFieldIntegerJavaLangObjectNullViewModelTimeSyncPositionGet);
        }
        // On a full rebind these checked states are written after the listener block above, so the
        // listeners are already attached. CompoundButtonBindingAdapter.setChecked changes the
        // button only when the value differs. Mapping: displayDashboard goes to enableSwitch,
        // syncBccsEnabled to debugSwitch and notificationEnabled to printSwitch.
        if ((dirtyFlags & 0x620L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.enableSwitch,
                    viewModelDisplayDashboardAndroidDatabindingObservableFieldBooleanGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.debugSwitch,
                    viewModelSyncBccsEnabledAndroidDatabindingObservableFieldBooleanGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.printSwitch,
                    viewModelNotificationEnabledAndroidDatabindingObservableFieldBooleanGet);
        }
        // The toolbar executes its own bindings after its setters above, within the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: 0x400 is in every mask, so the next pass
            // re-reads all fields and re-attaches all listeners.
            mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
