/*
 * Shows a text box for a channel suggestion and leads the user through confirmation, a location
 * fix and the send. Pressing the confirm button passes the trimmed text to the presenter, which
 * either toasts a message or asks this screen for a yes/no dialog. Choosing OK starts the location
 * assistant, and the first fix goes to the presenter together with the text read again from the
 * box. The result comes back as a success dialog whose button closes the screen, or as an error
 * alert.
 */
package com.jalrolix.mbccs.screen.channelmanagement.channelsuggestions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.base.BaseBindViewActivity;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.channelmanagement.helper.LocationAssistant;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.widget.CustomButton;

public class ChannelSuggestionsActivity extends BaseBindViewActivity<ChannelSuggestionPresenter> implements BaseBindViewActivity.EditTextProvider, ChannelSuggestionContract.View2 {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_confirm)
    CustomButton btnConfirm;

    @Override
    protected int getIdLayout() {
        return R.layout.activity_channel_suggestions;
    }

    @Override
    protected void initData() {
        // Gives this activity to the base class as its EditTextProvider, which answers with
        // etContent.
        setCallBackEditText(this);
        // The presenter is created here, so it reads the channel info from the repository whenever
        // initData runs.
        mPresenter = new ChannelSuggestionPresenter(this, this);
        setToolbarTitle(getString(R.string.txt_de_xuat_kenh));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that whitespace-only text counts as empty in validateContent.
                String content = etContent.getText().toString().trim();
                mPresenter.validateContent(content);
            }
        });
        // Caps the box at 500 characters; setFilters replaces any filters already set on it.
        setContentLengthFilter();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before the base class tears the screen down.
        KeyboardUtils.hideKeyboard(ChannelSuggestionsActivity.this);
        super.onDestroy();
    }

    @Override
    public EditText getEditText() {
        return etContent;
    }

    private void setContentLengthFilter() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(500);
        getEditText().setFilters(filters);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showSuccessDialog(String content) {
        // The dialog's button calls finish, which ends the flow after a successful send.
        DialogUtils.showDialog(ChannelSuggestionsActivity.this, null, content, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, false);
    }

    @Override
    public void showConfirmDialog() {
        //yes/no dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(ChannelSuggestionsActivity.this);
        builder.setMessage(R.string.txt_qa_suggesstion_channel);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Location is requested only after the user agrees, so Cancel neither asks for
                // location nor sends anything.
                requestLocation();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void requestLocation() {
        // Every callback except a new location hands off to the base class's handler.
        // ChannelSuggestionsActivity.super is needed to reach that handler from inside this
        // anonymous class.
        assistant.start(this, new LocationAssistant.LocationCallback() {
            @Override
            public void onNewLocationAvailable(Location location) {
                Log.d("ChannelSuggestionsActivity: ", "onNewLocationAvailable location = " + location.toString());
                // The fix is stored in the base class and given to the presenter before sending,
                // because sendSuggestion shows the GPS error while its location is null.
                setmCurrentLocation(location);
                mPresenter.setLocation(location);
                // The text is read again at this point, so any edits made between confirming and
                // the fix are what get sent.
                String content = etContent.getText().toString().trim();
                mPresenter.sendSuggestion(content);
                // The assistant is stopped once a single fix has been used to send.
                assistant.stop();
            }

            @Override
            public void onError(LocationAssistant.LocationError error, String errorMessage) {
                ChannelSuggestionsActivity.super.onErrorGoogleAPI(error, errorMessage);
            }

            @Override
            public void onNeedLocationPermission() {
                ChannelSuggestionsActivity.super.onNeedLocationPermission();
            }

            @Override
            public void onExplainLocationPermission() {
                ChannelSuggestionsActivity.super.onExplainLocationPermission();
            }

            @Override
            public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
                ChannelSuggestionsActivity.super.onLocationPermissionPermanentlyDeclined(fromView, fromDialog);
            }

            @Override
            public void onNeedLocationSettingsChange() {
                ChannelSuggestionsActivity.super.onNeedLocationSettingsChange();
            }

            @Override
            public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
            }

            @Override
            public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
                // Routes to the base class's onMockLocationsDetectedChild rather than to a method
                // of the same name.
                ChannelSuggestionsActivity.super.onMockLocationsDetectedChild(fromView, fromDialog);
            }

            @Override
            public void hideLoadingRequestLocation(boolean locationFound) {
                ChannelSuggestionsActivity.super.hideLoadingRequestLocation(locationFound);
            }
        });
    }


    @Override
    public void showErrorDialog(String error) {
        // The error text is shown in an alert through DialogUtils, and the screen stays open.
        DialogUtils.showAlertDialog(ChannelSuggestionsActivity.this, error, null, false, null);
    }

}
