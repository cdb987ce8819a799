package com.google.android.apps.circles.analytics;

import android.util.Log;

import com.google.android.apps.circles.io.TempFileOutputStream;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Represents a file that stores a copy of a protobuffer. Provides public
 * methods to write a message into a file, read a message from a file and delete
 * the file. This class can be used in any thread.
 */
public class MessageFile<T extends MessageLite> {
    private static final String TAG = "MessageFile";

    private final Object mLock = new Object();
    private final File mFile;
    private final File mParent;
    private final MessageLite.Builder mBuilder;
    private boolean mNullToEmpty;
    private boolean mCacheEnabled;
    private boolean mIgnoreFailures;
    private T mCache;
    private boolean mCacheSet;

    public MessageFile(File file, MessageLite.Builder builder) {
        if (file == null) {
            throw new NullPointerException("File is null");
        }
        if (builder == null) {
            throw new NullPointerException("Builder is null");
        }
        mFile = file;
        mParent = file.getParentFile();
        // The builder is cloned so later changes by the caller cannot alter what this file reads
        // into, and each read clones it again so reads never share state.
        mBuilder = builder.clone();
    }

    /**
     * Enable the in-memory cache. This is more efficient, but could cause the
     * in-memory cache to diverge from the on-disk version.
     */
    public void setCacheEnabled(boolean enabled) {
        synchronized (mLock) {
            mCacheEnabled = enabled;
            resetCache();
        }
    }

    private void resetCache() {
        mCache = null;
        mCacheSet = false;
    }

    /**
     * Allow all errors with memory caching to be ignored.
     */
    public void setIgnoreFailures(boolean ignoreFailures) {
        synchronized (mLock) {
            mIgnoreFailures = ignoreFailures;
        }
    }

    /**
     * Enable this option to indicate that a non-existent or unreadable file
     * should signify an empty message, rather than indicate the absence of a
     * message.
     */
    public void setNullToEmpty(boolean enabled) {
        synchronized (mLock) {
            mNullToEmpty = enabled;
        }
    }

    private File createTempFile() throws IOException {
        return File.createTempFile(mFile.getName(), null, mFile.getParentFile());
    }

    /**
     * Writes a message to the file.
     */
    public boolean write(T message) {
        if (message == null) {
            throw new NullPointerException("Use delete() to erase the message");
        }

        boolean success = true;
        synchronized (mLock) {
            if (!writeToFile(message)) {
                // A failed disk write only counts as success when the cache is on and failures are
                // ignored; the cache then holds the new message even though the file does not.
                if (!mCacheEnabled || !mIgnoreFailures) {
                    success = false;
                }
            }
            // The cache is updated only on success, so a reported failure leaves the previous
            // cached value in place.
            if (success && mCacheEnabled) {
                writeToCache(message);
            }
        }
        return success;
    }

    private boolean writeToFile(T message) {
        // A failed mkdirs is only logged; creating the temp file below will then throw and the
        // write returns false.
        if (!mParent.exists()) {
            if (!mParent.mkdirs()) {
                Log.w(TAG, "Failed to create directory: " + mParent);
            }
        }
        try {
            TempFileOutputStream out = TempFileOutputStream.create(
                    createTempFile(), mFile);
            try {
                message.writeTo(out);
                // Marked successful only after the whole message is written, so closing on an
                // exception does not count the partial temp file as a completed write.
                out.setSuccessful();
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Write failed", e);
            return false;
        }
    }

    private void writeToCache(T message) {
        mCache = message;
        mCacheSet = true;
    }

    /**
     * Reads a message from the file.
     */
    @SuppressWarnings("unchecked")
    public T read() {
        synchronized (mLock) {
            T message;
            if (mCacheEnabled) {
                // A null result is cached too, so a missing file is read from disk only once until
                // the cache is reset or written.
                if (!mCacheSet) {
                    mCache = readFromFile();
                    mCacheSet = true;
                }
                message = mCache;
            } else {
                message = readFromFile();
            }
            // Applied after the cache lookup, so the cache keeps null and a fresh empty message is
            // built on every such read.
            if (message == null && mNullToEmpty) {
                message = (T) mBuilder.clone().build();
            }
            return message;
        }
    }

    @SuppressWarnings("unchecked")
    private T readFromFile() {
        T message;
        try {
            InputStream in = new FileInputStream(mFile);
            try {
                // Cloning keeps the shared template builder empty between reads.
                message = (T) mBuilder.clone().mergeFrom(in).build();
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            message = null;
            Log.d(TAG, "File does not exist");
        } catch (IOException e) {
            message = null;
            Log.e(TAG, "Read failed", e);
        }
        return message;
    }

    /**
     * Deletes the file.
     */
    public boolean delete() {
        boolean success = true;
        synchronized (mLock) {
            // File.delete also returns false when the file does not exist, so deleting twice
            // reports failure unless the cache is on and failures are ignored.
            if (!mFile.delete()) {
                if (!mCacheEnabled || !mIgnoreFailures) {
                    success = false;
                }
            }
            if (success && mCacheEnabled) {
                // Caching null makes later reads return null, or an empty message with
                // null-to-empty, without touching the disk.
                writeToCache(null);
            }
        }
        return success;
    }
}
