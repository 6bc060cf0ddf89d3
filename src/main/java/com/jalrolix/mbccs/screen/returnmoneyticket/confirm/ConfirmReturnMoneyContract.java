/*
 * Contract for the confirm screen: the view shows loading and finishes with a success flag.
 */
package com.jalrolix.mbccs.screen.returnmoneyticket.confirm;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

public class ConfirmReturnMoneyContract {
	interface Presenter extends Subscribable {
	}

	interface View2 extends LoadingView<Presenter> {
		void finishWithResult(boolean success);
	}
}
