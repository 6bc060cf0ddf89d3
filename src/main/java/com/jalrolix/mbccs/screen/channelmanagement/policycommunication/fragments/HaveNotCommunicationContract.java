/*
 * Pairs the view and presenter interfaces for a paged list of channel policies: the view receives
 * a first page or an appended page, or an error for either case, and the presenter adds only
 * subscription handling.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.fragments;

import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.distributionchannelmng.ChannelPolicyResponse;

public class HaveNotCommunicationContract {
  interface View extends LoadingView<Presenter> {
    void showPolicies(ChannelPolicyResponse response);

    void showError(BaseException error);

    void showLoadMoreError(BaseException error);

    void appendPolicies(ChannelPolicyResponse response);
  }

  interface Presenter extends Subscribable {
  }
}
