/*
 * Shows a success message in a dialog fragment whose text comes from the "message" argument, with
 * an empty string when it is absent. Both the toolbar icon with action id 0 and the close button
 * dismiss the dialog first and then tell an optional DismissListener. On resume it sets the parent
 * activity's toolbar title to the success label. Views are injected by name through Butter Knife
 * before use.
 */
package com.jalrolix.mbccs.screen.common.dialog;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrolix.mbccs.base.BaseDialogFragment;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.widget.ToolBarView;

public class DialogSuccessFragment extends BaseDialogFragment {

    @BindView(R.id.toolbar)
    ToolBarView mToolBar;
    @BindView(R.id.tv_trans)
    TextView tv_trans;
    private DismissListener dismissListener;

    @Override
    protected void initViews() {
        // Only action id 0 is handled; any other icon id does nothing.
        mToolBar.setOnClickIconListener(new ToolBarView.OnClickIconListener() {
            @Override
            public void onClickIcon(int actionId) {
                switch (actionId) {
                    case 0: {
                        dismiss();
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_success_message;
    }

    @Override
    protected void setupViews() {
        try {
            Bundle bundle = getArguments();
            // Without arguments the text view keeps whatever the layout gives it.
            if (bundle != null) {
                String message = bundle.getString("message", "");
                tv_trans.setText(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getDialogTheme() {
        return 0;
    }

    @OnClick(R.id.biv_close)
    public void onDone() {
        // Dismisses before notifying so the listener runs with the dialog already closing,
        // matching the toolbar path.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    public interface DismissListener {
        public void onDismissed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the title is restored after the dialog returns to the
        // foreground.
        getParentActivity().setTitleToolbar(R.string.common_label_success);
    }
}
