/*
 * Compares two files byte by byte, and holds the stream helpers that comparison relies on.
 * filesAreIdentical opens both files and pulls equal-sized chunks from them through
 * readFullyOrToEof, comparing each pair. safeClose releases both streams on every exit path,
 * including a read failure.
 */
package com.google.android.apps.photos.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public static boolean filesAreIdentical(File f1, File f2) {
        // Files whose existence or length differ are rejected before any stream is opened.
        if (f1.exists() == f2.exists() && f1.length() == f2.length()) {
            InputStream is1 = null;
            InputStream is2 = null;
            try {
                is1 = new FileInputStream(f1);
                is2 = new FileInputStream(f2);
                byte[] buf1 = new byte[8192];
                byte[] buf2 = new byte[8192];
                while (true) {
                    int len1 = readFullyOrToEof(is1, buf1);
                    int len2 = readFullyOrToEof(is2, buf2);
                    if (len1 != len2) {
                        return false;
                    } else if (len1 == -1) {
                        return true;
                    } else if (!Arrays.equals(buf1, buf2)) {
                        return false;
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Unexpected failure to read photo file", e);
                return false;
            } finally {
                safeClose(is1);
                safeClose(is2);
            }
        }
        return false;
    }

    /**
     * Reads until buf is full or the stream ends, so short reads cannot split the two streams into
     * chunks at different points; for example, pieces of 5000 and 3192 bytes give 8192. Returns -1
     * only when nothing at all remains.
     */
    public static int readFullyOrToEof(InputStream in, byte[] buf) throws IOException {
        int rc = in.read(buf);
        if (rc == -1) {
            return -1;
        }
        while (rc < buf.length) {
            int n = in.read(buf, rc, buf.length - rc);
            if (n == -1) {
                return rc;
            }
            rc += n;
        }
        return rc;
    }

    public static void safeClose(InputStream o) {
        if (o != null) {
            try {
                o.close();
            } catch (IOException e) {
            }
        }
    }
}
