/*
 * Declares the task calls: loading tasks ready to assign to staff, loading one task's data for
 * editing, creating, updating and closing a task, and listing channel work types. Every call has
 * its own request and response pair inside DataRequest and returns an rx Observable, so each step
 * can be subscribed to separately.
 */
package com.jalrolix.mbccs.data.source.remote;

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
 * Task operations: tasks to assign, tasks to update, creating, updating and closing a task.
 */
public interface ICongViecRemoteDataSource {

    Observable<GetTaskPrepareAssignStaffResponse> getTaskPrepareAssignStaff(DataRequest<GetTaskPrepareAssignStaffRequest> request);

    /**
     * Its response type is separate from UpdateTaskResponse, so the data loaded here and the
     * result of an update are modelled apart.
     */
    Observable<GetInfoTaskForUpdateResponse> getInfoTaskForUpdate(DataRequest<GetInfoTaskForUpdateRequest> request);

    Observable<CreateTaskExtendResponse> createTaskExtend(DataRequest<CreateTaskExtendRequest> request);

    Observable<UpdateTaskResponse> updateTask(DataRequest<UpdateTaskRequest> request);

    /**
     * Closing has its own request and response types rather than reusing the update pair, so a
     * close carries only the fields CloseTaskRequest defines.
     */
    Observable<CloseTaskResponse> closeTask(DataRequest<CloseTaskRequest> request);

    Observable<GetChannelWorkTypeResponse> getChannelWorkType(DataRequest<GetChannelWorkTypeRequest> request);
}
