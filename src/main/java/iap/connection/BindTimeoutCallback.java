/*
 * Runs as the callback of the main-looper handler that CoreServiceConnection sets up after a
 * successful bindService call. It turns the delayed timeout message into a bind failure on that
 * connection.
 */
package iap.connection;

import android.os.Handler;
import android.os.Message;

import com.hihonor.iap.framework.utils.logger.LogUtils;

/**
 * Reports a bind timeout when the timeout message of the service connection arrives.
 */
public final class BindTimeoutCallback implements Handler.Callback {
    public final CoreServiceConnection service;

    public BindTimeoutCallback(final CoreServiceConnection service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        boolean ret = false;
        if (msg != null && msg.what == CoreServiceConnection.MSG_BIND_ERROR) {
            LogUtils.e("AIDLServiceConnection", "bind core service time out");
            service.reportError(80103,
                    "bind core service time out");
            // Returning true marks the message as handled. Any other what value returns false, so
            // the Handler falls back to its own handleMessage.
            ret = true;
        }
        return ret;
    }
}
