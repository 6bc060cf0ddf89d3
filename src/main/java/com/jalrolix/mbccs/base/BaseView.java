package com.jalrolix.mbccs.base;

/**
 * View side of a contract whose presenter is a BasePresenter: it can show and hide loading.
 */
public interface BaseView<T> extends LoadingView<T> {
}
