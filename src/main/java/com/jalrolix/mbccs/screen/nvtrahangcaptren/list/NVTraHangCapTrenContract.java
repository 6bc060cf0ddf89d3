/*
 * Pairs a loading-capable view, typed on this presenter, with a presenter that can subscribe and
 * unsubscribe.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.list;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface NVTraHangCapTrenContract {

    interface View2 extends LoadingView<Presenter> {
    }

    interface Presenter extends Subscribable {
    }
}
