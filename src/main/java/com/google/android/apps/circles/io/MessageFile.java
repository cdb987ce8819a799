package com.google.android.apps.circles.io;

import android.util.Log;

import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Persists one protocol buffer message in a file, optionally mirrored in memory. Every public
 * setter, read, write and delete holds mLock, so concurrent callers see one consistent cache
 * state.
 */
public class MessageFile<T extends MessageLite> {
    private static final String TAG = "MessageFile";

    private final Object mLock = new Object();

    private final File mFile;
    private final File mParent;
    private final MessageLite.Builder mBuilder;

    private boolean mNullToEmpty;
    private boolean mIgnoreFailures;

    private T mCache;
    private boolean mCacheEnabled;
    private boolean mCacheSet;

    public MessageFile(File file, MessageLite.Builder builder) {
        if (file == null) {
            throw new NullPointerException("File is null");
        }
        if (builder == null) {
            throw new NullPointerException("Builder is null");
        }

        mFile = file;
        mParent = mFile.getParentFile();
        // Kept as a clone so later changes to the caller's builder cannot alter what read()
        // produces; each read clones it again so reads never share builder state.
        mBuilder = builder.clone();
    }

    /**
     * When set to true, the file is first written to, then to the cache when
     * write() is called. When set to true, the cache is first read when
     * read() is called, and then the file is read if the cache has not
     * been set yet. The default is false.
     */
    public void setCacheEnabled(boolean enabled) {
        synchronized (mLock) {
            mCacheEnabled = enabled;
            // Changing the mode drops any cached value so the next read goes back to the file.
            resetCache();
        }
    }

    private void resetCache() {
        mCache = null;
        mCacheSet = false;
    }

    /**
     * When cache is enabled, a failure in writing to the file will still cause
     * the cache to be set. And when the cache is not enabled, it will be a noop.
     */
    public void setIgnoreFailures(boolean ignoreFailures) {
        synchronized (mLock) {
            mIgnoreFailures = ignoreFailures;
        }
    }

    /**
     * When set, read() returns a message built from the builder, rather than
     * null, when the file does not exist (or the read() is unsuccessful).
     */
    public void setNullToEmpty(boolean nullToEmpty) {
        synchronized (mLock) {
            mNullToEmpty = nullToEmpty;
        }
    }

    private File createTempFile() throws IOException {
        String prefix = mFile.getName();
        // Created in the target's own directory so TempFileOutputStream can move it over mFile on
        // the same file system.
        return File.createTempFile(prefix, null, mFile.getParentFile());
    }

    /**
     * Writes the message to the file, and cache if enabled. Passing null is
     * illegal; use delete() instead.
     * @returns true on success.
     */
    public boolean write(T message) {
        if (message == null) {
            throw new NullPointerException("Use delete() to erase the message");
        }
        synchronized (mLock) {
            boolean success = writeToFile(message);
            // With the cache enabled and failures ignored, a failed file write still updates the
            // cache and reports success, so readers see the new value until the cache is reset.
            if (success || (mCacheEnabled && mIgnoreFailures)) {
                if (mCacheEnabled) {
                    writeToCache(message);
                }
                return true;
            }
            return false;
        }
    }

    private boolean writeToFile(T message) {
        // A failure here is only logged; the temp file creation below then throws and the write
        // returns false.
        if (!mParent.exists() && !mParent.mkdirs()) {
            Log.w(TAG, "Failed to create directory: " + mParent);
        }
        try {
            File temp = createTempFile();
            TempFileOutputStream outputStream =
                    TempFileOutputStream.create(temp, mFile);
            try {
                message.writeTo(outputStream);
                // Marks the stream successful only after the whole message is written, so an
                // exception from writeTo leaves the real file untouched when close runs.
                outputStream.setSuccessful();
            } finally {
                outputStream.close();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Write failed", e);
        }
        return false;
    }

    private void writeToCache(T message) {
        mCache = message;
        mCacheSet = true;
    }

    /**
     * @returns the message from the cache if enabled,
     * otherwise from the file, or null if neither exist.
     */
    public T read() {
        synchronized (mLock) {
            T message;
            if (mCacheEnabled) {
                // mCacheSet distinguishes a cached null (missing or unreadable file, or after
                // delete) from an empty cache, so a missing file is not re-read on every call.
                if (!mCacheSet) {
                    mCache = readFromFile();
                    mCacheSet = true;
                }
                message = mCache;
            } else {
                message = readFromFile();
            }
            // The empty message is built per call and never stored in the cache, which keeps
            // holding null.
            if (message == null && mNullToEmpty) {
                message = (T) mBuilder.clone().build();
            }
            return message;
        }
    }

    private T readFromFile() {
        try {
            InputStream inputStream = new FileInputStream(mFile);
            try {
                // A corrupt file throws an IOException from mergeFrom and ends up as null, the
                // same as a missing file.
                return (T) mBuilder.clone().mergeFrom(inputStream).build();
            } finally {
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File does not exist");
        } catch (IOException e) {
            Log.e(TAG, "Read failed", e);
        }
        return null;
    }

    /**
     * @returns true if the file was successfully deleted, or if the cache is
     * enabled and failures are ignored.
     */
    public boolean delete() {
        synchronized (mLock) {
            boolean success = mFile.delete();
            // Mirrors write(): a failed delete still clears the cache when failures are ignored,
            // and the cached null then masks any file left on disk.
            if (success || (mCacheEnabled && mIgnoreFailures)) {
                if (mCacheEnabled) {
                    writeToCache(null);
                }
                return true;
            }
            return false;
        }
    }
}
