/*
 * Adapts the app's ActionListener callback to a binding's Listener, passing along the source id
 * fixed at construction so one Listener can tell which binding fired.
 */
package android.databinding.generated.callback;

public final class ActionListener implements com.quanonix.mvvm.adapter.listener.ActionListener {
    final Listener mListener;
    final int mSourceId;
    public ActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onAction(int callbackArg_0) {
        mListener._internalCallbackOnAction(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnAction(int sourceId , int callbackArg_0);
    }
}
