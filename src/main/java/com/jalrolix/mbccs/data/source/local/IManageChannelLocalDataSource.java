package com.jalrolix.mbccs.data.source.local;

/**
 * Local side of the ManageChannel repository: nothing is kept on the device, so it declares no methods.
 */
public interface IManageChannelLocalDataSource {
}
