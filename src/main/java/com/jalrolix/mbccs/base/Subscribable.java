package com.jalrolix.mbccs.base;

/**
 * Presenter that is subscribed and unsubscribed along with the lifecycle of its host.
 */
public interface Subscribable {

    /**
     * BaseFragment calls this from onCreate, and unSubscribe from onDestroy.
     */
    void subscribe();

    void unSubscribe();
}
