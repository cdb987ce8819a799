/*
 * Runnable that does one of two jobs, chosen by kind when it is built. With kind 0 it wires a
 * RequestCall for progress: it gives the call's ResponseCallback the request and result sink, and
 * sets the upload provider's chunk size, throttle and progress tick. RequestCall.notifyProgress
 * posts it to the executor this way. With any other kind it moves a SystemForegroundService to the
 * foreground with the notification id, notification and service type it holds, choosing the
 * platform call by SDK level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundTask implements Runnable {
    public final int foregroundServiceType;
    public final Object target;
    public final Object payload;
    private final int kind;
    public final int notificationId;

    /**
     * In this form notificationId holds the progress chunk size and foregroundServiceType holds
     * the throttle interval; run reads them back under those field names.
     */
    public ForegroundTask(RequestCall requestCall, CircleServiceDescriptors circleServiceDescriptors, int i, int i2, int kind) {
        this.kind = kind;
        this.target = requestCall;
        this.payload = circleServiceDescriptors;
        this.notificationId = i;
        this.foregroundServiceType = i2;
    }

    public ForegroundTask(SystemForegroundService service, int following, Notification body, int foregroundServiceType, int kind) {
        this.kind = kind;
        this.target = service;
        this.notificationId = following;
        this.payload = body;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RequestCall requestCall = (RequestCall) this.target;
                CircleServiceDescriptors circleServiceDescriptors = (CircleServiceDescriptors) this.payload;
                int i = this.notificationId;
                int i2 = this.foregroundServiceType;
                ResponseCallback responseCallback = requestCall.callback;
                // These fields let ResponseCallback.onSucceeded call applyOptions on the sink with
                // this request.
                responseCallback.requestTask = requestCall;
                responseCallback.resultSink = circleServiceDescriptors;
                UploadBodyProvider uploadBodyProvider = requestCall.bodyProducer;
                // UploadBodyProvider reports progress once pendingBytes reaches chunkSize and, if
                // throttleMs is positive, only when that much time has passed since the last
                // report.
                uploadBodyProvider.chunkSize = i;
                uploadBodyProvider.throttleMs = i2;
                uploadBodyProvider.readCallback = new UploadProgressTick(circleServiceDescriptors, 2);
                return;
            // SDK 31 and up and SDK 29 to 30 go through separate helpers taking a service type;
            // below 29 the two-argument startForeground is used and the type is not passed on.
            default:
                if (Build.VERSION.SDK_INT >= 31) {
                    ForegroundApi34.startForeground((Service) this.target, this.notificationId, (Notification) this.payload, this.foregroundServiceType);
                    return;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ForegroundApi29.startForeground((Service) this.target, this.notificationId, (Notification) this.payload, this.foregroundServiceType);
                    return;
                }
                ((SystemForegroundService) this.target).startForeground(this.notificationId, (Notification) this.payload);
                return;
        }
    }
}
