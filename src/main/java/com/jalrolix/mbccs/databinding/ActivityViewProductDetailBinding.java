/*
 * Connects the product detail layout to a ViewProductPresenter and keeps the views in step with
 * the presenter's observable fields. The constructor maps the inflated views and the included
 * toolbar binding, then calls invalidateAll to schedule a first full pass. Each observable field
 * has a local slot from 0 to 6, and its change handler ORs one bit into mDirtyFlags; setViewModel
 * ORs the view-model bit instead. executeBindings takes and clears those bits under the lock,
 * re-reads only the fields whose bits are set, and pushes the values to the price and title texts,
 * the two pagers, the color list and the toolbar. The toolbar's binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.searchproducts.adapter.ColorAdapter;
import com.jalrolix.mbccs.screen.viewproduct.ViewProductPresenter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.DescriptionPagerAdapter;
import com.jalrolix.mbccs.screen.viewproduct.adapter.ImagePagerAdapter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomTabLayout;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.NonSwipeViewPager;

public class ActivityViewProductDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Sized 8 to match the eight view slots that mapBindings fills; entry 0, the root layout,
   * includes the toolbar layout, whose binding lands in slot 6.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  /**
   * Views located by resource id rather than by a binding tag; tabLayout goes to slot 7, which is
   * why it gets no setTag(null) and no bound value.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {
      "toolbar"
    }, new int[] {
      6
    }, new int[] {
      R.layout.toolbar
    });
    sViewsWithIds.put(R.id.tabLayout, 7);
  }
  public final RecyclerView rvProducts;
  public final ToolbarBinding toolbar;
  public final CustomTabLayout tabLayout;
  public final CustomTextView tvTitle;
  public final ViewPager viewPager;
  public final NonSwipeViewPager viewPagerFixed;
  private final LinearLayout mboundView0;
  /**
   * Receives the presenter's price text in executeBindings.
   */
  private final CustomTextView mboundView1;
  /**
   * Sends toolbar left-icon clicks back to _internalCallbackOnClick with source id 1.
   */
  private final View.OnClickListener onClickListener;
  private ViewProductPresenter mViewModel;
  /**
   * Bits: pagerView 0x1, title 0x2, colorAdapter 0x4, tabs 0x8, name 0x10, toolbar 0x20,
   * price 0x40, view model 0x80, full rebind 0x100. The initial -1 is replaced by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivityViewProductDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7);
    // Slot indices used below: 0 root, 1 price, 2 image pager, 3 color list, 4 name, 5 fixed
    // pager, 6 toolbar, 7 tab layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvProducts = (RecyclerView) bindings[3];
    this.rvProducts.setTag(null);
    this.tabLayout = (CustomTabLayout) bindings[7];
    this.tvTitle = (CustomTextView) bindings[4];
    this.tvTitle.setTag(null);
    this.toolbar = (ToolbarBinding) bindings[6];
    // Registers the toolbar binding as a child of this one, so its rebinds run inside this
    // binding's pass.
    setContainedBinding(this.toolbar);
    this.viewPager = (ViewPager) bindings[2];
    this.viewPager.setTag(null);
    this.viewPagerFixed = (NonSwipeViewPager) bindings[5];
    this.viewPagerFixed.setTag(null);
    setRootTag(root);
    // listeners
    onClickListener = new OnClickListener(this, 1);
    // Must stay last, because invalidateAll calls toolbar.invalidateAll and would fail while
    // toolbar is still unassigned.
    invalidateAll();
  }

  public static ActivityViewProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root view whose tag is not this layout's tag is rejected with a RuntimeException rather
    // than bound with the wrong view slots.
    if (!"layout/activity_view_product_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityViewProductDetailBinding(bindingComponent, view);
  }

  private boolean onChangeViewModelPagerView(ObservableField<ImagePagerAdapter> ViewModelPagerView,
      int fieldId) {
    // Only fieldId 0, a change of the whole field, marks bit 0x1; any other id returns false and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelColorAdapter(ObservableField<ColorAdapter> ViewModelColorAdapter,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTabs(
      ObservableField<DescriptionPagerAdapter> ViewModelTabs, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment replaces any pending single-field bits. That loses nothing, because
      // 0x100 is part of every mask tested in executeBindings.
      mDirtyFlags = 0x100L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here, since executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setViewModel(ViewProductPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x80 is in every per-field mask, so a new presenter makes all six fields be re-read
      // and re-registered.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.viewModel:
        // Any variable id other than viewModel falls through and returns false.
        setViewModel((ViewProductPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPagerView((ObservableField<ImagePagerAdapter>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelColorAdapter(
            (ObservableField<ColorAdapter>) object, fieldId);
      case 3 :
        return onChangeViewModelTabs(
            (ObservableField<DescriptionPagerAdapter>) object, fieldId);
      case 4 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 6 :
        return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {

    final ViewProductPresenter viewModel = mViewModel;
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    // sourceId is not checked because only one listener, id 1, is ever created. A click that
    // arrives before a presenter is set does nothing.
    if (viewModelJavaLangObjectNull) {

      viewModel.onBack();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a field that changes during the pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewProductPresenter viewModel = mViewModel;
    ObservableField<ImagePagerAdapter> viewModelPagerView = null;
    ImagePagerAdapter viewModelPagerViewGet = null;
    String viewModelPriceGet = null;
    ColorAdapter viewModelColorAdapterGet = null;
    String viewModelTitleGet = null;
    DescriptionPagerAdapter viewModelTabsGet = null;
    String viewModelNameGet = null;

    // 0x1df is the union of all per-field bits with 0x80 and 0x100. Only the toolbar bit 0x20 is
    // left out, so a toolbar-only change skips every read below.
    if ((dirtyFlags & 0x1dfL) != 0) {

      // Each mask is one field bit plus 0x80 and 0x100. For example, with dirtyFlags 0x1 only the
      // pager is re-read, while 0x80 re-reads every field.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          viewModelPagerView = viewModel.pagerView;
        }
        // Passing null when there is no presenter drops the listener registered earlier in slot 0,
        // so the old field stops triggering rebinds.
        updateRegistration(0, viewModelPagerView);
        if (viewModelPagerView != null) {
          viewModelPagerViewGet = viewModelPagerView.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        updateRegistration(1, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        ObservableField<ColorAdapter> viewModelColorAdapter = null;
        if (viewModel != null) {
          viewModelColorAdapter = viewModel.colorAdapterField;
        }
        updateRegistration(2, viewModelColorAdapter);
        if (viewModelColorAdapter != null) {
          viewModelColorAdapterGet = viewModelColorAdapter.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        ObservableField<DescriptionPagerAdapter> viewModelTabs = null;
        if (viewModel != null) {
          viewModelTabs = viewModel.tabs;
        }
        updateRegistration(3, viewModelTabs);
        if (viewModelTabs != null) {
          viewModelTabsGet = viewModelTabs.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        ObservableField<String> viewModelName = null;
        if (viewModel != null) {
          viewModelName = viewModel.name;
        }
        updateRegistration(4, viewModelName);
        if (viewModelName != null) {
          viewModelNameGet = viewModelName.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        ObservableField<String> viewModelPrice = null;
        if (viewModel != null) {
          viewModelPrice = viewModel.price;
        }
        updateRegistration(6, viewModelPrice);
        if (viewModelPrice != null) {
          viewModelPriceGet = viewModelPrice.get();
        }
      }
    }
    // When the field or the presenter is null, viewModelPriceGet stays null and the price view is
    // given null.
    if ((dirtyFlags & 0x1c0L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Lays the color adapter out as a horizontal list; a null adapter is passed through
      // unchanged.
      ViewBindings.setRecyclerLayout(this.rvProducts, viewModelColorAdapterGet, LinearLayoutManager.HORIZONTAL, 1, 0);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
    }
    // Only a full invalidation sets 0x100, so the toolbar's color, icon and back listener are set
    // once and not on every presenter change.
    if ((dirtyFlags & 0x100L) != 0) {

      this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
      this.toolbar.setContainerVisible(true);
      this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
      this.toolbar.setLeftClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // Runs before executeBindingsOn, so the toolbar shows the new title in this same pass.
      this.toolbar.setTitle(viewModelTitleGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      ViewBindings.setPagerAdapter(this.viewPager, viewModelPagerViewGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // The tab content adapter goes to the fixed pager, not the swipeable one.
      ViewBindings.setPagerAdapter(this.viewPagerFixed, viewModelTabsGet);
    }
    // Applies whatever the setters above changed in the toolbar binding, together with any pending
    // changes of its own.
    executeBindingsOn(this.toolbar);
  }
}
