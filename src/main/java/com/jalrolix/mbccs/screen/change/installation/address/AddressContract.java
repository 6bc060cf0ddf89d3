/*
 * Declares how AddressPresenter and its two pages talk to each other. Both page views extend
 * Presenter, so the presenter can attach itself and ask whether a page is visible. View2 is what
 * the presenter exposes back to the pages.
 */
package com.jalrolix.mbccs.screen.change.installation.address;

import com.jalrolix.mbccs.base.LoadingView;
import com.jalrolix.mbccs.base.Subscribable;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.widget.address.AddressProvider;

import java.util.List;

public class AddressContract {

  interface Presenter extends LoadingView<View2> {

    void attachView(AddressContract.View2 view);

    boolean isUserVisible();
  }

  public interface AddNewAddressView extends Presenter {

    AddressProvider getAddress();

    void close();
  }

  public interface SurveyView extends Presenter {
    void assignLadingLamFail(BaseException baseException);
    void showBtsList(List<Bts> baseBts);
    void showTeamError(BaseException baseException);
  }

  /**
   * Adds nothing to Subscribable; the fragments cast it to AddressPresenter.
   */
  interface View2 extends Subscribable {
  }
}
