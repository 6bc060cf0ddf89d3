/*
 * Connects the main screen's header, settings icon and bottom navigation bar to a MainPresenter.
 * The title and subtitle observables are registered under slots 0 and 1 and set dirty bits 0x1 and
 * 0x2; bit 0x4 marks a new presenter and 0x8 a full rebind. executeBindings reads and clears the
 * bits, then updates only the views whose mask matches. A click on the settings icon reaches the
 * presenter through _internalCallbackOnClick.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.main.MainPresenter;
import com.jalrolix.mbccs.widget.BottomNavigationView;
import com.jalrolix.mbccs.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityMainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Id-only views placed at slots 5–7 of the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.profile, 5);
		sViewsWithIds.put(R.id.avatar, 6);
		sViewsWithIds.put(R.id.frame_main, 7);
	}
    public final CircleImageView avatar;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout frameMain;
    public final ImageView imageSettings;
    private final RelativeLayout rootLayout;
    private final CustomTextView textSubtitle;
    public final RelativeLayout layoutProfile;
    public final CustomTextView textTitle;
    private final View.OnClickListener onClickProfile;
    private MainPresenter mViewModel;

    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable slots, one for title and one for subtitle.
        super(bindingComponent, root, 2);
        // Fills 8 slots: the tagged views at 0–4 and the id-only views at 5–7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[6];
        this.bottomNavigation = (BottomNavigationView) bindings[4];
        this.bottomNavigation.setTag(null);
        this.frameMain = (FrameLayout) bindings[7];
        this.imageSettings = (ImageView) bindings[3];
        this.imageSettings.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubtitle = (CustomTextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.layoutProfile = (RelativeLayout) bindings[5];
        this.textTitle = (CustomTextView) bindings[1];
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickProfile = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass set every view and attach the click listener.
        invalidateAll();
    }

    /**
     * Accepts only a root tagged "layout/activity_main_0"; any other tag, including null, throws.
     */
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);


    }

    /**
     * Only fieldId 0, a whole-value change, sets the title bit and asks for a rebind;
     * onChangeSubtitle does the same for bit 0x2.
     */
    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one click listener exists here, so sourceId is not checked: every click calls
     * goToConfig when a presenter is set and does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        MainPresenter viewModel_1 = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull_1) {


            viewModel_1.goToConfig();
        }
    }

    /**
     * Bit 0x4 falls inside the 0xC, 0xD and 0xE masks but not 0x8, so a new presenter refreshes
     * the texts and the navigation bar without re-attaching the click listener.
     */
    public void setViewModel(MainPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.jalrolix.mbccs.por.BR.viewModel:
                setViewModel((MainPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is subtitle, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock lets changes made during this pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        MainPresenter viewModel = mViewModel;
        String viewModelTitleGet = null;
        // viewModel.createNavigationListener()
        BottomNavigationView.MenuItems viewModelCreateNavigationListener = null;
        // viewModel.getVisibleMenuItems()
        List<Function> viewModelVisibleMenuItems = null;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        String viewModelSubtitleGet;

        // 0xF covers all four bits. For example, a subtitle change alone gives 0x2, which matches
        // 0xE but not 0xC or 0xD, so only textSubtitle is updated.
        if ((dirtyFlags & 0xFL) != 0) {
            // The navigation listener and the visible menu items come from method calls, so they
            // are rebuilt only on a presenter change or a full rebind (0xC).
            if ((dirtyFlags & 0xCL) != 0 && viewModel != null) {
                viewModelCreateNavigationListener = viewModel.createNavigationListener();
                viewModelVisibleMenuItems = viewModel.getVisibleMenuItems();
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot-0 change listener to the current title field; a null field just
                // unregisters it.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xEL) != 0) {
                // viewModel.subtitle
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
        } else {
            viewModelSubtitleGet = null;
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // The listener and item list go to the navigation bar together, and both are null when
            // no presenter is set.
            com.jalrolix.mbccs.util.ViewBindings.setBottomItemClick(this.bottomNavigation, viewModelCreateNavigationListener);
            com.jalrolix.mbccs.util.ViewBindings.setBottomItems(this.bottomNavigation, viewModelVisibleMenuItems);
        }
        // The click listener is attached only on a full rebind, because it reads mViewModel when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageSettings.setOnClickListener(onClickProfile);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which every mask includes, so the next pass recomputes
            // all values.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
