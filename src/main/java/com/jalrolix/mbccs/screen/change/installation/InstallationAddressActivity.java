/*
 * Hosts the installation address search screen by placing an InstallationAddressFragment in
 * layout_container.
 */
package com.jalrolix.mbccs.screen.change.installation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jalrolix.mbccs.base.BaseActivity;
import com.jalrolix.mbccs.por.R;

public class InstallationAddressActivity extends BaseActivity {

    @Override
    protected int getIdLayout() {
        return R.layout.activity_installation_address;
    }

    @Override
    protected void initData() {
        initDataBinder();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // A fragment already in the container, such as one restored by the fragment manager, is
        // reused; a missing or different fragment is replaced by a new instance.
        if (fragment == null || !(fragment instanceof InstallationAddressFragment)) {
            fragment = InstallationAddressFragment.newInstance();
        }
        // Adding only when the fragment is not yet added keeps a reused fragment from being added
        // twice.
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.layout_container, fragment, "");
            fragmentTransaction.commit();
        }
    }
}
