/*
 * Drives the respond-to-feedback screen. loadFeedback stores the given feedback, fetches its full
 * content by id and fills titleText and contentText for the binding. submitResponse later sends
 * the text in responseText for that same feedback id, so loadFeedback must run first. Both
 * requests attach the current user name and saved language, wrap the payload in a DataRequest with
 * a web-service code, and add their subscription to a CompositeSubscription that unSubscribe
 * clears. A successful submit shows a dialog whose dismissal navigates back through the view.
 */
package com.jalrolix.mbccs.screen.kppfeedback.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.model.KPPFeedback;
import com.jalrolix.mbccs.data.source.KPPFeedbackRepository;
import com.jalrolix.mbccs.data.source.UserRepository;
import com.jalrolix.mbccs.data.source.remote.request.DataRequest;
import com.jalrolix.mbccs.data.source.remote.request.GetKPPFeedbackInfoRequest;
import com.jalrolix.mbccs.data.source.remote.request.KPPRespondFeedbackRequest;
import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.data.source.remote.response.GetKPPFeedbackInfoResponse;
import com.jalrolix.mbccs.data.source.remote.response.KPPRespondFeedbackResponse;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.screen.common.success.SuccessDialog;
import com.jalrolix.mbccs.util.DialogUtils;
import com.jalrolix.mbccs.f.callback.ActivityResultSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RespondFeedbackPresenter implements RespondFeedbackContract.Presenter {

    private Context context;
    private RespondFeedbackContract.View2 view;

    /**
     * titleText and contentText are filled from the loaded feedback; responseText holds the reply
     * the user types and is what submitResponse sends.
     */
    public ObservableField<String> titleText;
    public ObservableField<String> contentText;
    public ObservableField<String> label;
    public ObservableField<String> responseText;
    public ObservableField<String> statusText;

    private CompositeSubscription subscriptions;
    private UserRepository userRepository;
    private KPPFeedbackRepository feedbackRepository;

    /**
     * Set by loadFeedback and read by submitResponse for the feedback id, so submitResponse
     * depends on a prior loadFeedback call.
     */
    private KPPFeedback feedback;

    public RespondFeedbackPresenter(Context context, RespondFeedbackContract.View2 view) {
        this.context = context;
        this.view = view;

        prepareState();
        initDependencies();
    }

    private void prepareState() {

    }

    /**
     * Runs from the constructor after context and view are stored; every public method reads the
     * fields and repositories created here.
     */
    private void initDependencies() {
        try {
            titleText = new ObservableField<>();
            contentText = new ObservableField<>();
            label = contentText; // the name the layout's binding reads
            responseText = new ObservableField<>();
            statusText = new ObservableField<>();

            feedbackRepository = KPPFeedbackRepository.getInstance();
            userRepository = UserRepository.getInstance();
            subscriptions = new CompositeSubscription();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showSuccessDialog() {
        try {
            // Built from the response-sent title and message strings; cancel and outside-touch are
            // turned off below, so back presses and taps outside do not close it.
            Dialog dialog = new SuccessDialog.SuccessDialogBuilder(context)
                    .withAutoDismiss(true)
                    .withCentered(true)
                    .withHeadline(context.getResources().getString(R.string.kpp_feedback_msg_info_sent_response_feedback_title))
                    .withSubtext(context.getResources().getString(R.string.kpp_feedback_msg_info_sent_response_feedback))
                    .build();

            // Dismissal, including the auto-dismiss, returns the user to the previous screen.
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

    /**
     * Checks that a reply was typed and, if so, posts it for the stored feedback's id. Null or
     * empty text shows a required-field toast and sends nothing.
     */
    public void submitResponse() {
        try {
            boolean isValid = true;

            statusText.set(null);

            if (TextUtils.isEmpty(responseText.get())) {
                view.showMessage(context.getString(R.string.common_msg_error_required_field, context.getString(R.string.kpp_feedback_label_response_feedback)));

                isValid = false;
            }

            if (isValid) {
                // The loading indicator opens before the request and is closed in onRequestFinish
                // below.
                view.showLoading();

                DataRequest<KPPRespondFeedbackRequest> dataRequest = new DataRequest<>();
                dataRequest.setWsCode("WS_respondFeedback");

                KPPRespondFeedbackRequest request = new KPPRespondFeedbackRequest();
                // A missing cached user sends a null username instead of failing.
                request.setUsername(userRepository.getUser() != null ? userRepository.getUser().getUserName() : null);
                request.setLanguage(userRepository.getLanguageFromSharePrefs());
                request.setFeedbackId(feedback.getId());
                request.setContent(responseText.get());

                dataRequest.setWsRequest(request);

                // On success the dialog leads back; on error the server message appears in a
                // dialog and the screen stays open so the user can retry.
                Subscription subscription = feedbackRepository.responseFeedback(dataRequest).subscribe(new ActivityResultSubscriber<KPPRespondFeedbackResponse>() {
                    @Override
                    public void onSuccess(KPPRespondFeedbackResponse response) {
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

    /**
     * Keeps the feedback passed from the list and asks the server for its details by id. The
     * reply's content overwrites the stored feedback's content, then content and title are
     * published; the title comes from the feedback passed in, not from the reply.
     */
    public void loadFeedback(KPPFeedback feedback) {
        try {
            view.showLoading();

            // Stored before the request is sent, so submitResponse can use the id even if this
            // fetch fails.
            this.feedback = feedback;

            DataRequest<GetKPPFeedbackInfoRequest> dataRequest = new DataRequest<>();
            dataRequest.setWsCode("WS_getInfoFeedback");

            GetKPPFeedbackInfoRequest request = new GetKPPFeedbackInfoRequest();
            request.setUsername(userRepository.getUser() != null ? userRepository.getUser().getUserName() : null);
            request.setLanguage(userRepository.getLanguageFromSharePrefs());
            request.setFeedbackId(feedback.getId());

            dataRequest.setWsRequest(request);

            Subscription subscription = feedbackRepository.getFeedbackInfo(dataRequest).subscribe(new ActivityResultSubscriber<GetKPPFeedbackInfoResponse>() {
                @Override
                public void onSuccess(GetKPPFeedbackInfoResponse response) {
                    try {
                        feedback.setContent(response.getContent());

                        contentText.set(feedback.getContent());
                        titleText.set(feedback.getTitle());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseException exception) {
                    // A failed fetch leaves titleText and contentText unset and shows the server
                    // message.
                    DialogUtils.showDialog(context, null, exception.getMessage(), null);
                }

                @Override
                public void onRequestFinish() {
                    super.onRequestFinish();

                    view.hideLoading();
                }
            });
            subscriptions.add(subscription);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void goBack() {
        view.goBack();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear cancels pending requests but, unlike unsubscribe, leaves the CompositeSubscription
        // usable for later ones.
        subscriptions.clear();
    }
}
