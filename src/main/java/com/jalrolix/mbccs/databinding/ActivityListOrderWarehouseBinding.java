/*
 * Connects one screen's layout to an OrderListPresenter using Android data binding. The
 * constructor maps the inflated views and three nested layout bindings into fields, creates five
 * click callbacks and marks everything dirty. Setting the presenter and each change to its
 * observable fields set bits in one shared dirtyFlags mask. executeBindings then snapshots that
 * mask and pushes only the affected values into the toolbar, search form, text filter, recycler
 * view and floating button. Clicks come back through _internalCallbackOnClick and are forwarded to
 * presenter methods, and are ignored while no presenter is set.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrolix.mbccs.base.listkho.OrderListPresenter;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

/**
 * Implements the callback listener so that each of the five click listeners reports here with its
 * own id.
 */
public class ActivityListOrderWarehouseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * Eleven binding slots in total: indexes 0 to 10 of the array that mapBindings fills.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  /**
   * Maps view ids that have no binding expression to their slot, so mapBindings can still place
   * those views in the array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include inside slot 3 (containerLayout) becomes nested binding slot 7, inside slot 4
    // (searchLayout) slot 8, and inside the root slot 0 slot 6.
    sIncludes.setIncludes(3, new String[] {"base_search_form_fake_spinner"}, new int[] {7}, new int[] {R.layout.base_search_form_fake_spinner});
    sIncludes.setIncludes(4, new String[] {"item_text_filter"}, new int[] {8}, new int[] {R.layout.item_text_filter});
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {6}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_open, 5);
    sViewsWithIds.put(R.id.swipeLayout, 9);
    sViewsWithIds.put(R.id.drawer, 10);
  }
  // views
  public final LinearLayout containerLayout;
  public final MultiDirectionSlidingDrawer drawer;
  public final RelativeLayout searchLayout;
  private final RelativeLayout headerLayout;
  private final FloatingActionButton openFab;
  public final BaseSearchFormFakeSpinnerBinding baseSearchForm;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeLayout;
  public final ToolbarBinding toolbar;
  public final ItemTextFilterBinding textFilter;
  public final View viewOpen;
  // variables
  private OrderListPresenter viewModel;

  public ActivityListOrderWarehouseBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is the number of observable slots, matching field ids 0 to 7 in onFieldChange and the
    // indexes passed to updateRegistration.
    super(bindingComponent, root, 8);
    // Slot indexes here must agree with the static tables: 5, 9 and 10 come from sViewsWithIds,
    // and 6, 7 and 8 are the included bindings.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.containerLayout = (LinearLayout) bindings[3];
    // Clearing the tag on bound views leaves only the root carrying the layout tag that bind()
    // checks.
    this.containerLayout.setTag(null);
    this.drawer = (MultiDirectionSlidingDrawer) bindings[10];
    this.searchLayout = (RelativeLayout) bindings[4];
    this.searchLayout.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.openFab = (FloatingActionButton) bindings[2];
    this.openFab.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.baseSearchForm = (BaseSearchFormFakeSpinnerBinding) bindings[7];
    // Nested bindings are attached to this one so that they run when executeBindingsOn is called
    // for them.
    setContainedBinding(this.baseSearchForm);
    this.swipeLayout = (SwipeRefreshLayout) bindings[9];
    this.toolbar = (ToolbarBinding) bindings[6];
    setContainedBinding(this.toolbar);
    this.textFilter = (ItemTextFilterBinding) bindings[8];
    setContainedBinding(this.textFilter);
    this.viewOpen = (View) bindings[5];
    setRootTag(root);
    // The callbacks are built before invalidateAll so they already exist when the 0x200 pass
    // attaches them to views.
    this.callback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
    this.callback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
    this.callback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.callback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.callback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
    // Replaces the all-ones starting value of dirtyFlags with just the 0x200 bit, then schedules
    // the first pass.
    invalidateAll();
  }

  /**
   * Bit 0x200 is set only here, and it is the only bit that triggers the one-time setup of
   * listeners, labels and toolbar styling.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x200L;
    }
    // Child bindings keep their own flags, so each has to be invalidated separately.
    this.toolbar.invalidateAll();
    this.baseSearchForm.invalidateAll();
    this.textFilter.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or any of the three nested bindings
   * still has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (baseSearchForm.hasPendingBindings()) {
        return true;
    }
    if (textFilter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Maps a slot index from super(…, 8) to its handler. Slots 0, 2 and 7 watch the nested bindings
   * and 1, 3, 4, 5 and 6 watch presenter fields. An unknown index returns false and nothing is
   * marked.
   */
  @Override
  protected boolean onFieldChange(int fieldId, Object object, int variableId) {
    switch (fieldId) {
      case 0 :
        return onChangeTextFilter((ItemTextFilterBinding) object, variableId);
      case 1 :
        return onChangeViewModelFilter((ObservableField<String>) object, variableId);
      case 2 :
        return onChangeBaseSearchForm((BaseSearchFormFakeSpinnerBinding) object, variableId);
      case 3 :
        return onChangeViewModelHint((ObservableField<String>) object, variableId);
      case 4 :
        return onChangeViewModelDate((ObservableField<String>) object, variableId);
      case 5 :
        return onChangeViewModelAdapter((ObservableField<RecyclerView.Adapter>) object, variableId);
      case 6 :
        return onChangeViewModelTitle((ObservableField<String>) object, variableId);
      case 7 :
        return onChangeToolbar((ToolbarBinding) object, variableId);
    }
    return false;
  }
  /**
   * Each onChange method sets the bit for its slot only when the change arrives with property id
   * 0, the whole-object change. Any other id returns false and leaves the flags alone.
   */
  private boolean onChangeTextFilter(ItemTextFilterBinding TextFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: the presenter's filter text.
   */
  private boolean onChangeViewModelFilter(ObservableField<String> ViewModelFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseSearchForm(BaseSearchFormFakeSpinnerBinding BaseSearchForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: the presenter's hint, shown as the second spinner's hint.
   */
  private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: the presenter's date text.
   */
  private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: the adapter that fills the recycler view.
   */
  private boolean onChangeViewModelAdapter(ObservableField<RecyclerView.Adapter> ViewModelAdapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: the presenter's title field, shown as the first spinner's hint.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one pass using the flags gathered since the previous pass. For example, after
   * setViewModel only 0x100 is set. 0x100 matches 0x37a and every inner mask, so all presenter
   * values are reread, while the 0x200 setup block is skipped. After a hint change only 0x8 is
   * set, so only the 0x308 branch runs and only setSecondSpinnerHint is called.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so bits set by changes that arrive during
    // this pass are kept for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
    ObservableField<String> viewModelFilter = null;
    android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
    java.lang.String viewModelFilterB = null;
    java.lang.String viewModelGetTitle = null;
    int boxGoneTrueBooleanViewViewGONEViewVISIBLE = 0;
    java.lang.String viewModelTitleB = null;
    java.lang.String viewModelDateB = null;
    android.support.v7.widget.RecyclerView.Adapter viewModelAdapterB = null;
    java.lang.String viewModelHintB = null;

    // 0x37a is the union of the bits for all, presenter, filter, hint, date, adapter and title.
    // Each inner mask adds 0x300 (all plus presenter) to one field's bit.
    if ((dirtyFlags & 0x37aL) != 0) {
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.filter
                    viewModelFilter = viewModel.filter;
                }
                // Moves the slot 1 listener onto the current filter field, so later changes to
                // that field come back through onFieldChange case 1.
                updateRegistration(1, viewModelFilter);
                if (viewModelFilter != null) {
                    viewModelFilterB = viewModelFilter.get();
                }
        }
        // These values are plain method calls with no observable behind them. They are reread only
        // when the presenter is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {
            // read ViewModel.canCreate()
            boolean viewModelCanCreate = false;

                // With no presenter, the decoration and title stay null and creating counts as
                // not allowed. The fab ends up GONE.
                if (viewModel != null) {
                    // read ViewModel.getItemDecoration()
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read ViewModel.canCreate()
                    viewModelCanCreate = viewModel.canCreate();
                    // read ViewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }

                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModelCanCreate) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // the button is shown only while the user may create
            boxGoneTrueBooleanViewViewGONEViewVISIBLE = viewModelCanCreate ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read ViewModel.hint
                    viewModelHint = viewModel.hint;
                }
                // Re-registering on every read keeps slot 3 following whatever hint field the
                // current presenter holds.
                updateRegistration(3, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintB = viewModelHint.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    // read ViewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateB = viewModelDate.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<RecyclerView.Adapter> viewModelAdapter = null;
                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // The adapter comes out of an observable field, so replacing it triggers only bit
                // 0x20 and a new setRecyclerList call.
                updateRegistration(5, viewModelAdapter);
                if (viewModelAdapter != null) {
                    viewModelAdapterB = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleB = viewModelTitle.get();
                }
        }
    }
    // The setup here never depends on presenter state. It attaches the five callbacks and sets
    // fixed strings, colour and icon from resources.
    if ((dirtyFlags & 0x200L) != 0) {
            this.openFab.setOnClickListener(this.callback2);
            // Both spinners start with the same "all" string resource.
            this.baseSearchForm.setFirstSpinnerValue(getRoot().getResources().getString(R.string.all_));
            this.baseSearchForm.setSecondSpinnerValue(getRoot().getResources().getString(R.string.all_));
            this.baseSearchForm.setTitleClickListener(this.callback3);
            this.baseSearchForm.setSubtitleClickListener(this.callback4);
            this.baseSearchForm.setActionClickListener(this.callback5);
            this.baseSearchForm.setValueTextValue(getRoot().getResources().getString(R.string.activity_list_order_warehouse_trang_thai_lenh));
            this.baseSearchForm.setSubtitleValue(getRoot().getResources().getString(R.string.activity_list_order_warehouse_ngay_lap_lenh));
            this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
            this.toolbar.setContainerVisible(true);
            this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
            // Callback 1 on the toolbar's left icon leads to loadData.
            this.toolbar.setLeftClickListener(this.callback1);
            this.textFilter.setEnabled(true);
    }
    // The floating button, decoration, toolbar title and first picker label all come from the
    // presenter and are refreshed together when it changes.
    if ((dirtyFlags & 0x300L) != 0) {
            this.openFab.setVisibility(boxGoneTrueBooleanViewViewGONEViewVISIBLE);
            com.jalrolix.mbccs.util.ViewBindings.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            this.toolbar.setTitle(viewModelGetTitle);
            // the first picker's label: the warehouse the list is about (sending or receiving)
            this.baseSearchForm.setTitleValue(viewModel != null ? viewModel.orderTypeText.get() : null);
    }
    // Applies the adapter read in the 0x320 branch. It can be null when there is no presenter or
    // the field is empty.
    if ((dirtyFlags & 0x320L) != 0) {
            com.jalrolix.mbccs.util.ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapterB, false);
    }
    if ((dirtyFlags & 0x310L) != 0) {
            this.baseSearchForm.setDateText(viewModelDateB);
    }
    if ((dirtyFlags & 0x308L) != 0) {
            this.baseSearchForm.setSecondSpinnerHint(viewModelHintB);
    }
    if ((dirtyFlags & 0x340L) != 0) {
            this.baseSearchForm.setFirstSpinnerHint(viewModelTitleB);
    }
    if ((dirtyFlags & 0x302L) != 0) {
            this.textFilter.setText(viewModelFilterB);
    }
    // Nested bindings run after this binding's setters have run, so they pick up the values just
    // pushed into them.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.baseSearchForm);
    executeBindingsOn(this.textFilter);
  }
  // Listeners
  private final android.view.View.OnClickListener callback3;
  private final android.view.View.OnClickListener callback4;
  private final android.view.View.OnClickListener callback2;
  private final android.view.View.OnClickListener callback1;
  private final android.view.View.OnClickListener callback5;
  /**
   * Stores the presenter before setting bit 0x100, so the coming pass reads from the new object.
   * Passing null takes the null branches, so labels become null and the button is GONE.
   */
  public void setViewModel(com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    // Tells observers of this binding that variable 123 has changed.
    notifyPropertyChanged(123);
    // Only schedules the pass; the views update later, when executeBindings runs.
    super.requestRebind();
  }
  /**
   * Returns false for any other id, so the caller can tell the variable does not belong to this
   * layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 123 is the binding id that setViewModel announces
    if (123 == variableId) {
      setViewModel((OrderListPresenter) variable);
      return true;
    }
    return false;
  }
  /**
   * Each case reads the presenter at click time, so a click after setViewModel(null) does nothing.
   * Ids: 1 toolbar left icon, 2 floating button, 3 form title, 4 form subtitle, 5 form action.
   */
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View viewVariable) {
    switch(callbackId) {
      case 1: {
        // viewModel
        com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // The toolbar's left icon reloads the list rather than closing the screen.
            viewModel.loadData();
        }
        break;
      }
      case 5: {
        // viewModel
        com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // The search form's action button calls onEmptyChanged with true.
            viewModel.onEmptyChanged(true);
        }
        break;
      }
      case 2: {
        // viewModel
        com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // The floating button can only be reached while canCreate was true at the last pass,
            // because otherwise its visibility is GONE.
            viewModel.openCreateScreen();
        }
        break;
      }
      case 4: {
        // viewModel
        com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // The subtitle row opens the second selection and the title row opens the first.
            viewModel.showSecondSelection();
        }
        break;
      }
      case 3: {
        // viewModel
        com.jalrolix.mbccs.base.listkho.OrderListPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.showFirstSelection();
        }
        break;
      }
    }
  }
  // Static methods
  public static ActivityListOrderWarehouseBinding bind(View view, DataBindingComponent component) {
    // Only a root view tagged for this layout may be bound.
    if (!"layout/activity_list_order_warehouse_0".equals(view.getTag())) {
      // Any other tag, or none at all, means the view was not inflated from this layout, so
      // binding stops here rather than casting views into the wrong slots.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and then schedules the first full pass.
    return new ActivityListOrderWarehouseBinding(component, view);
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
