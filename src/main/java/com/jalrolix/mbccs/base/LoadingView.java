package com.jalrolix.mbccs.base;

/**
 * This interface provides basic methods to implement in Views that are displaying screens.
 */
public interface LoadingView<T> {
    /**
     * Neither method takes arguments, so each implementation decides how and where progress is
     * shown.
     */
    void showLoading();
    void hideLoading();
}
