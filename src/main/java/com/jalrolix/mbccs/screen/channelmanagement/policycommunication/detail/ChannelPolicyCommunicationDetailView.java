/*
 * Marks the detail screen as a view that can show and hide loading.
 */
package com.jalrolix.mbccs.screen.channelmanagement.policycommunication.detail;

import com.jalrolix.mbccs.base.LoadingView;

interface ChannelPolicyCommunicationDetailView extends LoadingView {
}
