/*
 * Receives an intent carrying an upload request serialized as raw Parcel bytes, rebuilds the
 * UploadRequest from those bytes, and hands it the post destination and attachment list so it can
 * format and send itself. Intents with any other action are only logged.
 */
package com.google.android.apps.plusone.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.apps.plusone.model.UploadRequest;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.uploader.utils.PicasaMediaId;
import com.google.android.apps.uploader.utils.PostDestination;

import java.util.ArrayList;

/**
 * Takes a serialized UploadRequest and sends out the uploads associated with it.
 */
public class UploadRequestFormatter extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("UploadRequestFormatter.onStartCommand: " + intent);
        if (intent != null) {
            if ("com.google.plusone.intent.action.FORMAT_UPLOAD_REQUEST".equals(intent.getAction())) {
                PostDestination destination = intent.getParcelableExtra(
                        "com.google.android.apps.upload.extra.postDestination");
                byte[] payload = intent.getByteArrayExtra(
                        "com.google.android.apps.uploader.extra.payload");
                ArrayList<PicasaMediaId> posted = intent.getParcelableArrayListExtra(
                        "com.google.android.apps.upload.extra.attachments");
                Parcel parcel = Parcel.obtain();
                // The payload extra must be present, since its length is read here directly.
                parcel.unmarshall(payload, 0, payload.length);
                // unmarshall leaves the read position at the end of the data, so it is rewound
                // before reading.
                parcel.setDataPosition(0);
                // readValue uses this class's loader to resolve the serialized UploadRequest
                // class.
                UploadRequest uploadRequest = (UploadRequest)parcel.readValue(
                        getClass().getClassLoader());
                parcel.recycle();
                uploadRequest.formatAndSend(this, destination, posted);
            } else {
                Log.e("UploadRequestFormatter.onStartCommand unrecognized intent: " + intent);
            }
        }
        // If the process is killed, the service is not restarted to redeliver this intent.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }
}
