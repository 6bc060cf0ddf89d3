/*
 * Serves the task screens' server calls: loading a task to prepare staff assignment or an update,
 * extending, updating and closing a task, and fetching the channel work types. One shared object,
 * made by getInstance on first use from the remote source's singleton, forwards each DataRequest
 * there and returns the resulting Observable to the caller. There is no local source here and no
 * state besides that single reference, so the repository imposes no order among the six calls.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.remote.ICongViecRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.CongViecRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.CloseTaskRequest;
import com.jalrolix.mbccs.data.source.remote.request.CreateTaskExtendRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetChannelWorkTypeRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetInfoTaskForUpdateRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetTaskPrepareAssignStaffRequest;
import com.jalrolix.mbccs.data.source.remote.request.UpdateTaskRequest;
import com.jalrolix.mbccs.data.source.remote.response.CloseTaskResponse;
import com.jalrolix.mbccs.data.source.remote.response.CreateTaskExtendResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetChannelWorkTypeResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetInfoTaskForUpdateResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetTaskPrepareAssignStaffResponse;
import com.jalrolix.mbccs.data.source.remote.response.UpdateTaskResponse;

import rx.Observable;

/**
 * Repository of the task screens (assign, update, close). Every call goes to the remote source unchanged.
 */
public class CongViecRepository implements ICongViecRemoteDataSource {

    /**
     * Shared instance, null before the first getInstance call.
     */
    private static volatile CongViecRepository instance;

    private ICongViecRemoteDataSource remoteDataSource;

    /**
     * Takes the interface type, so a substitute remote source can be passed in directly, but
     * getInstance does not see objects made this way.
     */
    public CongViecRepository(ICongViecRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public static CongViecRepository getInstance() {
        if (instance == null) {
            instance = new CongViecRepository(CongViecRemoteDataSource.getInstance());
        }
        return instance;
    }

    @Override
    public Observable<GetTaskPrepareAssignStaffResponse> getTaskPrepareAssignStaff(DataRequest<GetTaskPrepareAssignStaffRequest> request) {
        return remoteDataSource.getTaskPrepareAssignStaff(request);
    }

    @Override
    public Observable<GetInfoTaskForUpdateResponse> getInfoTaskForUpdate(DataRequest<GetInfoTaskForUpdateRequest> request) {
        return remoteDataSource.getInfoTaskForUpdate(request);
    }

    @Override
    public Observable<CreateTaskExtendResponse> createTaskExtend(DataRequest<CreateTaskExtendRequest> request) {
        return remoteDataSource.createTaskExtend(request);
    }

    @Override
    public Observable<UpdateTaskResponse> updateTask(DataRequest<UpdateTaskRequest> request) {
        return remoteDataSource.updateTask(request);
    }

    /**
     * The repository adds no error handling of its own, so whatever the remote source emits or
     * throws for a close reaches the caller as it is.
     */
    @Override
    public Observable<CloseTaskResponse> closeTask(DataRequest<CloseTaskRequest> request) {
        return remoteDataSource.closeTask(request);
    }

    @Override
    public Observable<GetChannelWorkTypeResponse> getChannelWorkType(DataRequest<GetChannelWorkTypeRequest> request) {
        return remoteDataSource.getChannelWorkType(request);
    }
}
