package com.jalrolix.mbccs.data.source.local;

/**
 * Local side of the change-SIM repository. Nothing is cached on the device, so it declares no
 * methods.
 */
public interface IChangeSimLocalDataSource {
}
