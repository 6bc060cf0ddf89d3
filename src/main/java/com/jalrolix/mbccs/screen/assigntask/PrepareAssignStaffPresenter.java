/*
 * Loads the tasks waiting for staff assignment into the shared list. onEmptyChanged first checks
 * the date range and clears the list. It then requests tasks for the user's shop and staff id, the
 * current type and status, and the range as yyyy-MM-dd'T'HH:mm:ss text. The response fills the
 * list and updates the count and empty state. The adapter gets the same status names that the
 * filter uses.
 */
package com.jalrolix.mbccs.screen.assigntask;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.jalrolix.mbccs.data.model.TaskStaffManagement;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTaskPrepareAssignStaffRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetTaskPrepareAssignStaffResponse;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import com.jalrolix.mbccs.util.DateUtils;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.assigntask.a.TaskStaffAdapter;

import java.util.Arrays;
import rx.Subscription;

public class PrepareAssignStaffPresenter extends BaseTaskPresenter<TaskStaffManagement> implements AssignTaskContract.Presenter {

    public PrepareAssignStaffPresenter(Context context, AssignTaskContract.View2 view, int toType) {
        super(context, view, toType);
    }

    @Override
    public String[] getStatusNames() {
        return context.getResources().getStringArray(R.array.task_status_test);
    }

    @Override
    public void onEmptyChanged(boolean displayLoading) {
        long fromDate = view.getFromDate();
        long toDate = view.getToDate();
        // Equal dates pass; only a start after the end shows the message, and in that case nothing
        // is cleared or loaded.
        if (fromDate > toDate) {
            DialogUtils.showMessage(context, context.getString(R.string.common_msg_error_greater_fields2, context.getString(R.string.common_label_to_date), context.getString(R.string.common_label_from_date)));
        } else {
            if (displayLoading) {
                // Pull-to-refresh and a RESULT_OK return both pass true; the dialog is closed by
                // onDataLoaded on success or by hideLoading on error.
                view.showLoading();
            }
            // The old size is read before clear, so the adapter can be told how many rows were
            // removed.
            int oldCount = items.size();
            items.clear();
            adapter.get().notifyItemRangeRemoved(0, oldCount);
            GetTaskPrepareAssignStaffRequest request = new GetTaskPrepareAssignStaffRequest();
            request.setShopId(String.valueOf(userRepository.getUserInfo().getShop().getShopId()));
            request.setType(String.valueOf(taskType.get()));
            request.setFromDate(DateUtils.formatMillis(fromDate,
                    "yyyy-MM-dd'T'HH:mm:ss"));
            request.setToDate(DateUtils.formatMillis(toDate,
                    "yyyy-MM-dd'T'HH:mm:ss"));
            request.setStaffId(String.valueOf(userRepository.getUserInfo().getStaffInfo().getStaffId()));
            // Shifts the index down by one: index 0, the first label, sends String.valueOf(null),
            // the text "null", and index 3 sends "2". The ternary's type is Integer, so the null
            // branch is never unboxed.
            request.setStatus(String.valueOf(statusIndex.get() - 1 < 0 ? null : statusIndex.get() - 1));


            DataRequest<GetTaskPrepareAssignStaffRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getTaskPrepareAssignStaff");
            dataRequest.setWsRequest(request);

            Subscription subscription = taskRepository.getTaskPrepareAssignStaff(dataRequest)
                    .subscribe(new ActivityResultSubscriber<GetTaskPrepareAssignStaffResponse>() {
                        @Override
                        public void onSuccess(GetTaskPrepareAssignStaffResponse response) {
                            // Closes loading, the refresh spinner and the drawer before the list
                            // is filled.
                            onDataLoaded();
                            if (response != null
                                    && response.getLstInfoTaskExtend() != null
                                    && !response.getLstInfoTaskExtend().isEmpty()) {
                                items.addAll(response.getLstInfoTaskExtend());
                            }
                            // A null or empty response still refreshes the view, leaving the list
                            // empty and isEmpty true.
                            adapter.get().notifyDataSetChanged();
                            itemCount.set(items.size());
                            isEmpty.set(items.isEmpty());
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
        TaskStaffAdapter adapter = new TaskStaffAdapter(context, items, Arrays.asList(getStatusNames()));
        adapter.setListener(this);
        return adapter;
    }


    @Override
    public boolean hasDivider() {
        return true;
    }
}
