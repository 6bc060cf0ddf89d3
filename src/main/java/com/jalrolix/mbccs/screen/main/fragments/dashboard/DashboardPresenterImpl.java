/*
 * Feeds the dashboard grid. It builds the adapter, a two-span GridLayoutManager and a span lookup,
 * and fills the shared dashboards list from WS_getDashboard. The constructor creates the adapter
 * over that list and then calls subscribe, which makes a new CompositeSubscription and starts the
 * request. On success the list is refilled in place and the adapter is notified. The loading
 * dialog is shown and hidden through the field typed DashboardContract.DashboardPresenter.
 */
package com.jalrolix.mbccs.screen.main.fragments.dashboard;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.data.model.Dashboard;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetDashboardResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.screen.main.fragments.presenter.MainPresenter;
import com.jalrolix.mbccs.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads the staff member's dashboard cards (wsCode WS_getDashboard) into a two-column grid:
 * the two progress cards (types 2 and 3) take one column, the text cards the whole row.
 */
public class DashboardPresenterImpl implements MainPresenter, DashboardContract.DashboardView {

    private final Context context;
    private final DashboardContract.DashboardPresenter view;
    /**
     * The same list instance the adapter was built on, so it is changed only through clear and
     * addAll and never reassigned.
     */
    private final List<Dashboard> dashboards = new ArrayList<>();
    private final DashboardAdapter adapter;
    private final GridLayoutManager layoutManager;
    private CompositeSubscription subscriptions;

    public DashboardPresenterImpl(Context context, DashboardContract.DashboardPresenter view) {
        this.context = context;
        this.view = view;
        adapter = new DashboardAdapter(context, dashboards);
        layoutManager = new GridLayoutManager(context, 2);
        // Loading starts as soon as the object exists, so view and context must be ready when the
        // constructor runs.
        subscribe();
    }

    @Override
    public void subscribe() {
        // A new composite is needed each time, because one that has been unsubscribed unsubscribes
        // anything added to it at once.
        subscriptions = new CompositeSubscription();
        loadDashboards();
    }

    @Override
    public void unSubscribe() {
        // This uses unsubscribe, not clear, so this composite stays closed and a later subscribe
        // replaces it.
        subscriptions.unsubscribe();
    }

    private void loadDashboards() {
        DataRequest<BaseRequest> request = new DataRequest<>();
        request.setWsCode("WS_getDashboard");
        request.setWsRequest(new BaseRequest());
        view.showLoading();
        subscriptions.add(UserRepository.getInstance().getDashboard(request)
                .subscribe(new ActivityResultSubscriber<GetDashboardResponse>() {
                    @Override
                    public void onSuccess(GetDashboardResponse response) {
                        // The list is cleared even when the response has no dashboards, so a
                        // reload that returns nothing empties the grid instead of keeping old
                        // cards.
                        dashboards.clear();
                        if (response != null && response.getDashboards() != null) {
                            dashboards.addAll(response.getDashboards());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        // The dashboard is optional: a failure leaves it empty.
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // With two spans, types 2 and 3 take one column each, so two progress cards sit
                // side by side; any other type fills both columns.
                return type == 2 || type == 3 ? 1 : 2;
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingItemDecoration(16);
    }
}
