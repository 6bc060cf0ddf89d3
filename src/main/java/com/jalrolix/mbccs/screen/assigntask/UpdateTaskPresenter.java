/*
 * Loads the current staff member's tasks for update into the shared list, always for task type 8.
 * onEmptyChanged follows the same flow as the assign-list presenter. It rejects a start date after
 * the end and clears the list. It then sends the shop, staff, type, status and formatted range,
 * and on a reply fills the list and refreshes the count and empty state. Unlike that presenter, it
 * sends the status index unchanged, with no offset.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.data.model.InfoTaskExtend;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoTaskForUpdateRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoTaskForUpdateResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.a.InfoTaskAdapter;
import rx.Subscription;


public class UpdateTaskPresenter extends BaseTaskPresenter<InfoTaskExtend> implements AssignTaskContract.Presenter {

    public UpdateTaskPresenter(Context context, AssignTaskContract.View2 view) {
        // Type 8 is fixed, so taskTypeName always shows the label for that type.
        super(context, view, 8);
    }

    @Override
    public String[] getStatusNames() {
        return context.getResources().getStringArray(R.array.task_update_status);
    }

    @Override
    public void onEmptyChanged(boolean displayLoading) {
        long fromDate = view.getFromDate();
        long toDate = view.getToDate();
        // Equal dates pass; a start after the end only shows the message, and the list is left as
        // it was.
        if (fromDate > toDate) {
            DialogUtils.showMessage(context, context.getString(R.string.common_msg_error_greater_fields2, context.getString(R.string.common_label_to_date), context.getString(R.string.common_label_from_date)));
        } else {
            if (displayLoading) {
                view.showLoading();
            }
            // The old size is read before clear, so the adapter can be told how many rows were
            // removed.
            int oldCount = items.size();
            items.clear();
            adapter.get().notifyItemRangeRemoved(0, oldCount);
            GetInfoTaskForUpdateRequest request = new GetInfoTaskForUpdateRequest();
            request.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
            request.setType(String.valueOf(taskType.get()));
            request.setFromDate(DateUtils.formatMillis(fromDate,
                    "yyyy-MM-dd'T'HH:mm:ss"));
            request.setToDate(DateUtils.formatMillis(toDate,
                    "yyyy-MM-dd'T'HH:mm:ss"));
            request.setStaffId(String.valueOf(userRepository.getUserInfo().getStaffInfo().getStaffId()));
            // The index is sent unchanged: index 0 sends "0" and index 2 sends "2", the position
            // of the chosen label in task_update_status.
            request.setStatus(String.valueOf(statusIndex.get()));


            DataRequest<GetInfoTaskForUpdateRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getInfoTaskForUpdate");
            dataRequest.setWsRequest(request);

            Subscription subscription = taskRepository.getInfoTaskForUpdate(dataRequest)
                    .subscribe(new ActivityResultSubscriber<GetInfoTaskForUpdateResponse>() {
                        @Override
                        public void onSuccess(GetInfoTaskForUpdateResponse response) {
                            // Closes loading, the refresh spinner and the drawer before the list
                            // is filled.
                            onDataLoaded();
                            if (response != null
                                    && response.getLstInfoTaskExtend() != null
                                    && !response.getLstInfoTaskExtend().isEmpty()) {
                                items.addAll(response.getLstInfoTaskExtend());
                            }
                            // A null or empty response still updates the state, leaving the count
                            // at 0 and isEmpty true.
                            itemCount.set(items.size());
                            isEmpty.set(items.isEmpty());
                            adapter.get().notifyDataSetChanged();
                            onItemCountChanged(itemCount.get());
                        }


                        @Override
                        public void onError(BaseException e) {
                            // The list was cleared before the request, so after an error the count
                            // is 0 and the empty state shows.
                            view.hideLoading();
                            itemCount.set(items.size());
                            isEmpty.set(items.isEmpty());
                            onItemCountChanged(itemCount.get());
                            view.showError(e);
                        }

                    });

            disposables.add(subscription);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Unlike the assign list's adapter, this one is not given the status names.
        InfoTaskAdapter adapter = new InfoTaskAdapter(context, items);
        adapter.setListener(this);
        return adapter;
    }
}
