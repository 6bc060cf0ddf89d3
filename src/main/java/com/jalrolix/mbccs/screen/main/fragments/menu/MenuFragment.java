/*
 * Shows a menu of Function entries supplied at creation. newInstance stores the list in the
 * fragment arguments under "MENU_LIST_KEY", and onCreateView reads it back under the same key and
 * hands it to a MenuItemsPresenter bound to the layout.
 */
package com.jalrolix.mbccs.screen.main.fragments.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.MenuFragmentBinding;
import com.jalrolix.mbccs.data.model.Function;
import com.jalrolix.mbccs.screen.main.fragments.menu.MenuContract.MenuPresenter;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment implements MenuPresenter {
    public static MenuFragment newInstance(ArrayList<Function> menuItems) {
        Bundle args = new Bundle();
        // Keeping the list in the arguments bundle rather than in a field lets it survive the
        // system recreating the fragment.
        args.putParcelableArrayList("MENU_LIST_KEY", menuItems);

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MenuFragmentBinding binding = MenuFragmentBinding.inflate(inflater, container, false);
        // Relies on arguments set by newInstance; a fragment built with the bare constructor has
        // null arguments here.
        List<Function> menuList = getArguments().getParcelableArrayList("MENU_LIST_KEY");
        binding.setViewModel(new MenuItemsPresenter(getActivity(), this, menuList));
        return binding.getRoot();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
