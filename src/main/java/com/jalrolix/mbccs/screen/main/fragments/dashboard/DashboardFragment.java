/*
 * Hosts the dashboard screen by inflating the main layout and handing its binding a presenter
 * built from the activity and this fragment. The loading callbacks are empty, so showLoading and
 * hideLoading leave the screen unchanged.
 */
package com.jalrolix.mbccs.screen.main.fragments.dashboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.MainFragmentBinding;
import com.jalrolix.mbccs.screen.main.fragments.dashboard.DashboardContract.DashboardPresenter;

public class DashboardFragment extends BaseFragment implements DashboardPresenter {
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainFragmentBinding binding = MainFragmentBinding.inflate(inflater, container, false);
        // The fragment passes itself as the presenter's view so the presenter can call back into
        // it. A new presenter is made each time the view is created.
        binding.setPresenter(new DashboardPresenterImpl(getActivity(), this));
        return binding.getRoot();
    }
}
