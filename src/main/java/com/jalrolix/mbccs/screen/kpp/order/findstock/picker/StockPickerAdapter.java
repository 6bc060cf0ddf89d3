/*
 * Shows StockTotal rows in a RecyclerView and keeps both the full list given to the constructor
 * and a separate displayed subset. filter rebuilds the subset from the full list by exact match on
 * state id, model code and type name, then sorts it by name. Each row edits its StockTotal's
 * chosen count through a quantity field. A row's check icon removes it from the displayed subset
 * only, so the next filter call brings it back. Focus on any quantity field is reported through
 * the optional FocusListener.
 */
package com.jalrolix.mbccs.screen.kpp.order.findstock.picker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemStocktotalPickerBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.util.StockTotalNameComparator;
import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockPickerAdapter extends RecyclerView.Adapter
    implements View.OnFocusChangeListener{
  private Context context;
  /**
   * This is the caller's list and is not copied, and the rows change its StockTotal objects in
   * place.
   */
  private List<StockTotal> allItems;
  private List<StockTotal> displayedItems;
  private FocusListener focusListener;

  public StockPickerAdapter(Context context, List<StockTotal> items) {
    this.displayedItems = new ArrayList<>();

    this.context = context;
    this.allItems = items;
    this.displayedItems.addAll(this.allItems);
  }

  class StockViewHolder extends RecyclerView.ViewHolder {
    ItemStocktotalPickerBinding binding;
    StockTotal stockTotal;

    public StockViewHolder(ItemStocktotalPickerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // A single adapter-level listener serves the quantity field of every row.
      this.binding.edtQuantity.setOnFocusChangeListener(StockPickerAdapter.this);
      this.binding.edtQuantity.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          try {
            // Clearing the field sets the count to 0.
            if (s.toString().equals("")) {
              stockTotal.setCountChoice(0);
            } else {
              int value = Integer.parseInt(s.toString());
              if (value < 0) {
                // setText re-enters this watcher with the previous count, which passes the checks
                // and is stored again.
                binding.edtQuantity.setText(stockTotal.getCountChoice() + "");
                binding.edtQuantity.setSelection(0, s.toString().length());
              } else if (value <= stockTotal.getQuantityIssue()) {
                stockTotal.setCountChoice(value);
              } else {
                binding.edtQuantity.setText(stockTotal.getCountChoice() + "");
                binding.edtQuantity.setSelection(0, binding.edtQuantity.getText().length());
              }
            }
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }

        @Override public void afterTextChanged(Editable s) {

        }
      });
      this.binding.checkIcon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // A negative position means the holder is no longer bound to an item, so there is
          // nothing to remove.
          if (getAdapterPosition() < 0) {
            return;
          }
          displayedItems.remove(displayedItems.get(getAdapterPosition()));
          notifyDataSetChanged();
        }
      });
    }

    public void bind(StockTotal stockTotal) {
      // The holder keeps the StockTotal so that its text watcher, attached once, edits whichever
      // item the holder currently shows.
      this.stockTotal = stockTotal;
      StockItemViewModel viewModel = new StockItemViewModel(context, stockTotal);
      binding.setViewModel(viewModel);
    }
  }

  public StockViewHolder createHolder(ViewGroup parent, int viewType) {
    ItemStocktotalPickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_stocktotal_picker, parent, false);
    return new StockViewHolder(binding);
  }

  public void bindHolder(StockViewHolder holder, int position) {
    holder.bind(displayedItems.get(position));
  }

  @Override public int getItemCount() {
    return displayedItems.size();
  }

  public void filter(long stateId, String serial, String stockName) {
    displayedItems.clear();

    long matchStateId = stateId;
    String matchSerial = serial;
    String matchStockName = stockName;
    // An empty criterion, -1 or empty text, is replaced for each item by that item's own value, so
    // that test always passes. For example, filter(-1, "", "SIM") keeps only items whose type name
    // equals "SIM".
    for (StockTotal stockTotal : allItems) {
      // an empty criterion (-1 or empty text) matches every item
      if (stateId == -1) {
        matchStateId = stockTotal.getStateId();
      }

      if (TextUtils.isEmpty(serial)) {
        matchSerial = stockTotal.getStockModelCode();
      }

      if (TextUtils.isEmpty(stockName)) {
        matchStockName = stockTotal.getStockTypeName();
      }

      if (stockTotal.getStateId() == matchStateId
          && stockTotal.getStockModelCode().equals(matchSerial)
          && stockTotal.getStockTypeName().equals(matchStockName)) {
        displayedItems.add(stockTotal);
      }
    }

    // The results are sorted by name whatever order allItems is in.
    Collections.sort(displayedItems, new StockTotalNameComparator());
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindHolder((StockViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public void setFocusListener(FocusListener focusListener) {
    this.focusListener = focusListener;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      if (this.focusListener != null) {
        this.focusListener.onFocusGained();
      }
    }
  }

  public interface FocusListener {
    void onFocusGained();
  }
}
