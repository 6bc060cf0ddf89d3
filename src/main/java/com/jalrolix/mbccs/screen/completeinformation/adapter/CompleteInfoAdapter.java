/*
 * Shows a list of strings in a RecyclerView, using data binding so that each row's view holder
 * also serves as that row's view model. The adapter inflates a binding per row. On bind it hands
 * the holder the string and its index, and the holder publishes the string through an observable
 * field that the layout reads. Tap and call actions on a row go back through the holder to an
 * optional listener set with setListener. If no listener is set, those actions are dropped.
 */
package com.jalrolix.mbccs.screen.completeinformation.adapter;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrolix.mbccs.databinding.ItemCompleteInformationBinding;

import java.util.List;

/**
 * Shows one string per row; tap and call events reach the listener as the row position, not the
 * string.
 */
public class CompleteInfoAdapter extends RecyclerView.Adapter {
  private Context context;
  private List<String> items;
  private OnItemActionListener listener;
  /**
   * Holds only the binding from the most recent createItemHolder call, because each inflation
   * overwrites it; each holder keeps its own binding separately.
   */
  private ItemCompleteInformationBinding binding;

  public CompleteInfoAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((CompleteInfoViewHolder) holder, position);
  }

  @Override public int getItemCount() {
    // The list given to the constructor must not be null, since its size is read directly.
    return items.size();
  }

  public void setListener(OnItemActionListener listener) {
    this.listener = listener;
  }

  public CompleteInfoViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
    binding = ItemCompleteInformationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new CompleteInfoViewHolder(binding);
  }

  public void bindItem(final CompleteInfoViewHolder viewHolder, int position) {
    viewHolder.bind(items.get(position), position);
  }

  public interface OnItemActionListener {
    void onItemTap(int position);

    void onItemCall(int position);
  }

  public class CompleteInfoViewHolder extends RecyclerView.ViewHolder {
    public ObservableField<String> text;
    private ItemCompleteInformationBinding binding;
    public int position;

    public CompleteInfoViewHolder(ItemCompleteInformationBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      text = new ObservableField();
    }

    public void bind(String txt, int position) {
      // A holder is reused across rows, so the view model is attached once and later binds only
      // refresh the text and position.
      if (binding.getViewModel() == null) {
        binding.setViewModel(this);
      }
      text.set(txt);
      // Events report the position from the most recent bind, not the adapter's current position.
      this.position = position;
    }

    public void onCall() {
      // The listener is read when the event fires, so calling setListener after rows are bound
      // still takes effect.
      if (listener != null) {
        listener.onItemCall(position);
      }
    }

    public void onTap() {
      if (listener != null) {
        listener.onItemTap(position);
      }
    }
  }
}
