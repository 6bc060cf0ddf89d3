/*
 * Shows the survey page, where the user picks a team, DSLAM station, reason and BTS, with the
 * shared AddressPresenter as the layout's view model. Presenter errors appear as dialogs whose
 * click listener is empty. A BTS list from the presenter is serialized to JSON with Gson and
 * opened in a MapFragment once coarse location permission is held or granted; the BTS picked there
 * is stored back in the presenter. Becoming visible starts the presenter's load chain, so
 * attachView must run first.
 */
package com.jalrolix.mbccs.screen.change.installation.address;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.data.model.Bts;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.databinding.FragmentChangeSurveyBinding;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.permission.PermissionCallback;
import com.jalrolix.mbccs.permission.PermissionHelper;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.map.MapFragment;
import com.jalrolix.mbccs.screen.map.listener.BtsSelectListener;

import java.util.List;

public class SurveyBtsFragment extends BaseFragment implements AddressContract.SurveyView {

  private FragmentChangeSurveyBinding binding;
  private AddressPresenter addressPresenter;

  public static SurveyBtsFragment newInstance() {
    Bundle args = new Bundle();
    SurveyBtsFragment fragment = new SurveyBtsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The presenter uses this for DSLAM and BTS load failures, empty pickers and submit validation
   * failures.
   */
  @Override public void assignLadingLamFail(BaseException baseException) {
    DialogUtils.showErrorDialog(getActivity(), baseException, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {

      }
    }, false);
  }

  /**
   * The map replaces the content of the pager container and is added to the back stack, so Back
   * returns to the survey page. Each BTS tapped shows a short toast and overwrites the presenter's
   * selection, so the last tap counts.
   */
  private void showBtsOnMap(List<Bts> btsList) {
    MapFragment mapFragment = MapFragment.newInstance(new Gson().toJson(btsList));
    mapFragment.setListener(new BtsSelectListener() {
      @Override public void onBtsSelected(Bts bts) {
        Toast.makeText(getActivity(), "select bts: " + bts.getBtsName(), Toast.LENGTH_SHORT).show();
        addressPresenter.setSelectedBts(bts);
      }
    });
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.addToBackStack(null);
    transaction.replace(R.id.frame_installation_address_detail_view_pager, mapFragment);
    transaction.commit();
  }

  @Override public void attachView(AddressContract.View2 view) {
    this.addressPresenter = (AddressPresenter) view;
  }

  /**
   * Without the permission, the map opens only after it is granted; a denial finishes the whole
   * activity and ends the address change.
   */
  @Override public void showBtsList(final List<Bts> btsList) {
    if (PermissionHelper.isGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
      showBtsOnMap(btsList);
    } else {
      PermissionHelper.requestPermissions(getActivity(), new PermissionCallback() {
        @Override public void permissionDenied(String[] permissions) {
          getActivity().finish();
        }

        @Override public void permissionGranted(String[] permissions) {
          showBtsOnMap(btsList);
        }
      }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
    }
  }

  /**
   * The presenter uses this for team and reason failures and for a failed save; it is shown the
   * same way as assignLadingLamFail.
   */
  @Override public void showTeamError(BaseException baseException) {
    DialogUtils.showErrorDialog(getActivity(), baseException, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {

      }
    }, false);
  }

  @Override public boolean isUserVisible() {
    return this.getUserVisibleHint();
  }

  @Override public void hideLoading() {
    this.hideLoading2();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentChangeSurveyBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * addressPresenter must be attached before the fragment stops, or this throws NullPointerException.
   */
  @Override public void onStop() {
    this.addressPresenter.unSubscribe();
    super.onStop();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.setViewModel(addressPresenter);
  }

  /**
   * addressPresenter must be attached before the hint turns true. Each time the page becomes visible,
   * teams are reloaded, and team, station and reason reset to the first entries.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only a true hint triggers a load; leaving the page cancels nothing, because only onStop does
    // that.
    if (isVisibleToUser) {
      addressPresenter.onVisible();
    }
  }

  @Override public void showLoading() {
    this.showLoadingDialog(false);
  }
}
