/*
 * Binds the fragment_area_detail_info layout to an AreaDetailPresenter. The province and district
 * observables fill the text of two FakeSpinner widgets, the loading flag switches which of two
 * containers is visible, and the detailAdapter field feeds a RecyclerView. Taps on the spinners
 * call showProvinces or showDistricts, and the back button calls toggleLoading, all routed by
 * source id through _internalCallbackOnClick. Observable changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, reads and re-registers
 * only the affected observables, and applies each view update behind the same mask.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.jalrolix.mbccs.util.ViewBindings;

public class FragmentAreaDetailInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

  public FragmentAreaDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Four observed slots: 0 province, 1 district, 2 loading, 3 detailAdapter, matching the
    // onFieldChange switch.
    super(bindingComponent, root, 4);
    // Seven views: 0 root, 1 left container, 2 right container, 3 RecyclerView, 4 province
    // spinner, 5 district spinner, 6 back button.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftContainer = (android.widget.LinearLayout) bindings[1];
    this.leftContainer.setTag(null);
    this.rightContainer = (android.widget.LinearLayout) bindings[2];
    this.rightContainer.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.backButton = (android.widget.ImageButton) bindings[6];
    this.backButton.setTag(null);
    this.districtSpinner = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[5];
    this.districtSpinner.setTag(null);
    this.provinceSpinner = (com.jalrolix.mbccs.widget.FakeSpinner) bindings[4];
    this.provinceSpinner.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickListener(this, 1);
    mCallback8 = new OnClickListener(this, 2);
    mCallback6 = new OnClickListener(this, 3);
    invalidateAll();
  }

  /**
   * Bits: 0x1 province, 0x2 district, 0x4 loading, 0x8 detailAdapter, 0x10 presenter set, 0x20
   * full invalidation.
   */
  private long mDirtyFlags = -1L;
  private final android.support.v7.widget.RecyclerView recyclerView;
  private final android.widget.RelativeLayout rootLayout;
  private final android.widget.LinearLayout leftContainer;
  private final android.widget.LinearLayout rightContainer;
  public final com.jalrolix.mbccs.widget.FakeSpinner districtSpinner;
  public final com.jalrolix.mbccs.widget.FakeSpinner provinceSpinner;
  private final android.widget.ImageButton backButton;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback6;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone suffices: every group mask (0x31, 0x32, 0x34, 0x38) and the one-time setup
        // branch contain it.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 2 is bound to viewModel.loading; a change marks 0x4, which re-reads the flag and swaps
   * the containers.
   */
  private boolean onChangeViewModelDistrictVisibility(ObservableBoolean ViewModelDistrictVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelProvinceName(ObservableField<java.lang.String> ViewModelProvinceName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelDistrictName(ObservableField<java.lang.String> ViewModelDistrictName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 3 is bound to viewModel.detailAdapter; a change marks 0x8, which hands the new adapter to
   * the RecyclerView.
   */
  private boolean onChangeViewModelAreaList(ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter> ViewModelAreaList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProvinceName((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelDistrictName((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelDistrictVisibility((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelAreaList((ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter>) object, fieldId);
    }
    return false;
  }

  public static FragmentAreaDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null or foreign tag fails the equals check and throws before any child is cast.
    if (!"layout/fragment_area_detail_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAreaDetailInfoBinding(bindingComponent, view);
  }

  /**
   * Marks 0x10, which every group mask contains, so the next pass re-reads all four observables
   * from the new presenter.
   */
  public void setViewModel(com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showProvinces();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showDistricts();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleLoading();
        }
        break;
      }
    }
  }
  private  com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter mViewModel;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelDistrictNameGet = null;
    com.jalrolix.mbccs.screen.managearea.map.AreaDetailPresenter viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.String> viewModelProvinceName = null;
    java.lang.String viewModelProvinceNameGet = null;
    int leftContainerAndroidViewGONEAndroidViewVISIBLE;
    int rightContainerAndroidViewVISIBLEAndroidViewGONE;
    com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter viewModelAreaListGet;

    // Worked case: a district change gives dirty 0x2. Only the 0x32 group reads district, and only
    // the district spinner's setText2 runs, leaving province, containers and list untouched.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.province
                    viewModelProvinceName = viewModel.province;
                }
                // Registers before reading, and also when null, so province changes reach
                // onChangeViewModelProvinceName and a replaced presenter's old field is dropped.
                updateRegistration(0, viewModelProvinceName);
                if (viewModelProvinceName != null) {
                    // read viewModel.province.get()
                    viewModelProvinceNameGet = viewModelProvinceName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDistrictName;
                if (viewModel != null) {
                    // read viewModel.district
                    viewModelDistrictName = viewModel.district;
                }
                else {
                    viewModelDistrictName = null;
                }
                // Moves slot 1 onto the current district field so its changes mark 0x2.
                updateRegistration(1, viewModelDistrictName);
                if (viewModelDistrictName != null) {
                    // read viewModel.district.get()
                    viewModelDistrictNameGet = viewModelDistrictName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                android.databinding.ObservableBoolean viewModelDistrictVisibility;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelDistrictVisibility = viewModel.loading;
                }
                else {
                    viewModelDistrictVisibility = null;
                }
                // Moves slot 2 onto the current loading flag; a change marks 0x4.
                updateRegistration(2, viewModelDistrictVisibility);
                boolean viewModelDistrictVisibilityGet;
                if (viewModelDistrictVisibility != null) {
                    // read viewModel.loading.get()
                    viewModelDistrictVisibilityGet = viewModelDistrictVisibility.get();
                }
                else {
                    viewModelDistrictVisibilityGet = false;
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDistrictVisibilityGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // loading true gives left GONE and right VISIBLE; false or no presenter gives left
                // VISIBLE and right GONE, so exactly one container shows.
                leftContainerAndroidViewGONEAndroidViewVISIBLE = viewModelDistrictVisibilityGet ? android.view.View.GONE : android.view.View.VISIBLE;
                rightContainerAndroidViewVISIBLEAndroidViewGONE = viewModelDistrictVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
                // These defaults are never applied, because the container setters share the 0x34
                // gate that was just false.
                rightContainerAndroidViewVISIBLEAndroidViewGONE = 0;
                leftContainerAndroidViewGONEAndroidViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x38L) != 0) {
                android.databinding.ObservableField<com.jalrolix.mbccs.screen.managearea.adapter.AreaDetailAdapter> viewModelAreaList;
                if (viewModel != null) {
                    // read viewModel.detailAdapter
                    viewModelAreaList = viewModel.detailAdapter;
                }
                else {
                    viewModelAreaList = null;
                }
                updateRegistration(3, viewModelAreaList);
                if (viewModelAreaList != null) {
                    // read viewModel.detailAdapter.get()
                    viewModelAreaListGet = viewModelAreaList.get();
                }
                else {
                    // With no presenter or field, the list will be handed null.
                    viewModelAreaListGet = null;
                }
        }
        else {
                viewModelAreaListGet = null;
        }
    }
    else {
        // When no bit of 0x3f is set, every gated setter below is skipped, so these defaults go
        // unused.
        rightContainerAndroidViewVISIBLEAndroidViewGONE = 0;
        viewModelAreaListGet = null;
        viewModelProvinceNameGet = null;
        leftContainerAndroidViewGONEAndroidViewVISIBLE = 0;
        viewModelDistrictNameGet = null;
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {

        this.leftContainer.setVisibility(leftContainerAndroidViewGONEAndroidViewVISIBLE);
        this.rightContainer.setVisibility(rightContainerAndroidViewVISIBLEAndroidViewGONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Gated by 0x38, so the list is touched only when the adapter field or the presenter
        // changed, or on full invalidation.
        ViewBindings.setRecyclerList(this.recyclerView, viewModelAreaListGet, false);
    }
    // Runs only on full invalidation, first from the constructor. The listeners read mViewModel at
    // click time, and the hints and theme depend only on resources, so none of this repeats on
    // setViewModel.
    if ((dirtyFlags & 0x20L) != 0) {

        this.backButton.setOnClickListener(mCallback6);
        com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.districtSpinner, mCallback8);
        // Hints come from the spinner's own resources and are set once.
        com.jalrolix.mbccs.widget.FakeSpinner.setHint2(this.districtSpinner, districtSpinner.getResources().getString(com.jalrolix.mbccs.por.R.string.manage_area_hint_choose_district));
        com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.districtSpinner, true);
        com.jalrolix.mbccs.widget.FakeSpinner.setRootOnClickListener(this.provinceSpinner, mCallback7);
        com.jalrolix.mbccs.widget.FakeSpinner.setHint2(this.provinceSpinner, provinceSpinner.getResources().getString(com.jalrolix.mbccs.por.R.string.manage_area_hint_choose_province));
        com.jalrolix.mbccs.widget.FakeSpinner.applyLightTheme(this.provinceSpinner, true);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // A null district (no presenter or an empty field) is passed to setText2 as is.
        com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.districtSpinner, viewModelDistrictNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // A null province is passed to setText2 in the same way.
        com.jalrolix.mbccs.widget.FakeSpinner.setText2(this.provinceSpinner, viewModelProvinceNameGet);
    }
    // batch finished
  }
}
