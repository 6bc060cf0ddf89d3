/*
 * Pairs a view that can show and hide loading with a presenter that can subscribe and unsubscribe.
 */
package com.jalrolix.mbccs.screen.nvtrahangcaptren.exportsuccess;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public interface ExportSuccessContract {

    interface View2 extends LoadingView {
    }

    interface Presenter extends Subscribable {
    }
}
