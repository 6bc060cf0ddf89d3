/*
 * Builds one request chain per task operation, six in all, each with the same shape. The payload,
 * wrapped in a DataRequest, goes to the matching method of the service returned by
 * RequestHelper.getRequest(). Each reply is then flat-mapped through
 * RxTransformers.toDataOrError(), and RxTransformers.ioToMainThread() is composed onto the end.
 * Apart from its lazily created instance the class holds no state, so nothing carries over from
 * one call to the next. Each method only assembles and returns the Observable, and its result or
 * error reaches whoever subscribes to it.
 */
package com.jalrolix.mbccs.data.source.remote.datasource;

import com.jalrolix.mbccs.data.source.remote.ICongViecRemoteDataSource;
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
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import rx.Observable;

/**
 * Sends the task operations to the server and unwraps their answers on the main thread.
 */
public class CongViecRemoteDataSource implements ICongViecRemoteDataSource {
    /**
     * Holds the shared instance; volatile makes a value written on one thread visible to readers
     * on other threads.
     */
    private static volatile CongViecRemoteDataSource instance;

    /**
     * Creates the instance on a call that finds the field null, and returns the stored one on
     * later calls.
     */
    public static CongViecRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new CongViecRemoteDataSource();
        }
        return instance;
    }

    /**
     * RequestHelper.getRequest() is called every time this method runs, not once per instance.
     * flatMap replaces each reply with the Observable that toDataOrError() builds for it. Because
     * compose is applied last, any scheduling that ioToMainThread() adds wraps the whole chain,
     * including the unwrapping step.
     */
    @Override
    public Observable<GetTaskPrepareAssignStaffResponse> getTaskPrepareAssignStaff(DataRequest<GetTaskPrepareAssignStaffRequest> request) {
        return RequestHelper.getRequest()
                .getTaskPrepareAssignStaff(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<GetInfoTaskForUpdateResponse> getInfoTaskForUpdate(DataRequest<GetInfoTaskForUpdateRequest> request) {
        return RequestHelper.getRequest()
                .getInfoTaskForUpdate(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<CreateTaskExtendResponse> createTaskExtend(DataRequest<CreateTaskExtendRequest> request) {
        return RequestHelper.getRequest()
                .createTaskExtend(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<UpdateTaskResponse> updateTask(DataRequest<UpdateTaskRequest> request) {
        return RequestHelper.getRequest()
                .updateTask(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    /**
     * Sends the CloseTaskRequest fields (task id, type, progress and hasNIMS) inside the
     * DataRequest wrapper; the CloseTaskResponse emitted is whatever toDataOrError() yields for
     * the reply.
     */
    @Override
    public Observable<CloseTaskResponse> closeTask(DataRequest<CloseTaskRequest> request) {
        return RequestHelper.getRequest()
                .closeTask(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }

    @Override
    public Observable<GetChannelWorkTypeResponse> getChannelWorkType(DataRequest<GetChannelWorkTypeRequest> request) {
        return RequestHelper.getRequest()
                .getChannelWorkType(request)
                .flatMap(RxTransformers.toDataOrError())
                .compose(RxTransformers.ioToMainThread());
    }
}
