package android.databinding.generated.callback;

/**
 * Routes a click on an edit text's drawable to the binding, tagged with the source id the
 * binding switches on.
 */
public final class DrawableClickListener implements com.jalrolix.mbccs.widget.listener.DrawableClickListener {
    final Listener mListener;
    final int mSourceId;

    public DrawableClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0, int callbackArg_1);
    }
}
