/*
 * Runnable pairing a target and an argument with a kind code, so one class can carry three
 * unrelated deferred actions. Each branch casts target and argument to its own types, so a kind
 * that does not match the objects throws ClassCastException when run.
 */
package capture.tasks;

import android.app.job.JobParameters;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.media3.common.util.NetworkTypeObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind picks the action: 0 delivers a captured image, 1 notifies a network listener, any
        // other value finishes a job.
        switch (this.kind) {
            case 0:
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) this.target;
                ImageProxy imageProxy = (ImageProxy) this.argument;
                ImageCapture.OnImageCapturedCallback imageCapturedCallback = captureCallbacks.getImageCapturedCallback();
                // Both checks run before delivery, so a bundle without an image-captured callback,
                // or a null image, throws NullPointerException and nothing is delivered.
                Objects.requireNonNull(imageCapturedCallback);
                Objects.requireNonNull(imageProxy);
                imageCapturedCallback.onCaptureSuccess(imageProxy);
                break;
            case 1:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                break;
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
        }
    }
}
