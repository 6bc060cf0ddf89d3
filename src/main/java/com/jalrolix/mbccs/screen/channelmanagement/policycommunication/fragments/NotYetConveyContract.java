/*
 * Declares the view and presenter interfaces for a paged channel policy list with a date range
 * check: the view gets first or appended pages, errors for either, and a valid or invalid range
 * signal.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse;

public class NotYetConveyContract {

  interface View extends LoadingView<Presenter> {
    void showPolicies(ChannelPolicyResponse response);

    void showError(BaseException error);

    void showInvalidDateRange();

    void showValidDateRange();

    void showLoadMoreError(BaseException error);

    void appendPolicies(ChannelPolicyResponse response);
  }

  interface Presenter extends Subscribable {

  }
}
