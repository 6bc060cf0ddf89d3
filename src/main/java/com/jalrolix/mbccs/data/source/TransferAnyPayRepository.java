/*
 * Sends AnyPay refill and transfer requests straight to the shared request service, with no
 * data-source layer in between. Each method chains the service's raw Observable through the same
 * two RxTransformers steps, so subscribers of both receive EmptyObject.
 */
package com.jalrolix.mbccs.data.source;

import com.jalrolix.mbccs.data.model.EmptyObject;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.RefillAnyPayRequest;
import com.jalrolix.mbccs.data.source.remote.request.TransferAnyPayRequest;
import com.jalrolix.mbccs.data.source.remote.service.RequestHelper;
import com.jalrolix.mbccs.f.callback.RxTransformers;

import rx.Observable;

/**
 * Repository for refilling and transferring AnyPay. Nothing is kept on the device; both calls go
 * straight to the server and answer on the main thread.
 */
public class TransferAnyPayRepository {

    private static volatile TransferAnyPayRepository instance;

    /**
     * Created on the first call and reused after that. The class keeps no other state, so the
     * shared object and a new one behave alike.
     */
    public static TransferAnyPayRepository getInstance() {
        if (instance == null) {
            instance = new TransferAnyPayRepository();
        }
        return instance;
    }

    /**
     * First flatMap applies toDataOrError to each raw response. Then compose applies
     * ioToMainThread to the resulting stream. The type argument EmptyObject fixes what subscribers
     * receive. transferAnyPay repeats the same chain.
     */
    public Observable<EmptyObject> refillAnyPay(DataRequest<RefillAnyPayRequest> request) {
        return RequestHelper.getRequest().refillAnyPay(request)
                .flatMap(RxTransformers.<EmptyObject>toDataOrError())
                .compose(RxTransformers.<EmptyObject>ioToMainThread());
    }

    public Observable<EmptyObject> transferAnyPay(DataRequest<TransferAnyPayRequest> request) {
        return RequestHelper.getRequest().transferAnyPay(request)
                .flatMap(RxTransformers.<EmptyObject>toDataOrError())
                .compose(RxTransformers.<EmptyObject>ioToMainThread());
    }
}
