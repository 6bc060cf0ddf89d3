/*
 * Screen for changing a password outside a logged-in session. It reads an optional user name from
 * the launching intent, creates the presenter, binds it as the layout's view model, sets the
 * initial masking and focus, then subscribes. close finishes the activity. The loading callbacks
 * are empty, so the presenter's show and hide loading calls have no visible effect here.
 */
package com.jalrolix.mbccs.screen.changepassword;

import android.text.InputType;

import com.jalrolix.mbccs.base.BaseDataBindActivity;
import com.jalrolix.mbccs.databinding.ChangePasswordOutsideBinding;
import com.jalrolix.mbccs.por.R;

public class ChangePasswordOutsideActivity
        extends BaseDataBindActivity<ChangePasswordOutsideBinding, ChangePasswordPresenter>
        implements ChangePasswordContract.View {
    @Override
    public void close() {
        finish();
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_change_password_outside;
    }

    @Override
    protected void initData() {
        mPresenter = new ChangePasswordPresenter(this, this);
        String username = getIntent().getStringExtra("EXTRA_CHANGE_PW_OUTSIDE_USERNAME");
        // A missing extra and a name of only spaces both become the empty string, so the focus
        // check below treats them alike.
        username = (username != null) ? username.trim() : "";
        mPresenter.getUsername().set(username);

        // Focus goes to the first field the user still has to fill: the user name if none was
        // passed, otherwise the old password.
        if ("".equals(username)) {
            mBinding.edtUsername.requestFocus();
        } else {
            mBinding.edtOldPassword.requestFocus();
        }
        mBinding.setViewModel(mPresenter);
        // A selected toggle means masked, matching togglePasswordVisibility, which flips this
        // state and derives the input type from it.
        mBinding.btnOldPassword.setSelected(true);
        mBinding.edtOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // the user name is shown as typed; the confirmation is masked like the passwords
        mBinding.btnUsernameAction.setSelected(false);
        mBinding.edtRePassword.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.btnNewPassword.setSelected(true);
        mBinding.edtNewPassword
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Subscribing comes last, after the binding has its view model.
        mPresenter.subscribe();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
