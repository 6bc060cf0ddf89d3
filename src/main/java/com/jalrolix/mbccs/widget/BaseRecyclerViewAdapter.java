/*
 * Base adapter for paged lists that appends a placeholder item at the end while more data loads.
 * showLoading adds the placeholder and hideLoading removes the last item. setError switches that
 * row between a progress bar and an error message, and clicking the error clears it and asks the
 * listener for more. Each list change sends the matching RecyclerView notification.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.listener.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  protected boolean loading = false;
  protected boolean hasError = false;
  protected String errorMessage;
  protected Context context;
  protected List<T> items = new ArrayList<>();
  protected LoadMoreListener listener;

  protected T getItem(int position) {
    return items.get(position);
  }

  public void add(T item) {
    items.add(item);
    notifyItemInserted(items.size() - 1);
  }

  public void addAll(List<T> newItems) {
    // Sends one insertion notice per item rather than one range notice.
    for (T item : newItems) {
      add(item);
    }
  }

  public void setError(boolean hasError, String errorMessage) {
    this.hasError = hasError;
    // Refreshes the last row, where showLoading put the placeholder. A null message keeps the
    // previous one, so the string resource is used only if no message was ever given.
    notifyItemChanged(items.size() - 1);
    if (errorMessage != null) this.errorMessage = errorMessage;
  }

  public abstract T createLoadingItem();

  public void remove(T item) {
    // indexOf matches by equals, so with duplicates only the first equal item is removed.
    int position = items.indexOf(item);
    if (position > -1) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void clear() {
    loading = false;
    // Removes from the front one item at a time, sending a removal notice for each.
    while (getItemCount() > 0) {
      remove(getItem(0));
    }
  }

  public void showLoading() {
    loading = true;
    add(createLoadingItem());
  }

  public void hideLoading() {
    loading = false;
    int position = items.size() - 1;
    T item = getItem(position);

    // A null placeholder stays in the list, because only a non-null last item is removed.
    if (item != null) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case 0:
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        if (hasError) {
          loadingViewHolder.mErrorLayout.setVisibility(View.VISIBLE);
          loadingViewHolder.mProgressBar.setVisibility(View.GONE);
          // context is read only here, so it must be set before an error row without a message is
          // bound.
          loadingViewHolder.mErrorTxt.setText(
              errorMessage != null ? errorMessage : context.getString(R.string.error_load_data));
        } else {
          loadingViewHolder.mErrorLayout.setVisibility(View.GONE);
          loadingViewHolder.mProgressBar.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      // Only view type 0 gets a holder here; any other type returns null.
      case 0:
        View itemView = inflater.inflate(R.layout.item_progress, parent, false);
        viewHolder = new LoadingViewHolder(itemView);
        break;
    }
    return viewHolder;
  }

  public class LoadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.loadmore_progress) ProgressBar mProgressBar;
    @BindView(R.id.loadmore_retry) ImageButton mRetryBtn;
    @BindView(R.id.loadmore_errortxt) TextView mErrorTxt;
    @BindView(R.id.loadmore_errorlayout) LinearLayout mErrorLayout;

    public LoadingViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      mRetryBtn.setOnClickListener(this);
      mErrorLayout.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      switch (v.getId()) {
        case R.id.loadmore_retry:
        case R.id.loadmore_errorlayout:
          // Clearing the error first rebinds the row with its progress bar before loading
          // restarts. listener must be non-null by the time of the click.
          setError(false, null);
          listener.onLoadMore();
          break;
      }
    }
  }
}
