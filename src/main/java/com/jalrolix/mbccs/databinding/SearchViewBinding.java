/*
 * Binds a search input layout to a SearchInputView model. Color, line count, text and text size
 * come from plain getters on the model, and the hint comes from its observable searchText field.
 * The binding registers searchText in local slot 0, so a change there comes in through
 * onFieldChange and refreshes only the hint. The text watcher copies typed text back into the
 * model, which makes the text a two-way link.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.SearchInputView;

public class SearchViewBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public final CustomEditText editText;
  public final LinearLayout root;
  private SearchInputView searchView;
  // pushes the edit text's content back into the search view
  private InverseBindingListener textWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          String newValue =
               TextViewBindingAdapter.getTextString(editText);
          // While no search view is set, typed text goes nowhere because there is no model to
          // receive it.
          SearchInputView view = searchView;
          if (view != null) {
            view.setText(newValue);
          }
        }
      };
  private long dirtyFlags = -1;

  public SearchViewBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves one local field slot, which updateRegistration uses for the searchText observable.
    super(bindingComponent, root, 1);
    final Object[] bindings =
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.editText = (CustomEditText) bindings[1];
    this.editText.setTag(null);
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

  public static SearchViewBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // check tag isn't correct on view:
    if (!"layout/search_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SearchViewBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit. It is in masks 0x7 and 0x6, and it alone triggers attaching
      // the text watcher.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

  private boolean onChangeSearchText(ObservableField<String> SearchText,
      int fieldId) {
    // Only fieldId 0, a change of the whole observable, is handled. It raises bit 0x1 and returns
    // true so the base class schedules a rebind; any other fieldId returns false.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case com.jalrolix.mbccs.por.BR.searchView:
        setSearchView((SearchInputView) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeSearchText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public void setSearchView(SearchInputView SearchView) {
    // Bit 0x2 is in both masks, so a new search view refreshes lines, text, color, size and hint,
    // and registers the new model's searchText.
    this.searchView = SearchView;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int searchViewColorInt = 0;
    ObservableField<String> searchViewSearchText = null;
    int searchViewLinesInt = 0;
    String searchViewText = null;
    SearchInputView searchView = this.searchView;
    float searchViewTextSizeFloat = 0;
    String searchViewSearchTextGet;

    if ((dirtyFlags & 0x7L) != 0) {


      // The plain properties are read only when the model object changed or everything is invalid.
      // A searchText change alone (0x1) skips them.
      if ((dirtyFlags & 0x6L) != 0) {

        if (searchView != null) {
          // read searchView.color
          searchViewColorInt = searchView.getColor();
          // read searchView.lines
          searchViewLinesInt = searchView.getLines();
          // read searchView.text
          searchViewText = searchView.getText();
          // read searchView.textSize
          searchViewTextSizeFloat = searchView.getTextSize();
        }
      }


      // The registration is renewed on each pass so slot 0 follows the current model's searchText.
      // With no model, null is registered in the slot.
      if (searchView != null) {
        // read searchView.searchText
        searchViewSearchText = searchView.searchText;
      }
      updateRegistration(0, searchViewSearchText);


      if (searchViewSearchText != null) {
        // read searchView.searchText.get()
        searchViewSearchTextGet = searchViewSearchText.get();
      } else {
        searchViewSearchTextGet = null;
      }
    } else {
      searchViewTextSizeFloat = 0;
      searchViewSearchTextGet = null;
      searchViewText = null;
      searchViewLinesInt = 0;
      searchViewColorInt = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // The searchText value becomes the hint, not the text. Null leaves the field with no hint.
      this.editText.setHint(searchViewSearchTextGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.editText.setLines(searchViewLinesInt);
      // With no model, defaults reach the view: 0 lines, null text, color 0 (fully transparent)
      // and size 0.
      TextViewBindingAdapter.setText(editText, searchViewText);
      this.editText.setTextColor(searchViewColorInt);
      TextViewBindingAdapter.setTextSize(editText, searchViewTextSizeFloat);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(
              editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
    }
  }
}
