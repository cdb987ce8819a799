package com.google.android.apps.circles.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Writes to a temporary file that takes the target's place when the stream is closed after
 * {@link #setSuccessful}; closed without it, the temporary file is deleted and the target stays
 * as it was.
 */
public class TempFileOutputStream extends FilterOutputStream {
    private final File mTemp;
    private final File mTarget;
    private boolean mSuccessful;
    private boolean mClosed;

    private TempFileOutputStream(File temp, File target) throws IOException {
        super(new FileOutputStream(temp));
        mTemp = temp;
        mTarget = target;
    }

    /** The temporary file should be in the target's folder, so that it can be renamed over it. */
    public static TempFileOutputStream create(File temp, File target) throws IOException {
        return new TempFileOutputStream(temp, target);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(buffer, offset, count);
    }

    /** Marks everything as written, so that close puts the file in the target's place. */
    public void setSuccessful() {
        mSuccessful = true;
    }

    @Override
    public void close() throws IOException {
        if (mClosed) {
            return;
        }
        mClosed = true;
        try {
            super.close();
        } finally {
            if (!mSuccessful || !mTemp.renameTo(mTarget)) {
                mTemp.delete();
                if (mSuccessful) {
                    throw new IOException("Cannot rename " + mTemp + " to " + mTarget);
                }
            }
        }
    }
}
