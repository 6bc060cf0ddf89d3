package com.jalrolix.mbccs.screen.approvereturnmoney;

import com.jalrolix.mbccs.base.LoadingView;

public class ApproveReturnMoneyContract {

    /**
     * All of this view's methods come from LoadingView.
     */
    interface View2 extends LoadingView<Object> {

    }
}
