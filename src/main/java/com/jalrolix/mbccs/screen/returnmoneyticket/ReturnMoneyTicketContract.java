package com.jalrolix.mbccs.screen.returnmoneyticket;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;

/**
 * View2 adds closing and message dialogs to the loading view.
 */
public class ReturnMoneyTicketContract {
	interface Presenter extends Subscribable {
	}

	interface View2 extends LoadingView<Presenter> {
		void close();

		void showMessage(String mes);

		/** Opens the confirm screen for the chosen items (JSON), expecting its result. */
		void openConfirm(String itemsJson);
	}
}
