/*
 * Binds a progress layout with a bar view and a label view to a SimpleProgressChart model. The
 * four observable fields read from the chart are registered in local slots 0 to 3, and each slot
 * raises its own dirty bit. A change to one field therefore refreshes only the views that depend
 * on it. Setting the chart raises 0x10 and a full invalidation raises 0x20; both bits are in every
 * mask. When progress is zero, both views get the dp_16 dimension as their height instead of 0.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.SimpleProgressChart;

public class SimpleProgressBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final PercentRelativeLayout rootLayout;
  private final View barView;
  private final View labelView;
  private SimpleProgressChart progressChart;
  private long dirtyFlags = -1;

  public SimpleProgressBinding(DataBindingComponent bindingComponent,
      View root) {
    // Reserves four local field slots for the chart's observables, which updateRegistration uses
    // as slots 0 to 3.
    super(bindingComponent, root, 4);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (PercentRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.barView = (View) bindings[1];
    this.barView.setTag(null);
    this.labelView = (View) bindings[2];
    this.labelView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public static SimpleProgressBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // check tag isn't correct on view:
    if (!"layout/layout_simple_progress_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SimpleProgressBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20;
    }
    requestRebind();
  }

  /**
   * Handles slot 1, which is registered with the chart's progress. It raises 0x2 so the bar and
   * label heights are recomputed.
   */
  private boolean onChangeProgressFloat(android.databinding.ObservableFloat ProgressFloat,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 0, which is registered with the chart's progressColor. It raises 0x1, and that
   * refreshes the label's background.
   */
  private boolean onChangeCountInt(android.databinding.ObservableInt CountInt, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 2, which is registered with the divider. It raises 0x4, which updates the label's
   * layout percent.
   */
  private boolean onChangeDividerFloat(android.databinding.ObservableFloat DividerFloat,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 3, which is registered with backgroundColor. It raises 0x8, which refreshes the
   * bar's background.
   */
  private boolean onChangeVisibilityInt(android.databinding.ObservableInt VisibilityInt,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.progressChart:
        setProgressChart((SimpleProgressChart) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number picks the handler and the dirty bit. It must match the slot that
    // executeBindings passes to updateRegistration for the same field.
    switch (localFieldId) {
      case 0:
        return onChangeCountInt((android.databinding.ObservableInt) object, fieldId);
      case 1:
        return onChangeProgressFloat((android.databinding.ObservableFloat) object, fieldId);
      case 2:
        return onChangeDividerFloat((android.databinding.ObservableFloat) object, fieldId);
      case 3:
        return onChangeVisibilityInt((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  public void setProgressChart(SimpleProgressChart ProgressChart) {
    // 0x10 is in every mask, so a new chart causes all four observables to be read and registered
    // again.
    this.progressChart = ProgressChart;
    synchronized (this) {
      dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SimpleProgressChart progressChart = this.progressChart;
    ObservableInt progressChartProgressColor = null;
    int progressChartProgressColorInt = 0;
    int progressChartBackgroundColorInt;
    float progressChartDividerFloat;
    float progressChartProgressFloat;
    boolean progressChartProgressZero;

    // 0x3f is the union of the four field bits, the chart bit and the full-refresh bit.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

        if (progressChart != null) {
          // read progressChart.progressColor
          progressChartProgressColor = progressChart.progressColor;
        }
        // The registration follows the current chart. A null chart or field registers null, and
        // the color falls back to 0, which becomes a transparent drawable.
        updateRegistration(0, progressChartProgressColor);

        if (progressChartProgressColor != null) {
          // read progressChart.progressColor.get()
          progressChartProgressColorInt = progressChartProgressColor.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableFloat progressChartProgress;
        if (progressChart != null) {
          // read progressChart.progress
          progressChartProgress = progressChart.progress;
        } else {
          progressChartProgress = null;
        }
        updateRegistration(1, progressChartProgress);

        if (progressChartProgress != null) {
          // read progressChart.progress.get()
          progressChartProgressFloat = progressChartProgress.get();
        } else {
          progressChartProgressFloat = 0.0f;
        }

        // read progressChart.progress == 0.0f
        progressChartProgressZero = progressChartProgressFloat == 0.0f;
        // Example: a progress of 0.0f later takes the dp_16 dimension, while 0.5f or 120f is used
        // as it is. A null chart or field counts as 0.0f.
        if ((dirtyFlags & 0x32L) != 0) {
          if (progressChartProgressZero) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        progressChartProgressZero = false;
        progressChartProgressFloat = 0.0f;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableFloat progressChartDivider;
        if (progressChart != null) {
          // read progressChart.divider
          progressChartDivider = progressChart.divider;
        } else {
          progressChartDivider = null;
        }
        updateRegistration(2, progressChartDivider);

        if (progressChartDivider != null) {
          // read progressChart.divider.get()
          progressChartDividerFloat = progressChartDivider.get();
        } else {
          progressChartDividerFloat = 0.0f;
        }
      } else {
        progressChartDividerFloat = 0.0f;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableInt progressChartBackgroundColor;
        if (progressChart != null) {
          // read progressChart.backgroundColor
          progressChartBackgroundColor = progressChart.backgroundColor;
        } else {
          progressChartBackgroundColor = null;
        }
        updateRegistration(3, progressChartBackgroundColor);

        if (progressChartBackgroundColor != null) {
          // read progressChart.backgroundColor.get()
          progressChartBackgroundColorInt = progressChartBackgroundColor.get();
        } else {
          progressChartBackgroundColorInt = 0;
        }
      } else {
        progressChartBackgroundColorInt = 0;
      }
    } else {
      progressChartProgressColorInt = 0;
      progressChartBackgroundColorInt = 0;
      progressChartProgressFloat = 0.0f;
      progressChartProgressZero = false;
      progressChartDividerFloat = 0.0f;
    }
    // read (progressChart.progress == 0.0f) ? (@dimen/dp_16) : (progressChart.progress)
    float labelViewSize;
    if ((dirtyFlags & 0x32L) != 0) {
      // The label height is the dp_16 dimension, in pixels from the label's resources, when
      // progress is 0. Otherwise it is the progress value itself, so 120f stays 120f.
      labelViewSize = progressChartProgressZero
          ? labelView.getResources().getDimension(R.dimen.dp_16)
          : progressChartProgressFloat;
      // The bar gets the same substitution, so with progress 0 both views receive the dp_16
      // dimension.
      if (progressChartProgressZero) {
        progressChartProgressFloat = barView.getResources().getDimension(R.dimen.dp_16);
      }
    } else {
      // These zeros are not applied, because both heights are set only under the same 0x32 check.
      progressChartProgressFloat = 0.0f;
      labelViewSize = 0.0f;
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {
      // convertColorToDrawable wraps the color int in a ColorDrawable. A missing chart or field
      // gives color 0.
      ViewBindingAdapter.setBackground(barView,
          Converters.convertColorToDrawable(progressChartBackgroundColorInt));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ViewBindings.setHeight(barView, progressChartProgressFloat);
      ViewBindings.setHeight(labelView, labelViewSize);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      ViewBindingAdapter.setBackground(labelView,
          Converters.convertColorToDrawable(progressChartProgressColorInt));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The divider value goes to the helper as the label's layout percent. It is 0.0f when the
      // chart or the divider is missing.
      ViewBindings.setLayoutPercent(labelView, progressChartDividerFloat);
    }
  }
}
