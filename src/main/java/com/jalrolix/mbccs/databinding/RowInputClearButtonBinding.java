/*
 * Binds a row holding a TextInputLayout with an edit field and a clear button. Each setter stores
 * its value, raises a dirty bit and requests a rebind. executeBindings applies each changed value
 * under a mask that also contains the full-refresh bit 0x400. Text flows both ways: setText pushes
 * a value into the edit field, and the text watcher attached on a full refresh sends typed text
 * back through setText, so getText reports the current contents.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomButton;
import com.jalrolix.mbccs.widget.CustomEditTextInput;

public class RowInputClearButtonBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout root;
  private final TextInputLayout inputLayout;
  private final CustomEditTextInput editText;
  private final CustomButton clearButton;
  private String label;
  private boolean enabled;
  private View.OnClickListener clickListener;
  private String hint;
  private boolean clearable;
  private String error;
  private String text;
  // pushes the edit text's content back into text
  private InverseBindingListener textWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Runs on each edit. Sending the typed text through setText raises bit 0x10 and requests
          // a rebind, which writes the same string into the field, and it keeps getText current.
          String newValue =
               TextViewBindingAdapter.getTextString(editText);
          String oldValue = text;
          if (RowInputClearButtonBinding.this != null) {
            setText(newValue);
          }
        }
      };
  /**
   * Every bit is set until invalidateAll in the constructor narrows the flags to 0x400.
   */
  private long dirtyFlags = -1;

  public RowInputClearButtonBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // Four slots, found by binding tag: root, input layout, edit field and clear button at indices
    // 0 to 3.
    final Object[] bindings =
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.inputLayout = (TextInputLayout) bindings[1];
    this.inputLayout.setTag(null);
    this.editText = (CustomEditTextInput) bindings[2];
    this.editText.setTag(null);
    this.clearButton = (CustomButton) bindings[3];
    this.clearButton.setTag(null);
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

  public static RowInputClearButtonBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // check tag isn't correct on view:
    if (!"layout/row_input_clear_button_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RowInputClearButtonBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 is in every mask in executeBindings, and it is the only bit that attaches the text
      // watcher.
      dirtyFlags = 0x400;
    }
    requestRebind();
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    // Bit 0x200 combines with 0x400 in mask 0x600, so only the clear button's listener is updated.
    this.clickListener = ClickListener;
    synchronized (this) {
      dirtyFlags |= 0x200;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setHint(String Hint) {
    this.hint = Hint;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  public void setEnabled(boolean Enabled) {
    // Through mask 0x401, this flag drives password mode on the edit field and the selected state
    // of the clear button.
    this.enabled = Enabled;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The casts unbox the boolean variables, so null for enabled or clearable throws
    // NullPointerException. Other wrong types throw ClassCastException.
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.clickListener:
        setClickListener((View.OnClickListener) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.hint:
        setHint((String) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.enabled:
        setEnabled((boolean) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.error:
        setError((String) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.clearable:
        setClearable((boolean) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.text:
        setText((String) variable);
        return true;
      case com.jalrolix.mbccs.por.BR.label:
        setLabel((String) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setError(String Error) {
    this.error = Error;
    synchronized (this) {
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  public void setClearable(boolean Clearable) {
    this.clearable = Clearable;
    synchronized (this) {
      dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  public void setText(String Text) {
    this.text = Text;
    synchronized (this) {
      dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public void setLabel(String Label) {
    // Only stores the label. It raises no dirty bit and requests no rebind, and executeBindings
    // does not read it.
    this.label = Label;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean enabled = this.enabled;
    String hint = this.hint;
    String error = this.error;
    String text = this.text;
    boolean clearable = this.clearable;
    View.OnClickListener clickHandler = this.clickListener;
    int clearIcon;

    // Mask 0x420 covers clearable (0x20). The button gets visibility 0 (VISIBLE) when clearable
    // and 4 (INVISIBLE) otherwise, so a hidden button still keeps its space in the row.
    if ((dirtyFlags & 0x420L) != 0) {
      if ((dirtyFlags & 0x420L) != 0) {
        if (clearable) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      // read clearable ? 0 : 4
      clearIcon = clearable ? 0 : 4;
    } else {
      clearIcon = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x402L) != 0) {
      this.inputLayout.setHint(hint);
    }
    if ((dirtyFlags & 0x408L) != 0) {
      // The error is set on the TextInputLayout through the helper, not on the edit field.
      ViewBindings.setErrorText(this.inputLayout, error);
    }
    if ((dirtyFlags & 0x410L) != 0) {
      TextViewBindingAdapter.setText(editText, text);
    }
    if ((dirtyFlags & 0x401L) != 0) {
      ViewBindings.setPasswordMode(editText, enabled);
      ViewBindings.setSelected(clearButton, enabled);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Attached only on a full refresh. Passes triggered by setters do not call this again, so
      // the watcher set earlier stays attached.
      TextViewBindingAdapter.setTextWatcher(
              editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      this.clearButton.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x420L) != 0) {
      this.clearButton.setVisibility(clearIcon);
    }
  }

  /**
   * Returns the last value passed to setText, whether it came from a caller, from setVariable or
   * from the text watcher after an edit.
   */
  public String getText(){
    return text;
  }


}
