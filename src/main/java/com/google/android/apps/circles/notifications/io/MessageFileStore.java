/*
 * Persists each protobuf message as a file named by its key in one directory. put writes through a
 * temporary file in the same directory using TempFileOutputStream, and get parses the file with a
 * copy of the prototype builder. I/O failures are logged and reported as false or null, not
 * thrown.
 */
package com.google.android.apps.circles.notifications.io;

import android.util.Log;

import com.google.android.apps.circles.io.TempFileOutputStream;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MessageFileStore<T extends MessageLite> implements MessageStore<T> {

    private static final String TAG = "MessageFileStore";

    private final File mDirectory;

    private final MessageLite.Builder mBuilder;

    public MessageFileStore(File directory, MessageLite.Builder builder) {
        if (directory == null) {
            throw new NullPointerException("Directory is null");
        }
        if (builder == null) {
            throw new NullPointerException("Builder is null");
        }
        mDirectory = directory;
        // A private copy of the builder; each get clones it again, so parses never share builder
        // state.
        mBuilder = builder.clone();
    }

    private File createTempFile(String name) throws IOException {
        // File.createTempFile needs a prefix of at least three characters, so shorter names throw
        // IllegalArgumentException, which put does not catch.
        return File.createTempFile(name, null, mDirectory);
    }

    private File getFile(String name) {
        return new File(mDirectory, name);
    }

    @Override
    public boolean put(String name, T message) {
        // A failed mkdirs is only logged; the temp-file creation below then fails with an
        // IOException and put returns false.
        if (!mDirectory.exists() && !mDirectory.mkdirs()) {
            Log.w(TAG, "Failed to create directory: " + mDirectory);
        }

        try {
            File tmp = createTempFile(name);
            File out = getFile(name);

            TempFileOutputStream stream = TempFileOutputStream.create(tmp, out);
            try {
                message.writeTo(stream);
                // Reached only if writeTo returned, so a failed write closes the stream without
                // being marked successful.
                stream.setSuccessful();
            } finally {
                stream.close();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Write failed", e);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(String name) {
        T message = null;

        File in = getFile(name);
        try {
            InputStream stream = new FileInputStream(in);
            try {
                message = (T) mBuilder.clone().mergeFrom(stream).build();
            } finally {
                stream.close();
            }
        } catch (FileNotFoundException e) {
            // A missing file is normal and gives null.
            Log.d(TAG, "File does not exist");
        } catch (IOException e) {
            Log.e(TAG, "Read failed", e);
        }
        return message;
    }

    @Override
    public boolean remove(String name) {
        File file = getFile(name);
        // False when the file does not exist or cannot be deleted.
        return file.delete();
    }

    @Override
    public boolean clear() {
        boolean success = true;
        // listFiles returns null when the directory is missing, which counts as success; otherwise
        // every entry, leftover temp files included, is deleted, and one failure makes the result
        // false without stopping the loop.
        File[] files = mDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                success &= file.delete();
            }
        }
        return success;
    }
}
