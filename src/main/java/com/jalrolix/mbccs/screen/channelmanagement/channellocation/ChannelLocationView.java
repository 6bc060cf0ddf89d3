/*
 * Adds nothing to LoadingView; the channel location screen implements it.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channellocation;

import com.jalrolix.mbccs.base.LoadingView;

public interface ChannelLocationView extends LoadingView {
}
