package com.google.android.apps.plus.content;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.plus.network.ClientVersion;
import com.google.api.services.plusi.model.VolumeChange;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.webapps.Analytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The analytics events of an account that wait to be sent to the server, kept in one file per
 * account as a log envelope; the app's requests take them all out and send them with their
 * batch, and put them back when the batch fails.
 */
public final class EsAnalyticsData {

    private static final String TAG = "EsAnalyticsData";
    private static final String DIR = "analytics";

    /** The kinds of volume control whose changes are logged. */
    public enum VolumeControlType {
        SQUARE(1),
        CIRCLE(2),
        WHATS_HOT(3);

        private final int mValue;

        VolumeControlType(int value) {
            mValue = value;
        }

        public int value() {
            return mValue;
        }
    }

    private EsAnalyticsData() {
    }

    private static File getFile(Context context, EsAccount account) {
        return new File(new File(context.getFilesDir(), DIR), "events-" + account.getName());
    }

    /**
     * Adds the event to the account's waiting events.
     */
    public static void insert(Context context, EsAccount account, Analytics.Event event) {
        synchronized (EsAnalyticsData.class) {
            Analytics.LogEnvelope.Builder envelope = read(context, account).toBuilder();
            envelope.addEvent(event);
            write(context, account, envelope.build());
        }
    }

    /**
     * Puts events back among the account's waiting events, as after a failed send.
     */
    public static void bulkInsert(Context context, EsAccount account,
            Analytics.LogEnvelope events) {
        synchronized (EsAnalyticsData.class) {
            Analytics.LogEnvelope.Builder envelope = read(context, account).toBuilder();
            envelope.addAllEvent(events.getEventList());
            write(context, account, envelope.build());
        }
    }

    /**
     * Takes out all of the account's waiting events, in an envelope ready to send.
     */
    public static Analytics.LogEnvelope removeAll(Context context, EsAccount account) {
        synchronized (EsAnalyticsData.class) {
            Analytics.LogEnvelope envelope = read(context, account);
            getFile(context, account).delete();
            return envelope.toBuilder()
                    .setClient(Analytics.LogEnvelope.ClientType.ANDROID)
                    .setVersion(Integer.toString(ClientVersion.from(context)))
                    .build();
        }
    }

    /**
     * Extras for an analytics event: one value under its key.
     */
    public static Bundle createExtras(String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    /** Extras for an analytics event: one count under its key. */
    public static Bundle createExtras(String key, int value) {
        Bundle extras = new Bundle();
        extras.putInt(key, value);
        return extras;
    }

    /**
     * The record of a change of a stream's volume and notifications, for analytics.
     */
    public static VolumeChange createVolumeChange(int volumeControlType, int previousVolume,
            boolean previousNotifications, int nextVolume, boolean nextNotifications) {
        VolumeChange change = new VolumeChange();
        change.keyType = volumeControlType;
        change.previousVolume = Integer.toString(previousVolume);
        change.nextVolume = Integer.toString(nextVolume);
        change.previousNotificationSetting = previousNotifications ? "ENABLED" : "DISABLED";
        change.nextNotificationSetting = nextNotifications ? "ENABLED" : "DISABLED";
        return change;
    }

    private static Analytics.LogEnvelope read(Context context, EsAccount account) {
        File file = getFile(context, account);
        if (!file.isFile()) {
            return Analytics.LogEnvelope.getDefaultInstance();
        }
        try (InputStream in = new FileInputStream(file)) {
            return Analytics.LogEnvelope.newBuilder().mergeFrom(in).build();
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "Dropping unreadable analytics events", e);
            file.delete();
        } catch (IOException e) {
            Log.w(TAG, "Cannot read analytics events", e);
        }
        return Analytics.LogEnvelope.getDefaultInstance();
    }

    private static void write(Context context, EsAccount account, Analytics.LogEnvelope envelope) {
        File file = getFile(context, account);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "Cannot create " + dir);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(envelope.toByteArray());
        } catch (IOException e) {
            Log.w(TAG, "Cannot write analytics events", e);
        }
    }
}
