package com.jalrolix.mbccs.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jalrolix.mbccs.dialog.LoadingDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.util.LocaleHelper;

/**
 * Base screen: applies the saved language, then runs initData. Subclasses give the layout id and
 * set it themselves through initDataBinder (BaseDataBindActivity does that before initData).
 */
public abstract class BaseActivity extends AppCompatActivity {

    private LoadingDialogFragment loadingDialog;
    private boolean loadingShown;

    protected abstract int getIdLayout();

    protected abstract void initData();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // a layout with the app's own toolbar needs no window action bar above it; checked here,
        // as a fragment committed in initData brings its toolbar only once it is attached
        if (getSupportActionBar() != null && findViewById(R.id.toolbar_row) != null) {
            getSupportActionBar().hide();
        }
    }

    /** Runs before initData. Plain screens set their layout inside initData instead. */
    protected void initContentView() {
    }

    protected void initDataBinder() {
        setContentView(getIdLayout());
    }

    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    /**
     * Shows one loading dialog at a time; cancelable applies when the dialog is first made.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (isFinishing() || loadingShown) {
            return;
        }
        loadingShown = true;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.setCancelable(cancelable);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment previous = getSupportFragmentManager().findFragmentByTag("loading");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.add(loadingDialog, "loading");
        transaction.commitAllowingStateLoss();
    }

    public void hideLoadingDialog() {
        if (!loadingShown) {
            return;
        }
        loadingShown = false;
        if (loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        } else {
            // still waiting to be added: the removal runs after the pending add
            getSupportFragmentManager().beginTransaction().remove(loadingDialog).commitAllowingStateLoss();
        }
        // the next show makes a new dialog, so a pending removal never meets it
        loadingDialog = null;
    }

    public void goToDialogFragment(BaseDialogFragment dialogFragment, Bundle args) {
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
    }

    public void setTitleToolbar(int titleId) {
        setTitle(titleId);
    }
}
