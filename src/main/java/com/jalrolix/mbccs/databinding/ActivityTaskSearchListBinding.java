/*
 * Binds the task search list screen's views to a BaseTaskPresenter. The constructor finds the
 * views in the inflated layout. Each new presenter, or each change to one of its observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values they mark, and pushes them into the views and into the
 * included toolbar and text filter bindings. Clicks on the toolbar back icon, the floating button,
 * the status spinner and the search button all come back through one callback, which forwards them
 * to the presenter.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.BaseTaskPresenter;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CombineDatePicker;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.FakeSpinner;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

public class ActivityTaskSearchListBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * Lists the layouts included in the root layout: slot 0 (the root) includes the toolbar at
   * binding index 12, and slot 10 includes the text filter item at index 13.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their index in the bindings array, so mapBindings can find views that have no
   * binding expression of their own.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] { "toolbar" },
        new int[] { 12 },
        new int[] { R.layout.toolbar });
    sIncludes.setIncludes(10,
        new String[] { "item_text_filter" },
        new int[] { 13 },
        new int[] { R.layout.item_text_filter });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_open, 11);
    sViewsWithIds.put(R.id.drawer, 14);
    sViewsWithIds.put(R.id.search_form, 15);
    sViewsWithIds.put(R.id.customTextView9, 16);
    sViewsWithIds.put(R.id.date_picker, 17);
  }

  public final CustomTextView customTextView9;
  public final CombineDatePicker datePicker;
  public final MultiDirectionSlidingDrawer drawer;
  public final View overlay;
  public final RelativeLayout searchFormLayout;
  public final RecyclerView recyclerView;
  public final LinearLayout searchForm;
  public final SwipeRefreshLayout swipeRefresh;
  public final CustomTextView resultCountText;
  public final ToolbarBinding toolbar;
  public final ItemTextFilterBinding itemTextFilter;
  public final View viewOpen;
  private final RelativeLayout toolbarContainer;
  private final TextView emptyText;
  private final FloatingActionButton fab;
  private final FakeSpinner spinnerFrom;
  private final FakeSpinner spinnerTo;
  private final CustomButton searchButton;

  /**
   * Every presenter-derived value is read from this field in executeBindings, and the click
   * callback reads it too, so both follow the latest setViewModel.
   */
  private BaseTaskPresenter mViewModel;
  /**
   * Each of these four listeners carries a source id (1 to 4) that _internalCallbackOnClick
   * switches on to decide which presenter method to call.
   */
  private final View.OnClickListener backClickListener;
  private final View.OnClickListener addTaskClickListener;
  private final View.OnClickListener statusClickListener;
  private final View.OnClickListener searchClickListener;

  // bit set of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ActivityTaskSearchListBinding(DataBindingComponent bindingComponent, View view) {
    // The 7 is the number of observable slots, matching the local field ids 0 to 6 handled in
    // onFieldChange.
    super(bindingComponent, view, 7);
    // Fills an array of 18 entries, indexed as in sIncludes and sViewsWithIds, with the views and
    // included bindings found under the root.
    final Object[] bindings = mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds);
    this.customTextView9 = (CustomTextView) bindings[16];
    this.datePicker = (CombineDatePicker) bindings[17];
    this.drawer = (MultiDirectionSlidingDrawer) bindings[14];
    this.overlay = (View) bindings[5];
    // The tag was only needed to locate this view during mapping, so it is cleared here and
    // likewise for the other tagged views below.
    this.overlay.setTag(null);
    this.searchFormLayout = (RelativeLayout) bindings[10];
    this.searchFormLayout.setTag(null);
    this.toolbarContainer = (RelativeLayout) bindings[0];
    this.toolbarContainer.setTag(null);
    this.emptyText = (TextView) bindings[2];
    this.emptyText.setTag(null);
    this.fab = (FloatingActionButton) bindings[6];
    this.fab.setTag(null);
    this.spinnerFrom = (FakeSpinner) bindings[7];
    this.spinnerFrom.setTag(null);
    this.spinnerTo = (FakeSpinner) bindings[8];
    this.spinnerTo.setTag(null);
    this.searchButton = (CustomButton) bindings[9];
    this.searchButton.setTag(null);
    this.recyclerView = (RecyclerView) bindings[4];
    this.recyclerView.setTag(null);
    this.searchForm = (LinearLayout) bindings[15];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
    this.swipeRefresh.setTag(null);
    this.resultCountText = (CustomTextView) bindings[1];
    this.resultCountText.setTag(null);
    this.toolbar = (ToolbarBinding) bindings[12];
    // Registering the included binding makes it part of this binding's tree, so its pending work
    // counts in hasPendingBindings and its changes can reach onFieldChange.
    setContainedBinding(this.toolbar);
    this.itemTextFilter = (ItemTextFilterBinding) bindings[13];
    setContainedBinding(this.itemTextFilter);
    this.viewOpen = (View) bindings[11];
    setRootTag(view);
    this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
    this.addTaskClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.statusClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
    // Replaces the all-ones starting value of mDirtyFlags with the single setup bit and schedules
    // the first pass, which attaches the listeners.
    invalidateAll();
  }

  public static ActivityTaskSearchListBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag for this exact layout, otherwise the view array would not match
    // the indices used above, so a mismatch fails fast.
    if (!"layout/activity_task_search_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTaskSearchListBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Only the viewModel variable is accepted, and returning false for any other id tells the
      // caller the variable does not belong here.
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((BaseTaskPresenter) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id is the slot passed to updateRegistration in executeBindings, so slot 1
    // is taskTypeName, 2 isEmpty, 3 statusName, 4 itemCount and 5 adapter, while 0 and 6 are the
    // included bindings.
    switch (localFieldId) {
      case 0:
        return onChangeItemTextFilter((ItemTextFilterBinding) object, fieldId);
      case 1:
        return onChangeStringField((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeObservableBoolean((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeStringFieldB((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeObservableInt((ObservableInt) object, fieldId);
      case 5:
        return onChangeAdapterList((ObservableField<RecyclerView.Adapter>) object, fieldId);
      case 6:
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeObservableBoolean(ObservableBoolean object, int fieldId) {
    // Only fieldId 0, meaning the whole observable changed, marks the isEmpty bit 0x4. Any other
    // id returns false, so no rebind is requested.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeObservableInt(ObservableInt object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeStringField(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeStringFieldB(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeAdapterList(ObservableField<RecyclerView.Adapter> object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  /**
   * Marks bit 0x1, one of the two bits, with 0x40 for the toolbar, that no mask in executeBindings
   * tests, so this change alone recomputes none of this binding's values.
   */
  private boolean onChangeItemTextFilter(ItemTextFilterBinding object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseTaskPresenter viewModel = mViewModel;
    String viewModelFromTextGet = null;
    boolean viewModelIsEmptyGet = false;
    boolean viewModelTaskCountIsZero;
    int fabVisibility;
    RecyclerView.ItemDecoration viewModelItemDecoration;
    String resultCountString;
    int swipeRefreshVisibility;
    int overlayVisibility;
    int recyclerViewVisibility;
    RecyclerView.Adapter viewModelAdapterGet;
    ObservableBoolean viewModelIsEmpty;
    String viewModelTitle;
    String viewModelToTextGet;

    // Mask 0x1be covers setup (0x100), a new presenter (0x80) and the five observable fields. If
    // none is set, all the placeholders below stay unused, because every view update further down
    // is guarded by a subset of this mask.
    if ((dirtyFlags & 0x1beL) != 0L) {
      // The title, item decoration and fab visibility depend only on the presenter itself, so they
      // are recomputed just on setup or on a new presenter.
      if ((dirtyFlags & 0x180L) != 0L) {
        boolean viewModelHasDivider;
        if (viewModel != null) {
          viewModelItemDecoration = viewModel.createItemDecoration();
          viewModelTitle = viewModel.getTitle();
          viewModelHasDivider = viewModel.hasDivider();
        } else {
          viewModelHasDivider = false;
          viewModelItemDecoration = null;
          viewModelTitle = null;
        }
        if ((dirtyFlags & 0x180L) != 0L) {
          if (viewModelHasDivider) {
            // The high bits only record which branch of a condition was taken during this pass and
            // are never stored back into mDirtyFlags.
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
        // The floating button follows hasDivider(): true gives VISIBLE, while false or a missing
        // presenter gives GONE.
        fabVisibility = viewModelHasDivider ? View.VISIBLE : View.GONE;
      } else {
        viewModelItemDecoration = null;
        viewModelTitle = null;
        fabVisibility = 0;
      }
      if ((dirtyFlags & 0x182L) != 0L) {
        ObservableField<String> viewModelFromText;
        if (viewModel != null) {
          viewModelFromText = viewModel.taskTypeName;
        } else {
          viewModelFromText = null;
        }
        // Points observable slot 1 at the current presenter's field, so later changes to it reach
        // onFieldChange as local field 1.
        updateRegistration(1, viewModelFromText);
        if (viewModelFromText != null) {
          viewModelFromTextGet = viewModelFromText.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        if (viewModel != null) {
          viewModelIsEmpty = viewModel.isEmpty;
        } else {
          viewModelIsEmpty = null;
        }
        updateRegistration(2, viewModelIsEmpty);
        if (viewModelIsEmpty != null) {
          viewModelIsEmptyGet = viewModelIsEmpty.get();
        }
        if ((dirtyFlags & 0x184L) != 0L) {
          if (viewModelIsEmptyGet) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x20000L;
          }
        }
        // The list and the overlay are shown in turn: when isEmpty is true the overlay is VISIBLE
        // and the RecyclerView GONE, and the reverse when it is false.
        recyclerViewVisibility = viewModelIsEmptyGet ? View.GONE : View.VISIBLE;
        overlayVisibility = viewModelIsEmptyGet ? View.VISIBLE : View.GONE;
      } else {
        viewModelIsEmptyGet = false;
        overlayVisibility = 0;
        viewModelIsEmpty = null;
        recyclerViewVisibility = 0;
      }
      if ((dirtyFlags & 0x188L) != 0L) {
        ObservableField<String> viewModelToText;
        if (viewModel != null) {
          viewModelToText = viewModel.statusName;
        } else {
          viewModelToText = null;
        }
        updateRegistration(3, viewModelToText);
        if (viewModelToText != null) {
          viewModelToTextGet = viewModelToText.get();
        } else {
          viewModelToTextGet = null;
        }
      } else {
        viewModelToTextGet = null;
      }
      if ((dirtyFlags & 0x194L) != 0L) {
        ObservableInt viewModelTaskCount;
        if (viewModel != null) {
          viewModelTaskCount = viewModel.itemCount;
        } else {
          viewModelTaskCount = null;
        }
        updateRegistration(4, viewModelTaskCount);
        int viewModelTaskCountGet;
        if (viewModelTaskCount != null) {
          viewModelTaskCountGet = viewModelTaskCount.get();
        } else {
          viewModelTaskCountGet = 0;
        }
        // A missing presenter or field counts as 0 tasks, which later allows the empty text to
        // show.
        viewModelTaskCountIsZero = viewModelTaskCountGet == 0;
        if ((dirtyFlags & 0x194L) != 0L) {
          if (viewModelTaskCountIsZero) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 0x190L) != 0L) {
          boolean viewModelHasTasks = viewModelTaskCountGet > 0;
          // Formats the count into a string resource, for example a count of 3 is passed as the
          // format argument 3.
          resultCountString = resultCountText.getResources()
              .getString(R.string.list_assign_task_activity_cong_viec_duoc_giao, viewModelTaskCountGet);
          if ((dirtyFlags & 0x190L) != 0L) {
            if (viewModelHasTasks) {
              dirtyFlags |= 0x400L;
            } else {
              dirtyFlags |= 0x200L;
            }
          }
          // The swipe refresh container is shown only for a positive count, so a count of 0 hides
          // it.
          swipeRefreshVisibility = viewModelHasTasks ? View.VISIBLE : View.GONE;
        } else {
          resultCountString = null;
          swipeRefreshVisibility = 0;
        }
      } else {
        resultCountString = null;
        viewModelTaskCountIsZero = false;
        swipeRefreshVisibility = 0;
      }
      if ((dirtyFlags & 0x1a0L) != 0L) {
        ObservableField<RecyclerView.Adapter> viewModelAdapter;
        if (viewModel != null) {
          viewModelAdapter = viewModel.adapter;
        } else {
          viewModelAdapter = null;
        }
        updateRegistration(5, viewModelAdapter);
        if (viewModelAdapter != null) {
          viewModelAdapterGet = viewModelAdapter.get();
        } else {
          viewModelAdapterGet = null;
        }
      } else {
        viewModelAdapterGet = null;
      }
    } else {
      viewModelIsEmptyGet = false;
      fabVisibility = 0;
      viewModelTaskCountIsZero = false;
      viewModelIsEmpty = null;
      recyclerViewVisibility = 0;
      viewModelTitle = null;
      resultCountString = null;
      overlayVisibility = 0;
      viewModelAdapterGet = null;
      viewModelItemDecoration = null;
      viewModelToTextGet = null;
      viewModelFromTextGet = null;
      swipeRefreshVisibility = 0;
    }

    // the empty text is shown only while there are no tasks and the list is not flagged empty
    boolean showEmptyText;
    // Bit 0x1000 is set above only when the count was recomputed and is 0, so isEmpty is read
    // again here just for that case.
    if ((dirtyFlags & 0x1000L) != 0L) {
      if (viewModel != null) {
        viewModelIsEmpty = viewModel.isEmpty;
      }
      updateRegistration(2, viewModelIsEmpty);
      if (viewModelIsEmpty != null) {
        viewModelIsEmptyGet = viewModelIsEmpty.get();
      }
      if ((dirtyFlags & 0x184L) != 0L) {
        if (viewModelIsEmptyGet) {
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x20000L;
        }
      }
      // For example a count of 0 with isEmpty false gives true, while isEmpty true gives false
      // because the overlay is shown instead.
      showEmptyText = !viewModelIsEmptyGet;
    } else {
      showEmptyText = false;
    }
    int emptyTextVisibility;
    if ((dirtyFlags & 0x194L) != 0L) {
      // A nonzero count hides the empty text whatever isEmpty holds, so it shows only for a count
      // of 0 together with isEmpty false.
      if (!viewModelTaskCountIsZero) {
        showEmptyText = false;
      }
      if ((dirtyFlags & 0x194L) != 0L) {
        if (showEmptyText) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      emptyTextVisibility = showEmptyText ? View.VISIBLE : View.GONE;
    } else {
      emptyTextVisibility = 0;
    }

    if ((dirtyFlags & 0x184L) != 0L) {
      this.overlay.setVisibility(overlayVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x194L) != 0L) {
      this.emptyText.setVisibility(emptyTextVisibility);
    }
    // Bit 0x100 is set only by invalidateAll, so listeners, spinner themes, toolbar styling and
    // the filter label are applied once per full invalidation, not on each data change.
    if ((dirtyFlags & 0x100L) != 0L) {
      this.fab.setOnClickListener(addTaskClickListener);
      FakeSpinner.applyLightTheme(this.spinnerFrom, true);
      FakeSpinner.setRootOnClickListener(this.spinnerTo, statusClickListener);
      FakeSpinner.applyLightTheme(this.spinnerTo, true);
      this.searchButton.setOnClickListener(searchClickListener);
      // These calls set variables on the included toolbar binding, and that binding applies them
      // when executeBindingsOn(toolbar) runs at the end of this pass.
      this.toolbar.setBackgroundColor(getColorFromResource(getRoot(), R.color.colorAccent));
      this.toolbar.setContainerVisible(true);
      this.toolbar.setLeftIcon(getDrawableFromResource(getRoot(), R.drawable.ic_arrow_left_white_24dp));
      this.toolbar.setLeftClickListener(this.backClickListener);
      this.itemTextFilter.setEnabled(true);
      this.itemTextFilter.setText(getRoot().getResources().getString(R.string.common_lable_search));
    }
    if ((dirtyFlags & 0x180L) != 0L) {
      this.fab.setVisibility(fabVisibility);
      ViewBindings.addItemDecoration(this.recyclerView, viewModelItemDecoration);
      this.toolbar.setTitle(viewModelTitle);
    }
    if ((dirtyFlags & 0x182L) != 0L) {
      FakeSpinner.setText2(this.spinnerFrom, viewModelFromTextGet);
    }
    if ((dirtyFlags & 0x188L) != 0L) {
      FakeSpinner.setText2(this.spinnerTo, viewModelToTextGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0L) {
      // The adapter from the presenter's observable field is handed to the shared helper together
      // with the flag false, and it may be null when there is no presenter.
      ViewBindings.setRecyclerList(this.recyclerView, viewModelAdapterGet, false);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
      this.swipeRefresh.setVisibility(swipeRefreshVisibility);
      ViewBindings.setUnderlinedText(this.resultCountText, resultCountString);
    }
    // The included bindings run after their variables were set above, so they see this pass's
    // title, listeners and filter text.
    executeBindingsOn(toolbar);
    executeBindingsOn(itemTextFilter);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags rather than OR-ing them: only the setup bit remains, and the
      // presenter-derived sections still run because their masks include 0x100.
      mDirtyFlags = 0x100L;
    }
    toolbar.invalidateAll();
    itemTextFilter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work counts from this binding or from either included binding.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(toolbar.hasPendingBindings()) {
      return true;
    }
    if(itemTextFilter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setViewModel(BaseTaskPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is in every presenter-derived mask, so a new presenter makes every one of its
      // values be read again and its observables registered again.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int mSourceId, View callbackArg_0) {
    // Ids come from the listener constructors: 1 is the toolbar back icon, 2 the floating button,
    // 3 the status spinner and 4 the search button.
    switch(mSourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        BaseTaskPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // The back icon calls loadData() on the presenter, and with no presenter set the click
          // does nothing.
          viewModel.loadData();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        BaseTaskPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // The search button reports onEmptyChanged(true) to the presenter.
          viewModel.onEmptyChanged(true);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseTaskPresenter viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onAddTask();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        BaseTaskPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showStatusDialog();
        }
        break;
      }
    }
  }
}
