/*
 * Builds and shows AlertDialogs from two cores: the five-argument showDialog for OK-button
 * messages and the String showConfirmDialog for two-button prompts. Every other method fills in
 * defaults and forwards to one of these, or to the OK/Cancel confirm, which adds cancelable. Each
 * of those checks the thread through postedToMainThread first, so the thread rule holds for every
 * entry point. The error methods turn a BaseException or a string into message text and fall back
 * to common_msg_error_general when it is empty.
 */
package com.jalrolix.mbccs.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalrolix.mbccs.data.source.remote.response.BaseException;
import com.jalrolix.mbccs.por.R;

/**
 * Message, error and confirm dialogs. A null title shows no title; a null listener only closes
 * the dialog. A call on the main thread shows the dialog at once and returns it; a call from another
 * thread (a task's background work) hands the dialog to the main thread and returns null.
 */
public class DialogUtils {

    /** False on the main thread; elsewhere posts show to the main thread and returns true. */
    private static boolean postedToMainThread(Runnable show) {
        // Comparing loopers tells the UI thread apart, and the dialogs must be built and shown on
        // that thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        // The posted Runnable re-enters the same public method on the UI thread. There this check
        // returns false, so the dialog is shown.
        new Handler(Looper.getMainLooper()).post(show);
        // True tells the caller to return null at once without touching a builder.
        return true;
    }

    //region message dialogs with an OK button
    public static AlertDialog showDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener listener, boolean cancelable) {
        // The lambda captures the same arguments, so the posted call shows an identical dialog.
        if (postedToMainThread(() -> showDialog(context, title, message, listener, cancelable))) {
            return null;
        }
        // With a null or empty message, the title text moves into the body instead. For example,
        // title "Saved" with message null gives a dialog reading "Saved" with no title.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(TextUtils.isEmpty(message) ? title : message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener);
        // The title is set only when the message has its own text, so the same text never shows
        // twice.
        if (!TextUtils.isEmpty(message)) {
            builder.setTitle(title);
        }
        // show() creates and displays the dialog in one step and returns it, which is the value
        // callers on the UI thread get.
        return builder.show();
    }

    /**
     * Forwards with cancelable true, so the back key can close the dialog.
     */
    public static AlertDialog showDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, true);
    }

    /**
     * Same as the five-argument form with cancelable placed before the listener; only the
     * parameter order differs.
     */
    public static AlertDialog showDialog(Context context, String title, String message,
                                         boolean cancelable, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, cancelable);
    }

    /**
     * Message only: no title, no listener, cancelable.
     */
    public static AlertDialog showDialog(Context context, String message) {
        return showDialog(context, null, message, null, true);
    }

    /**
     * The resource is resolved on the calling thread before any thread check, so an unknown id
     * throws there.
     */
    public static AlertDialog showDialog(Context context, int messageId) {
        return showDialog(context, context.getString(messageId));
    }

    /**
     * A message with a listener and no title, cancelable.
     */
    public static AlertDialog showDialog(Context context, String message,
                                         DialogInterface.OnClickListener listener) {
        return showDialog(context, null, message, listener, true);
    }

    /**
     * Goes through the error path, so an exception without text still shows the general error
     * message.
     */
    public static AlertDialog showDialog(Context context, BaseException exception) {
        return showErrorDialog(context, exception);
    }

    /**
     * The same as showDialog with the same arguments and cancelable true.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, true);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              DialogInterface.OnClickListener listener, boolean cancelable) {
        return showDialog(context, title, message, listener, cancelable);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              boolean cancelable, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, cancelable);
    }

    /**
     * Passes its arguments through unchanged, so cancelable is whatever the caller gives.
     */
    public static AlertDialog showCancelableDialog(Context context, String title, String message,
                                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        return showDialog(context, title, message, listener, cancelable);
    }

    public static AlertDialog showDialogCancelable(Context context, String title, String message,
                                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        return showDialog(context, title, message, listener, cancelable);
    }

    /**
     * Passes its arguments through unchanged, like the overloads above.
     */
    public static AlertDialog showDialogWithCallback(Context context, String title, String message,
                                                     DialogInterface.OnClickListener listener, boolean cancelable) {
        return showDialog(context, title, message, listener, cancelable);
    }

    public static AlertDialog showDialogWithCancelable(Context context, String title, String message,
                                                       boolean cancelable, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, cancelable);
    }

    /**
     * Message only, through showDialog(Context, String).
     */
    public static AlertDialog show(Context context, String message) {
        return showDialog(context, message);
    }

    public static AlertDialog show(Context context, String title, String message,
                                   DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, true);
    }

    public static AlertDialog showMessage(Context context, String message) {
        return showDialog(context, message);
    }

    public static AlertDialog showMessage(Context context, String message,
                                          DialogInterface.OnClickListener listener) {
        return showDialog(context, null, message, listener, true);
    }

    /**
     * Resolves the resource through showDialog(Context, int).
     */
    public static AlertDialog showMessage(Context context, int messageId) {
        return showDialog(context, messageId);
    }

    /**
     * Resolves the resource here, then shows it with the listener, no title, cancelable.
     */
    public static AlertDialog showMessage(Context context, int messageId,
                                          DialogInterface.OnClickListener listener) {
        return showDialog(context, null, context.getString(messageId), listener, true);
    }

    public static AlertDialog showMessage(Context context, String title, String message,
                                          DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, true);
    }

    public static AlertDialog showMessageRes(Context context, int messageId) {
        return showDialog(context, messageId);
    }

    /**
     * Forwards to showMessage with the resource id and listener.
     */
    public static AlertDialog showMessageWithAction(Context context, int messageId,
                                                    DialogInterface.OnClickListener listener) {
        return showMessage(context, messageId, listener);
    }

    public static AlertDialog showMessageDialog(Context context, String message) {
        return showDialog(context, message);
    }

    public static AlertDialog showMessageDialog(Context context, String message,
                                                DialogInterface.OnClickListener listener) {
        return showDialog(context, null, message, listener, true);
    }

    /**
     * Title, message and listener, cancelable.
     */
    public static AlertDialog showMessageDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, listener, true);
    }
    //endregion

    //region error dialogs: the exception's message, or a general error text when it has none
    public static AlertDialog showErrorDialog(Context context, BaseException exception,
                                              DialogInterface.OnClickListener listener, boolean cancelable) {
        // A null exception is accepted and treated like one with no message.
        String message = exception == null ? null : exception.getMessage();
        // TextUtils.isEmpty covers both null and an empty string, so either falls back to the
        // general error text.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.common_msg_error_general);
        }
        // Error dialogs never get a title.
        return showDialog(context, null, message, listener, cancelable);
    }

    /**
     * No listener, cancelable.
     */
    public static AlertDialog showErrorDialog(Context context, BaseException exception) {
        return showErrorDialog(context, exception, null, true);
    }

    public static AlertDialog showErrorDialog(Context context, BaseException exception,
                                              DialogInterface.OnClickListener listener) {
        return showErrorDialog(context, exception, listener, true);
    }

    public static AlertDialog showErrorDialogWithListener(Context context, BaseException exception,
                                                          DialogInterface.OnClickListener listener, boolean cancelable) {
        return showErrorDialog(context, exception, listener, cancelable);
    }

    public static AlertDialog showErrorWithAction(Context context, BaseException exception,
                                                  DialogInterface.OnClickListener listener) {
        return showErrorDialog(context, exception, listener, true);
    }

    /**
     * Same as the two-argument showErrorDialog.
     */
    public static AlertDialog showError(Context context, BaseException exception) {
        return showErrorDialog(context, exception, null, true);
    }

    public static AlertDialog showError(Context context, BaseException exception,
                                        DialogInterface.OnClickListener listener, boolean cancelable) {
        return showErrorDialog(context, exception, listener, cancelable);
    }

    /**
     * The same fallback for a plain string, shown cancelable with no title or listener.
     */
    public static AlertDialog showError(Context context, String message) {
        return showDialog(context, TextUtils.isEmpty(message)
                ? context.getString(R.string.common_msg_error_general) : message);
    }
    //endregion

    //region confirm dialogs with a positive and a negative button
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                String positiveText, DialogInterface.OnClickListener positiveListener,
                                                String negativeText, DialogInterface.OnClickListener negativeListener) {
        // Same re-entry as in showDialog: the posted lambda repeats this call on the UI thread.
        if (postedToMainThread(() -> showConfirmDialog(context, title, message, positiveText, positiveListener,
                negativeText, negativeListener))) {
            return null;
        }
        // Unlike showDialog, the title and message are set as given, with no swap when the message
        // is empty. Cancelable keeps the builder's default here.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * All four string resources are resolved on the calling thread before forwarding, so every id
     * must exist.
     */
    public static AlertDialog showConfirmDialog(Context context, int titleId, int messageId,
                                                int positiveTextId, DialogInterface.OnClickListener positiveListener,
                                                int negativeTextId, DialogInterface.OnClickListener negativeListener) {
        return showConfirmDialog(context, context.getString(titleId), context.getString(messageId),
                context.getString(positiveTextId), positiveListener,
                context.getString(negativeTextId), negativeListener);
    }

    /**
     * OK and Cancel use the platform's own texts, and Cancel gets a null listener.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener positiveListener, boolean cancelable) {
        // The early return matters here: without it, on a background thread the dialog below would
        // be null and setCancelable would throw.
        if (postedToMainThread(() -> showConfirmDialog(context, title, message, positiveListener, cancelable))) {
            return null;
        }
        // This runs only on the UI thread, so the inner call shows the dialog at once and returns
        // a non-null dialog.
        AlertDialog dialog = showConfirmDialog(context, title, message,
                context.getString(android.R.string.ok), positiveListener,
                context.getString(android.R.string.cancel), null);
        // Applied after show, so it changes the dialog that is already open.
        dialog.setCancelable(cancelable);
        return dialog;
    }
    //endregion
}
