/*
 * Backs the send-feedback form. submitFeedback checks the bound title and content, reporting a
 * title problem through statusText and missing content through a toast. Only when both pass does
 * it post a create-feedback request with the user, language, staff owner code, formatted title and
 * content. The request is tracked in a CompositeSubscription that unSubscribe clears. On success a
 * dialog appears whose dismissal sends the user back through the view; a server error is shown in
 * a dialog.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.KPPFeedbackRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.KPPFeedbackResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.util.InputValidator;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SendFeedbackPresenter implements SendFeedbackContract.Presenter {

    private Context context;
    private SendFeedbackContract.View2 view;

    /**
     * title and content hold the user's input; statusText carries the title validation message.
     */
    public ObservableField<String> title;
    public ObservableField<String> content;
    public ObservableField<String> responseText;
    public ObservableField<String> headerText;
    public ObservableField<String> statusText;

    private CompositeSubscription subscriptions;
    private UserRepository userRepository;
    private KPPFeedbackRepository feedbackRepository;

    public SendFeedbackPresenter(Context context, SendFeedbackContract.View2 view) {
        this.context = context;
        this.view = view;

        prepareState();
        initDependencies();
    }

    private void prepareState() {

    }

    private void initDependencies() {
        try {
            content = new ObservableField<>();
            title = new ObservableField<>();
            responseText = new ObservableField<>();
            headerText = responseText; // the name the layout's binding reads
            statusText = new ObservableField<>();

            feedbackRepository = KPPFeedbackRepository.getInstance();
            userRepository = UserRepository.getInstance();
            subscriptions = new CompositeSubscription();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancel and outside-touch are turned off below, so only the dialog's own dismissal closes it,
     * and that dismissal navigates back.
     */
    private void showSuccessDialog() {
        try {
            Dialog dialog = new SuccessDialog.SuccessDialogBuilder(context)
                    .withAutoDismiss(true)
                    .withCentered(true)
                    .withHeadline(context.getResources().getString(R.string.kpp_feedback_msg_info_sent_successful_title))
                    .withSubtext(context.getResources().getString(R.string.kpp_feedback_msg_info_sent_successful))
                    .build();

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    view.goBack();
                }
            });

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void submitFeedback() {
        try {
            boolean isValid = true;

            // Clearing responseText also clears headerText, since both names refer to the same
            // field object.
            responseText.set(null);
            statusText.set(null);

            // Title rules: empty gives the input_empty message; otherwise
            // InputValidator.isValidCodeLength must accept it. Content is checked either way, so a
            // title error and a content toast can appear together.
            if (TextUtils.isEmpty(title.get())) {
                isValid = false;

                statusText.set(context.getString(R.string.input_empty));
            } else {
                if (!TextUtils.isEmpty(title.get()) && !InputValidator.isValidCodeLength(title.get())) {
                    isValid = false;
                    statusText.set(context.getString(R.string.common_msg_error_invalid_field,
                            context.getString(R.string.fragment_install_address_sdt_lien_he)));
                }
            }

            // Missing content is reported by toast rather than statusText, and it also blocks the
            // request.
            if (TextUtils.isEmpty(content.get())) {
                view.showMessage(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.kpp_feedback_label_content_desc2)));

                isValid = false;
            }

            if (isValid) {
                // The loading indicator opens before the request and is closed in onRequestFinish
                // below.
                view.showLoading();

                DataRequest<KPPFeedbackRequest> dataRequest = new DataRequest<>();
                dataRequest.setWsCode("WS_createFeedback");

                KPPFeedbackRequest request = new KPPFeedbackRequest();
                request.setUsername(userRepository.getUser() != null ? userRepository.getUser().getUserName() : null);
                request.setLanguage(userRepository.getLanguageFromSharePrefs());
                // The title is trimmed and inserted into the kpp_feedback_label_title format
                // string.
                request.setDescription(context.getString(R.string.kpp_feedback_label_title, title.get().trim())); // the title is sent as the description
                request.setContent(content.get());
                // The owner code is the staff owner code, unlike the list screen, which sends the
                // channel code; missing user info or staff info sends null.
                request.setOwnerCode(userRepository.getUserInfo() != null && userRepository.getUserInfo().getStaffInfo() != null ? userRepository.getUserInfo().getStaffInfo().getStaffOwnerCode() : null);

                dataRequest.setWsRequest(request);

                // On success the dialog leads back; on error the server message appears and the
                // form keeps its input so the user can resend.
                Subscription subscription = feedbackRepository.feedback(dataRequest).subscribe(new ActivityResultSubscriber<KPPFeedbackResponse>() {
                    @Override
                    public void onSuccess(KPPFeedbackResponse response) {
                        try {
                            showSuccessDialog();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(BaseException exception) {
                        DialogUtils.showDialog(context, null, exception.getMessage(), null);
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();

                        view.hideLoading();
                    }
                });
                // Tracked so unSubscribe can cancel the request if the screen goes away before the
                // reply arrives.
                subscriptions.add(subscription);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear cancels pending requests but leaves the CompositeSubscription usable for later
        // ones.
        subscriptions.clear();
    }
}
