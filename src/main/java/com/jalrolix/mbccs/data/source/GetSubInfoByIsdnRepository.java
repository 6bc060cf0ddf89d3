/*
 * Forwards two remote calls, both taking a DataRequest of AssignCompleteRequest, to a single
 * remote delegate and returns its Observables unchanged. The shared object from getInstance wraps
 * the remote source's own shared instance, and the repository keeps no other state.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.source.remote.IGetSubInfoByIsdnRemoteDataSource;
import com.jalrolix.mbccs.data.source.remote.datasource.GetSubInfoByIsdnDataSource;
import com.jalrolix.mbccs.data.source.remote.request.AssignCompleteRequest;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.response.AssignCompleteInformationResponse;
import com.jalrolix.mbccs.data.source.remote.response.GetSubInfoByIsdnResponse;
import rx.Observable;


public class GetSubInfoByIsdnRepository implements IGetSubInfoByIsdnRemoteDataSource {
  /**
   * Sole delegate; both methods go through it.
   */
  private IGetSubInfoByIsdnRemoteDataSource iGetSubInfoByIsdnRemoteDataSource;
  private static volatile GetSubInfoByIsdnRepository instance = null;

  public GetSubInfoByIsdnRepository(
      IGetSubInfoByIsdnRemoteDataSource iGetSubInfoByIsdnRemoteDataSource) {
    this.iGetSubInfoByIsdnRemoteDataSource = iGetSubInfoByIsdnRemoteDataSource;
  }

  /**
   * Created on the first call that finds the field null; later calls that see it set reuse that
   * object.
   */
  public static GetSubInfoByIsdnRepository getInstance() {
    if (instance == null) {
      instance = new GetSubInfoByIsdnRepository(GetSubInfoByIsdnDataSource.getInstance());
    }
    return instance;
  }

  @Override public Observable<AssignCompleteInformationResponse> assignCompleteInformation(
      DataRequest<AssignCompleteRequest> request) {
    return iGetSubInfoByIsdnRemoteDataSource.assignCompleteInformation(request);
  }

  /**
   * Takes the same request type as assignCompleteInformation, so one request object can feed
   * either call.
   */
  @Override public Observable<GetSubInfoByIsdnResponse> getSubInfoByIsdn(
      DataRequest<AssignCompleteRequest> request) {
    return iGetSubInfoByIsdnRemoteDataSource.getSubInfoByIsdn(request);
  }
}
