/*
 * Binds one stock row to a StockItemViewModel and its ModelSale. The constructor finds the eleven
 * views in the inflated layout. setViewModel or invalidateAll set bits in dirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes those bits, reads every
 * getter once and pushes the results into the views. The super call registers no observable
 * fields, so the row refreshes only when setViewModel or invalidateAll runs again.
 */
package com.jalrolix.mbccs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.data.model.ModelSale;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.sell.retail.stock.StockItemViewModel;
import com.jalrolix.mbccs.util.ViewBindings;
import com.jalrolix.mbccs.widget.CustomEditText;
import com.jalrolix.mbccs.widget.CustomTextView;

public class ItemStockBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 8 to 10 are filled by mapBindings from these view ids instead of from layout tags, so
    // the constructor does not clear the tags of those three views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_subtracs, 8);
    sViewsWithIds.put(R.id.btn_plus, 9);
    sViewsWithIds.put(R.id.text_remain_goods_title, 10);
  }

  public final CustomTextView btnPlus;
  public final CustomTextView btnSubtract;
  public final ImageView productImage;
  public final CustomEditText quantityEdit;
  public final CustomTextView textPrice;
  public final CustomTextView textProductName;
  public final CustomTextView textRemainGoodsTitle;
  public final CustomTextView textSerial;
  public final CustomTextView textStockCode;
  public final CustomTextView textStockModelName;
  // views
  private final LinearLayout rootLayout;
  // variables
  private StockItemViewModel viewModel;

  /**
   * Bit 1 means the view model was replaced and bit 2 means a full invalidation. The initial -1
   * never reaches executeBindings, because the constructor's invalidateAll overwrites it with 2.
   */
  private long dirtyFlags = -1;

  public ItemStockBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array has 11 slots. Indices 0 to 7 are found by tag and 8 to 10 by id. Each cast assumes
    // the layout declares that view type; if it does not, a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnPlus = (CustomTextView) bindings[9];
    this.btnSubtract = (CustomTextView) bindings[8];
    this.productImage = (ImageView) bindings[1];
    // Each view located by its tag has that tag reset to null once it is mapped.
    this.productImage.setTag(null);
    this.quantityEdit = (CustomEditText) bindings[4];
    this.quantityEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textPrice = (CustomTextView) bindings[5];
    this.textPrice.setTag(null);
    this.textProductName = (CustomTextView) bindings[6];
    this.textProductName.setTag(null);
    this.textRemainGoodsTitle = (CustomTextView) bindings[10];
    this.textSerial = (CustomTextView) bindings[7];
    this.textSerial.setTag(null);
    this.textStockCode = (CustomTextView) bindings[3];
    this.textStockCode.setTag(null);
    this.textStockModelName = (CustomTextView) bindings[2];
    this.textStockModelName.setTag(null);
    setRootTag(root);

    // The first bind runs with no view model, so the row starts out showing a quantity of "0" and
    // hiding textSerial and textProductName.
    invalidateAll();
  }

  /**
   * Only a root tagged exactly "layout/item_stock_0" is accepted. Any other tag, including null,
   * throws RuntimeException before a binding is built.
   */
  public static ItemStockBinding bind(View view, DataBindingComponent bindingComponent) {
    Object tag = view.getTag();
    if (!"layout/item_stock_0".equals(tag)) {
      throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
    return new ItemStockBinding(bindingComponent, view);
  }

  /**
   * Stores the model and sets bit 1 under the lock. The model's getters are not read here; they
   * run later in executeBindings. A null model is allowed and binds empty values.
   */
  public void setViewModel(StockItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending bit 1 is dropped. That is harmless, because bit
      // 2 alone already satisfies every 0x3 mask in executeBindings.
      dirtyFlags = 2;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
      // throws ClassCastException at the cast.
      case com.jalrolix.mbccs.por.BR.viewModel:
        setViewModel((StockItemViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setter that runs during binding
    // therefore sets a fresh bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StockItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelPriceText = null;
    java.lang.String viewModelSaleStockModelName = null;
    int viewModelSerialVisibility = 0;
    boolean viewModelSaleChoiceCountIsZero;
    ModelSale viewModelSale;
    java.lang.String viewModelStockImage;
    java.lang.String viewModelSerialButtonText;
    java.lang.String viewModelSerialCountText;
    java.lang.String viewModelRemainGoodsText;
    java.lang.String viewModelSaleChoiceCountText;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.priceText
        viewModelPriceText = viewModel.getPriceText();
        // read viewModel.serialCountText
        viewModelSerialCountText = viewModel.getSerialCountText();
        // read viewModel.serialButtonText
        viewModelSerialButtonText = viewModel.getSerialButtonText();
        // read viewModel.remainGoodsText
        viewModelRemainGoodsText = viewModel.getRemainGoodsText();
        // read viewModel.sale
        viewModelSale = viewModel.getSale();
        // read viewModel.stockImagePath
        viewModelStockImage = viewModel.getStockImagePath();
      } else {
        viewModelStockImage = null;
        viewModelSerialCountText = null;
        viewModelSerialButtonText = null;
        viewModelRemainGoodsText = null;
        viewModelSale = null;
      }
      int viewModelSaleChoiceCount;
      // A null sale gives choiceCount 0 and a null model name, just as a null view model does.
      if (viewModelSale != null) {
        // read viewModel.sale.choiceCount
        viewModelSaleChoiceCount = viewModelSale.getChoiceCount();
        // read viewModel.sale.stockModelName
        viewModelSaleStockModelName = viewModelSale.getStockModelName();
      } else {
        viewModelSaleChoiceCount = 0;
      }
      // read viewModel.sale.choiceCount == 0
      if (viewModelSaleChoiceCount == 0) {
        viewModelSaleChoiceCountIsZero = true;
      } else {
        viewModelSaleChoiceCountIsZero = false;
      }
      // read String.valueOf(viewModel.sale.choiceCount)
      viewModelSaleChoiceCountText = java.lang.String.valueOf(viewModelSaleChoiceCount);
      // Bits 0x4 and 0x8 live only in this local copy and record which branch choiceCount took.
      // Bit 0x4 is what allows checkSerial to be read below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelSaleChoiceCountIsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      viewModelSaleChoiceCountIsZero = false;
      viewModelRemainGoodsText = null;
      viewModelSaleStockModelName = null;
      viewModelPriceText = null;
      viewModelSerialCountText = null;
      viewModelSerialButtonText = null;
      viewModelStockImage = null;
      viewModelSaleChoiceCountText = null;
      viewModelSale = null;
    }
    boolean hideSerial;
    // checkSerial is consulted only when choiceCount is nonzero. With choiceCount 3, a checkSerial
    // of 0.0 gives hideSerial true and 1.0 gives false.
    if ((dirtyFlags & 0x4L) != 0) {
      // read viewModel.sale.checkSerial == 0.0
      if ((viewModelSale != null ? viewModelSale.getCheckSerial() : 0.0) == 0.0) {
        hideSerial = true;
      } else {
        hideSerial = false;
      }
    } else {
      hideSerial = false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // serial views are hidden when nothing is chosen or the item has no serial
      if (viewModelSaleChoiceCountIsZero) {
        hideSerial = true;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hideSerial) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // Worked cases: choiceCount 0 gives GONE whatever checkSerial holds, and choiceCount 2 with
      // checkSerial 1.0 gives VISIBLE. The same value also drives textProductName at the end.
      viewModelSerialVisibility = hideSerial ? View.GONE : View.VISIBLE;
    }
    // Each view write uses the same 0x3 mask as the reads, so the null placeholders set in the
    // skip branch never overwrite the views.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.loadImage(this.productImage, viewModelStockImage, (Drawable) null, false, false);
      TextViewBindingAdapter.setText(this.quantityEdit, viewModelSaleChoiceCountText);
      TextViewBindingAdapter.setText(this.textStockModelName, viewModelSaleStockModelName);
      TextViewBindingAdapter.setText(this.textStockCode, viewModelSerialCountText);
      // textPrice receives remainGoodsText through ViewBindings.setColorTextColor. textSerial
      // receives serialButtonText through ViewBindings.setBackground, and textProductName receives
      // priceText.
      ViewBindings.setColorTextColor(this.textPrice, viewModelRemainGoodsText);
      this.textSerial.setVisibility(viewModelSerialVisibility);
      ViewBindings.setBackground(this.textSerial, viewModelSerialButtonText);
      TextViewBindingAdapter.setText(this.textProductName, viewModelPriceText);
      this.textProductName.setVisibility(viewModelSerialVisibility);
    }
  }
}
