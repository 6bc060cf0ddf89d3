package com.jalrolix.mbccs.data.source.local;

/**
 * Local side of the VAS sale repository. Nothing is kept on the device, so it declares no methods.
 */
public interface ISellVasLocalDataSource {
}
