package capture.tasks;

import android.app.job.JobParameters;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.media3.common.util.NetworkTypeObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

public final class ServiceTask implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public ServiceTask(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        // a picks the action: 0 delivers a captured image, 1 notifies a network listener, any
        // other value finishes a job.
        switch (this.a) {
            case 0:
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) this.b;
                ImageProxy imageProxy = (ImageProxy) this.c;
                ImageCapture.OnImageCapturedCallback imageCapturedCallback = captureCallbacks.getImageCapturedCallback();
                // Both must be non-null; a missing one throws before the callback runs.
                Objects.requireNonNull(imageCapturedCallback);
                Objects.requireNonNull(imageProxy);
                imageCapturedCallback.onCaptureSuccess(imageProxy);
                break;
            case 1:
                NetworkTypeObserver.a((NetworkTypeObserver) this.b, (NetworkTypeObserver.Listener) this.c);
                break;
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.b;
                JobParameters jobParameters = (JobParameters) this.c;
                int i = JobInfoSchedulerService.a;
                // false: the job is finished and not rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                break;
        }
    }
}
