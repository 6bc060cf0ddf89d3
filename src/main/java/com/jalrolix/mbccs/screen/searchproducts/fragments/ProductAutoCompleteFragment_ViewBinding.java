/*
 * Binds the fragment's tvProduct field to the tv_product_auto_complete view, and clears that field
 * again on unbind.
 */
package com.jalrolix.mbccs.screen.searchproducts.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrolix.mbccs.por.R;

public class ProductAutoCompleteFragment_ViewBinding implements Unbinder {
  private ProductAutoCompleteFragment target;

  public ProductAutoCompleteFragment_ViewBinding(ProductAutoCompleteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not an AutoCompleteTextView.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product_auto_complete, "field 'tvProduct'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    ProductAutoCompleteFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
  }
}
