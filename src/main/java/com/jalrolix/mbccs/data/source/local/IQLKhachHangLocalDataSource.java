package com.jalrolix.mbccs.data.source.local;

/**
 * Local side of the QLKhachHang repository. Nothing is cached on the device yet, so it declares no
 * methods; the local data source only holds the shared preferences for later use.
 */
public interface IQLKhachHangLocalDataSource {
}
