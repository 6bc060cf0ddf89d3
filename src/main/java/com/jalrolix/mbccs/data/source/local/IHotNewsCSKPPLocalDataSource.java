package com.jalrolix.mbccs.data.source.local;

/**
 * Local side of the HotNewsCSKPP repository. Nothing is kept on the device, so it declares no methods.
 */
public interface IHotNewsCSKPPLocalDataSource {
}
