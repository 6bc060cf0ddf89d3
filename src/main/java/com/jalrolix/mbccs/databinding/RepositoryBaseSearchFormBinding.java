/*
 * Binds a search form layout made of title and value labels, an error text, a clear button with an
 * icon and a label, two bordered spinners and two date pickers. Each setter stores its value,
 * raises its own dirty bit and requests a rebind. executeBindings takes a snapshot of the bits and
 * updates only the views whose mask intersects them. Bit 0x80, set by invalidateAll, is in every
 * mask, so it refreshes all views. setVariable accepts only titleText, valueText and firstAdapter,
 * and the date pickers are exposed unbound for callers to use directly.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomDatePicker;
import com.jalrolix.mbccs.widget.CustomTextView;
import com.jalrolix.mbccs.widget.SpinnerWithBorder;

public class RepositoryBaseSearchFormBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These views are found by resource id rather than by binding tag. They go into slots 10 and 11
   * of the array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.from_date, 10);
    sViewsWithIds.put(R.id.to_date, 11);
  }

  public final CustomDatePicker fromDate;
  private final LinearLayout root;
  private final CustomTextView valueLabel;
  private final CustomTextView errorLabel;
  private final ImageView clearIcon;
  private final CustomTextView clearLabel;
  private final CustomTextView titleLabel;
  private final CustomTextView errorView;
  private final CustomButton clearButton;
  public final SpinnerWithBorder firstSpinner;
  public final SpinnerWithBorder secondSpinner;
  public final CustomDatePicker toDate;
  private String titleText;
  private String valueText;
  private View.OnClickListener clickListener;
  private boolean showClear;
  private ArrayAdapter secondAdapter;
  private ArrayAdapter<String> firstAdapter;
  private String errorText;
  private long dirtyFlags = -1;

  public RepositoryBaseSearchFormBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // Requests 12 slots. Slot 0 is the root, slots 1 to 9 hold tagged views, and slots 10 and 11
    // hold the id-mapped date pickers.
    final Object[] bindings =
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.fromDate = (CustomDatePicker) bindings[10];
    this.root = (LinearLayout) bindings[0];
    // Each tagged view has its binding tag cleared once it is mapped. The two id-mapped date
    // pickers are not cleared.
    this.root.setTag(null);
    this.valueLabel = (CustomTextView) bindings[1];
    this.valueLabel.setTag(null);
    this.errorLabel = (CustomTextView) bindings[2];
    this.errorLabel.setTag(null);
    this.clearIcon = (ImageView) bindings[3];
    this.clearIcon.setTag(null);
    this.clearLabel = (CustomTextView) bindings[4];
    this.clearLabel.setTag(null);
    this.titleLabel = (CustomTextView) bindings[5];
    this.titleLabel.setTag(null);
    this.errorView = (CustomTextView) bindings[7];
    this.errorView.setTag(null);
    this.clearButton = (CustomButton) bindings[9];
    this.clearButton.setTag(null);
    this.firstSpinner = (SpinnerWithBorder) bindings[6];
    this.firstSpinner.setTag(null);
    this.secondSpinner = (SpinnerWithBorder) bindings[8];
    this.secondSpinner.setTag(null);
    this.toDate = (CustomDatePicker) bindings[11];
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

  public static RepositoryBaseSearchFormBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // check tag isn't correct on view:
    if (!"layout/repository_base_search_form_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepositoryBaseSearchFormBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is in every mask tested by executeBindings. A full invalidation therefore rebinds
      // every view, including the spinner theming that is guarded by 0x80 alone.
      dirtyFlags = 0x80;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value of the wrong class throws ClassCastException at the cast. The false result tells the
    // caller that the id matches no variable of this layout.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.firstAdapter:
        setFirstAdapter((ArrayAdapter<String>) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.titleText:
        setTitleText((String) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.valueText:
        setValueText((String) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setFirstAdapter(ArrayAdapter<String> FirstAdapter) {
    // Bit 0x20 matches only mask 0xa0, so a new adapter refreshes the first spinner and nothing
    // else.
    this.firstAdapter = FirstAdapter;
    synchronized (this) {
      dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setTitleText(String TitleText) {
    // Bit 0x1 matches mask 0x81, so only the title label is refreshed.
    this.titleText = TitleText;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  public void setValueText(String ValueText) {
    // Bit 0x2 matches mask 0x82, so only the value label is refreshed.
    this.valueText = ValueText;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock. A setter that runs during this pass sets
    // its bit on the field again and requests another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleText = this.titleText;
    String valueText = this.valueText;
    View.OnClickListener clickListener = this.clickListener;
    boolean showClear = this.showClear;
    ArrayAdapter secondData = this.secondAdapter;
    ArrayAdapter<String> firstData = this.firstAdapter;
    String errorText = this.errorText;
    int clearIconVisibility;
    int showClearVisibility;

    // Mask 0x88 covers showClear (0x8) and full refresh. The values are View visibility constants:
    // 0 is VISIBLE and 8 is GONE. When showClear is true, the icon gets 8 and both labels get 0;
    // when it is false, they swap.
    if ((dirtyFlags & 0x88L) != 0) {
      if ((dirtyFlags & 0x88L) != 0) {
        if (showClear) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        }
      }
      // read showClear ? 8 : 0
      clearIconVisibility = showClear ? 8 : 0;
      // read showClear ? 0 : 8
      showClearVisibility = showClear ? 0 : 8;
    } else {
      // These defaults are not applied, because the views that use them sit behind the same 0x88
      // check.
      clearIconVisibility = 0;
      showClearVisibility = 0;
    }
    int secondDataVisibility;
    // Mask 0x90 covers secondAdapter (0x10). A null adapter hides the second spinner with GONE
    // (8), and any adapter shows it with VISIBLE (0).
    if ((dirtyFlags & 0x90L) != 0) {
      // read secondData != null
      boolean hasSecondData = secondData != null;
      secondDataVisibility = hasSecondData ? 0 : 8;
      if ((dirtyFlags & 0x90L) != 0) {
        if (hasSecondData) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    } else {
      secondDataVisibility = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x82L) != 0) {
      TextViewBindingAdapter.setText(valueLabel, valueText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      this.errorLabel.setVisibility(showClearVisibility);
      this.clearIcon.setVisibility(clearIconVisibility);
      this.clearLabel.setVisibility(showClearVisibility);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      TextViewBindingAdapter.setText(titleLabel, titleText);
    }
    // 0x40 is the error text's own bit. The click listener's bit 0x4 is covered by mask 0x84
    // below.
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(errorView, errorText);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      this.clearButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Guarded by 0x80 alone, so theming runs only on a full invalidation, such as the one the
      // constructor triggers, and not on single setter changes.
      SpinnerWithBorder.applyLightTheme(firstSpinner, true);
      SpinnerWithBorder.applyLightTheme(secondSpinner, true);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      ViewBindings.setSpinnerWithBorder(this.firstSpinner, firstData, 0, (Drawable) null, (String) null, false);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      // Visibility and adapter are updated in the same pass, so a null adapter is handed to the
      // spinner while it is hidden.
      this.secondSpinner.setVisibility(secondDataVisibility);
      ViewBindings.setSpinnerWithBorder(this.secondSpinner, secondData, 0, (Drawable) null, (String) null, false);
    }
  }
}
