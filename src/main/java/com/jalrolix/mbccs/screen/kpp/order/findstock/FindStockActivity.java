/*
 * Lets the user pick stock from a list handed in by the calling screen, then hands the chosen list
 * back. initData reads the list from the launching Intent and sorts it by name. It then builds a
 * FindStockViewModel as the presenter, binds it to the layout and opens the sliding drawer, and
 * closing the drawer is passed on to the view model. The view model later calls closeDrawer or
 * returnStockTotals, and returnStockTotals ends the activity with the list as its result.
 */
package com.jalrolix.mbccs.screen.kpp.order.findstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityFindStockBinding;
import com.jalrolix.mbccs.data.model.StockTotal;
import com.jalrolix.mbccs.util.StockTotalNameComparator;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.MultiDirectionSlidingDrawer;

import java.util.ArrayList;
import java.util.Collections;

public class FindStockActivity extends BaseDataBindActivity<ActivityFindStockBinding, FindStockContract.Presenter>
    implements FindStockContract.View2 {
  private MultiDirectionSlidingDrawer slidingDrawer;
  private ArrayList<StockTotal> stockTotals;

  @Override
  public void closeDrawer() {
    // Relies on initData having found a list; until then slidingDrawer has not been assigned.
    slidingDrawer.close();
  }

  @Override
  public void returnStockTotals(ArrayList<StockTotal> stockTotals) {
    Intent resultIntent = new Intent();
    Bundle bundle = new Bundle();
    // This is the same key that initData reads, so the caller gets the result back under the key
    // it used to send the list.
    bundle.putParcelableArrayList("list_stock_total", stockTotals);
    resultIntent.putExtras(bundle);
    this.setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }

  @Override
  protected int getIdLayout() {
    return R.layout.activity_find_stock;
  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void initData() {
    // If there are no extras or no list under the key, nothing is built or bound and the drawer
    // stays shut.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      stockTotals = bundle.getParcelableArrayList("list_stock_total");

      if (stockTotals != null) {
        Collections.sort(stockTotals, new StockTotalNameComparator());

        // The activity is passed twice, once as the Context and once as the View2 callback.
        mPresenter = new FindStockViewModel(this, this, stockTotals);
        mBinding.setViewModel((FindStockViewModel) mPresenter);

        slidingDrawer = mBinding.drawer;
        slidingDrawer.setOnDrawerCloseListener(
            new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
              @Override
              public void onDrawerClosed() {
                ((FindStockViewModel) mPresenter).onDrawerClosed();
              }
            });
        slidingDrawer.open();
      }
    }
  }

  @Override
  public void showLoading() {

  }
}
