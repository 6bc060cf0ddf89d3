/*
 * Hosts the first page of the address change, where the user picks a province, district and
 * precinct in the selectAddress widget. The layout is data-bound to the shared AddressPresenter,
 * which this fragment never creates: it arrives through attachView, which casts the View2 it is
 * given. attachAddressView must therefore run before onViewCreated binds the view model. Loading,
 * closing and visibility calls are passed on to the base fragment, the activity and the
 * user-visible hint.
 */
package com.jalrolix.mbccs.screen.change.installation.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.base.BaseFragment;
import com.jalrolix.mbccs.databinding.FragmentChangeAddNewBinding;
import com.jalrolix.mbccs.widget.address.AddressProvider;

public class AddNewAddressFragment extends BaseFragment
        implements AddressContract.AddNewAddressView {
  private FragmentChangeAddNewBinding binding;
  private AddressPresenter addressPresenter;

  public static AddNewAddressFragment newInstance() {
    Bundle args = new Bundle();
    AddNewAddressFragment fragment = new AddNewAddressFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void attachView(AddressContract.View2 view) {
    // The cast works only because the presenter passes itself here from attachAddressView.
    this.addressPresenter = (AddressPresenter) view;
  }

  @Override public boolean isUserVisible() {
    return getUserVisibleHint();
  }

  /**
   * Read from the widget at each call, so loadTeams and submitChangeAddress see the selection as
   * it is then.
   */
  @Override public AddressProvider getAddress() {
    return this.binding.selectAddress.getAddress();
  }

  /**
   * Finishes the whole host activity, not just this page; the close button uses it, and so does
   * the dialog shown after a successful save.
   */
  @Override public void close() {
    getActivity().finish();
  }

  @Override public void hideLoading() {
    this.hideLoading2();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentChangeAddNewBinding.inflate(inflater, container, false);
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
    // Binds whatever addressPresenter holds now; attaching a presenter later does not rebind it.
    binding.setViewModel(addressPresenter);
  }

  @Override public void showLoading() {
    this.showLoading3();
  }
}
