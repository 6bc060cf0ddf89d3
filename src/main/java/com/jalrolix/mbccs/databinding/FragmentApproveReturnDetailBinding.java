/*
 * Binds the fragment_approve_return_detail layout to an ApproveReturnMoneyPresenter. The
 * presenter's items adapter fills a RecyclerView, its loading flag picks the OK button text, its
 * emptyVisible flag hides the detail layout, and its title is formatted into an included toolbar.
 * The toolbar's left icon and the cancel button both call goBack, and the OK button calls onReady,
 * all through one _internalCallbackOnClick switch. Each observable or setter only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes the bits, recomputes only the groups
 * whose masks they hit, and finally runs the toolbar's own bindings.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter;
import com.jalrolix.mbccs.util.ViewBindings;

public class FragmentApproveReturnDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

  public FragmentApproveReturnDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Five observed slots: 0 items, 1 loading, 2 emptyVisible, 3 title, 4 the toolbar binding. The
    // onFieldChange switch uses the same numbering.
    super(bindingComponent, root, 5);
    // Six view slots; slot 5 is filled by inflating the toolbar include declared in sIncludes and
    // comes back as its ToolbarBinding, not as a View.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.detailLayout = (android.widget.LinearLayout) bindings[2];
    this.detailLayout.setTag(null);
    this.buttonBarLayout = (android.widget.LinearLayout) bindings[0];
    this.buttonBarLayout.setTag(null);
    this.cancelButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[3];
    this.cancelButton.setTag(null);
    this.okButton = (com.jalrolix.mbccs.widget.CustomButton) bindings[4];
    this.okButton.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.toolbar = (com.jalrolix.mbccs.databinding.ToolbarBinding) bindings[5];
    // Registers the toolbar as a child binding, so its change notifications arrive here through
    // slot 4.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 2);
    mCallback6 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Bits: 0x1 items, 0x2 loading, 0x4 emptyVisible, 0x8 title, 0x10 toolbar, 0x20 presenter set,
   * 0x40 full invalidation.
   */
  private long mDirtyFlags = -1L;
  public final android.widget.LinearLayout detailLayout;
  private final android.widget.LinearLayout buttonBarLayout;
  private final com.jalrolix.mbccs.widget.CustomButton cancelButton;
  private final com.jalrolix.mbccs.widget.CustomButton okButton;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.jalrolix.mbccs.databinding.ToolbarBinding toolbar;

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback4;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root (slot 0) includes the toolbar layout under the tag "toolbar", placed at view slot
    // 5.
    sIncludes.setIncludes(0,
    	new String[] {"toolbar"},
        new int[] {5},
        new int[] {com.jalrolix.mbccs.por.R.layout.toolbar});
    sViewsWithIds = null;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    // The child binding is invalidated too, because this binding re-sets its color, icon, listener
    // and visibility in the 0x40 branch.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, because its bindings run at the end of
    // this binding's executeBindings.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelOkState(ObservableBoolean ViewModelOkState, int fieldId) {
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

  private boolean onChangeViewModelItems(ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter> ViewModelItems, int fieldId) {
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

  private boolean onChangeToolbar(com.jalrolix.mbccs.databinding.ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // A toolbar change marks 0x10. No group mask below tests it; the toolbar is refreshed
            // by the executeBindingsOn call that ends every pass.
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelVisibility(ObservableBoolean ViewModelVisibility, int fieldId) {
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

  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        setViewModel((com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter>) object, fieldId);
      case 1 :
        return onChangeViewModelOkState((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelVisibility((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeToolbar((com.jalrolix.mbccs.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }

  public static FragmentApproveReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentApproveReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentApproveReturnDetailBinding)DataBindingUtil.inflate(inflater, com.jalrolix.mbccs.por.R.layout.fragment_approve_return_detail, root, attachToRoot, bindingComponent);
  }
  public static FragmentApproveReturnDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_approve_return_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentApproveReturnDetailBinding(bindingComponent, view);
  }

  /**
   * Marks only 0x20. Every group mask (0x61, 0x62, 0x64, 0x68) contains 0x20, so the next pass
   * re-reads all four observables from the new presenter and moves their registrations.
   */
  public void setViewModel(com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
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
        com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReady();
        }
        break;
      }
    }
  }
  private  com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter mViewModel;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jalrolix.mbccs.screen.approvereturnmoney.detail.ApproveReturnMoneyPresenter viewModel = mViewModel;
    android.databinding.ObservableField<com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter> viewModelItems = null;
    com.jalrolix.mbccs.screen.approvereturnmoney.adapter.ReturnMoneyDetailAdapter viewModelItemsGet = null;
    java.lang.String titleResGetStringViewModelTitle1;
    int detailLayoutVisibility;
    java.lang.String okButtonAndroidStringOrderDetailOkButtonAndroidStringOrderDetailOk1;

    // 0x6f covers every bit except the toolbar's 0x10. When none match, the else branch fills
    // defaults, but the setters below are gated by the same masks and so do not apply them.
    if ((dirtyFlags & 0x6fL) != 0) {
        // Worked case: emptyVisible changes, so dirty is 0x4. This group, the 0x62 group and the
        // 0x68 group are skipped, leaving their values at defaults. Only the 0x64 group and the
        // detailLayout setter run.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Called even when the field is null, so a replaced presenter's old items field no
                // longer reaches this binding.
                updateRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.ObservableBoolean viewModelOkState;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelOkState = viewModel.loading;
                }
                else {
                    viewModelOkState = null;
                }
                // Registering before reading means later loading changes reach
                // onChangeViewModelOkState and mark 0x2.
                updateRegistration(1, viewModelOkState);
                boolean viewModelOkStateGet;
                if (viewModelOkState != null) {
                    // read viewModel.loading.get()
                    viewModelOkStateGet = viewModelOkState.get();
                }
                else {
                    // With no presenter or field, loading counts as false, which selects
                    // order_detail_ok_1.
                    viewModelOkStateGet = false;
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelOkStateGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // loading true selects order_detail_ok and false selects order_detail_ok_1; both
                // strings are read through the button's own resources.
                okButtonAndroidStringOrderDetailOkButtonAndroidStringOrderDetailOk1 = viewModelOkStateGet ? okButton.getResources().getString(com.jalrolix.mbccs.por.R.string.order_detail_ok)
                        : okButton.getResources().getString(com.jalrolix.mbccs.por.R.string.order_detail_ok_1);
        }
        else {
                okButtonAndroidStringOrderDetailOkButtonAndroidStringOrderDetailOk1 = null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
                android.databinding.ObservableBoolean viewModelVisibility;
                if (viewModel != null) {
                    // read viewModel.emptyVisible
                    viewModelVisibility = viewModel.emptyVisible;
                }
                else {
                    viewModelVisibility = null;
                }
                updateRegistration(2, viewModelVisibility);
                boolean viewModelVisibilityGet;
                if (viewModelVisibility != null) {
                    // read viewModel.emptyVisible.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
                else {
                    viewModelVisibilityGet = false;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. The detail layout is hidden while
                // emptyVisible is true and shown otherwise, including when no presenter is set.
                detailLayoutVisibility = viewModelVisibilityGet ? 8 : 0;
        }
        else {
                detailLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                // read viewModel.title.get()
                java.lang.String viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                // The title value, possibly null, is the format argument of order_detail_title;
                // the resulting string becomes the toolbar title below.
                titleResGetStringViewModelTitle1 = getRoot().getResources().getString(com.jalrolix.mbccs.por.R.string.order_detail_title, viewModelTitleGet);
        }
        else {
                titleResGetStringViewModelTitle1 = null;
        }
    }
    else {
        titleResGetStringViewModelTitle1 = null;
        viewModelItemsGet = null;
        okButtonAndroidStringOrderDetailOkButtonAndroidStringOrderDetailOk1 = null;
        detailLayoutVisibility = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {

        this.detailLayout.setVisibility(detailLayoutVisibility);
    }
    // Runs only on full invalidation, first from the constructor's invalidateAll. The listeners
    // read mViewModel at click time, so a later setViewModel needs no re-attachment, and the
    // toolbar styling does not depend on the presenter.
    if ((dirtyFlags & 0x40L) != 0) {

        this.cancelButton.setOnClickListener(mCallback5);
        this.okButton.setOnClickListener(mCallback6);
        this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), com.jalrolix.mbccs.por.R.color.colorAccent));
        this.toolbar.setContainerVisible(true);
        this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), com.jalrolix.mbccs.por.R.drawable.ic_arrow_left_white_24dp));
        this.toolbar.setLeftClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Gated by 0x62, so the null default from the skipped branch never overwrites the button
        // text.
        TextViewBindingAdapter.setText(this.okButton, okButtonAndroidStringOrderDetailOkButtonAndroidStringOrderDetailOk1);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Receives null when there is no presenter or the items field is empty.
        ViewBindings.setRecyclerList(this.recyclerView, viewModelItemsGet, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.toolbar.setTitle(titleResGetStringViewModelTitle1);
    }
    // Runs the toolbar's pending bindings after this pass has set its title, color, icon and
    // listener, so the child sees the values in one update.
    executeBindingsOn(this.toolbar);
  }
}
