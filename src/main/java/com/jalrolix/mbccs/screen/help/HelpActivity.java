/*
 * Shows a help menu and, on each tap, swaps a HelpFragment into the help frame. onClick maps the
 * tapped view's id to a help type from 1 to 6 and passes it through HelpFragment.newInstance, and
 * the fragment picks its title from that type. Each opened page is pushed on the back stack, so
 * the back key or the fragment's goBack returns to the menu.
 */
package com.jalrolix.mbccs.screen.help;

import android.databinding.ObservableBoolean;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ActivityHelpBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.help.fragment.HelpFragment;

public class HelpActivity extends BaseDataBindActivity<ActivityHelpBinding, HelpActivity>  {
    public ObservableBoolean loading;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initData() {
        mBinding.setActivity(this);
        loading = new ObservableBoolean(true);
    }

    /**
     * Ends the whole activity, not just the help page on show.
     */
    public void close(){
        finish();
    }
    /**
     * Ids outside the six menu entries fall back to type 1, so newFragment is assigned on every
     * path before the transaction uses it.
     */
    public void onClick(View view){
        HelpFragment newFragment;
        switch (view.getId()){
            case R.id.text_help_qlbh:
                newFragment = HelpFragment.newInstance(1);
            break;
            case R.id.text_help_dntbm:
                newFragment = HelpFragment.newInstance(2);
            break;
            case R.id.text_help_khycbh:
                newFragment = HelpFragment.newInstance(3);
            break;
            case R.id.text_help_csm:
                newFragment = HelpFragment.newInstance(4);
            break;
            case R.id.text_help_cvdg:
                newFragment = HelpFragment.newInstance(5);
            break;
            case R.id.text_help_tdkpibh:
                newFragment = HelpFragment.newInstance(6);
            break;
            default:
                newFragment = HelpFragment.newInstance(1);
            break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Show the fragment in the help frame and add the transaction to the back stack

        transaction.addToBackStack(null);
        transaction.replace(R.id.frame_help, newFragment);

        // Apply the changes
        transaction.commitAllowingStateLoss();
    }

}
