/*
 * Presenter for the input order screen. Its only action forwards a close request to the view, and
 * its subscribe and unSubscribe methods hold no work.
 */
package com.jalrolix.mbccs.screen.inputorder;

public class InputOrderPresenterImpl implements InputOrderContract.InputOrderPresenter{
    private InputOrderContract.InputOrderView view;

    public InputOrderPresenterImpl(InputOrderContract.InputOrderView view) {
        this.view = view;
    }

    /**
     * Closing is left to the view, which finishes the activity.
     */
    public void requestClose() {
        view.closeScreen();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
