package com.google.android.apps.plus.content;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The JSON of people lists shown on profiles, kept as files in the app's cache folder: one file
 * per kind of list and person. An entry counts only while it is younger than the age the reader
 * allows.
 */
public final class ProfileFileCache {
    private static final String TAG = "ProfileFileCache";

    private static ProfileFileCache sInstance;

    private final File mDirectory;

    private ProfileFileCache(Context context) {
        mDirectory = new File(context.getCacheDir(), "profile_lists");
    }

    public static synchronized ProfileFileCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ProfileFileCache(context.getApplicationContext());
        }
        return sInstance;
    }

    private File getFile(int type, String gaiaId) {
        return new File(mDirectory, type + "_" + Uri.encode(gaiaId));
    }

    /** Drops the entry of the kind for the person. */
    public synchronized void clear(int type, String gaiaId) {
        getFile(type, gaiaId).delete();
    }

    /** The stored JSON, or null when there is none, it is older than maxAge ms or it can't be read. */
    public synchronized String getCachedJson(int type, String gaiaId, long maxAge) {
        File file = getFile(type, gaiaId);
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > maxAge) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + file, e);
            return null;
        }
    }

    /** Stores the JSON of the kind for the person, in place of any earlier one. */
    public synchronized void saveJson(int type, String gaiaId, String json) {
        File file = getFile(type, gaiaId);
        File partial = new File(mDirectory, file.getName() + ".tmp");
        mDirectory.mkdirs();
        try (OutputStream out = new FileOutputStream(partial)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "Cannot write " + file, e);
            partial.delete();
            return;
        }
        if (!partial.renameTo(file)) {
            partial.delete();
        }
    }
}
