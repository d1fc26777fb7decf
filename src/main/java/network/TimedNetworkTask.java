/*
 * Holds one request's parameters and its deadline, and acts once a network is available.
 * checkNetwork subtracts the elapsed time from the deadline and either hands the request to the
 * NetworkReporter with the remaining time, or releases the reporter and posts an error result
 * through MainThreadPoster.handler. reportTimeout and reportStall are the failure paths: each
 * releases the reporter, then reports a fixed error code with the tag and request.
 */
package network;

import android.net.Network;

import org.json.JSONObject;

import callback.ErrorResultRunnable;
import callback.MainThreadPoster;
import callback.RequestInfo;
import callback.ResultHandler;

public final class TimedNetworkTask implements NetworkTask {
    public final ResultHandler callback;
    public final int deadline;
    public final NetworkReporter helper;
    public final String host;
    public final String label;
    public final RequestInfo request;
    public final int retryCount = 3;
    public final String tag;

    public TimedNetworkTask(NetworkReporter helper, int deadline, String host, ResultHandler callback, RequestInfo request, String tag, String label) {
        this.helper = helper;
        this.deadline = deadline;
        this.host = host;
        this.callback = callback;
        this.request = request;
        this.tag = tag;
        this.label = label;
    }

    public final void reportTimeout(long when) {
        NetworkReporter.release(helper);
        NetworkReporter.report(helper, 80801, ErrorMessages.get(com.google.gson.internal.e_2.l), tag, when, "", request);
    }

    public final void checkNetwork(Network network, long when) {
        // With deadline 5000 and when 1200, 3800 is left and becomes the request's time budget;
        // with when 4950, only 50 is left, so the error path runs.
        final long timeLeft = ((long) deadline) - when;
        String requestTag = tag;
        // Only send the request if enough of the deadline remains; otherwise report an error.
        if (timeLeft > 100) {
            helper.sendRequest(host, callback, network, request, timeLeft, requestTag, label, retryCount);
        } else {
            NetworkReporter.release(helper);
            JSONObject result = com.google.gson.internal.e_2.c(80000, ErrorMessages.get(com.google.gson.internal.e_2.a));
            MainThreadPoster.handler.post(new ErrorResultRunnable(request, requestTag, result));
        }
        Session session = SessionRegistry.get(requestTag);
        // A when of zero or less leaves the session's recorded elapsed time unchanged.
        if (when > 0) {
            session.networkElapsed = when;
        }
    }

    public final void reportStall() {
        NetworkReporter.release(helper);
        NetworkReporter.report(helper, 80800, ErrorMessages.get(com.google.gson.internal.e_2.k), tag, 2500, "", request);
    }
}
