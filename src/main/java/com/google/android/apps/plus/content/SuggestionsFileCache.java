/*
 * Keeps JSON strings as files in a "suggestions" folder under the app cache directory, one file
 * per key. Reads treat a file as expired once its last-modified time is at least the caller's
 * lifetime in the past, so each saveJson restarts that clock. The folder is resolved once and
 * shared through a static field by all three operations. Read and write failures turn into a null
 * result or a silent no-op instead of an exception.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SuggestionsFileCache {
    /**
     * Set on first use and reused afterwards, so the Context passed on that first call decides the
     * location.
     */
    private static File sCacheDir;

    private static File getCacheDir(Context context) {
        if (sCacheDir == null) {
            sCacheDir = new File(context.getCacheDir(), "suggestions");
            // Only an exception from mkdir is logged; the File is returned whether or not the
            // folder now exists.
            if (!sCacheDir.exists()) {
                try {
                    sCacheDir.mkdir();
                } catch (Exception e) {
                    Log.e("SuggestionsFileCache", "Cannot create cache media directory: " + sCacheDir, e);
                }
            }
        }
        return sCacheDir;
    }

    public static String getCachedJson(Context context, String key, long lifetime) {
        String buffer;
        FileInputStream inputStream = null;
        try {
            File cacheDir = getCacheDir(context);
            File cacheFile = new File(cacheDir, key);
            if (!cacheFile.exists()) {
                return null;
            }
            long currentTime = System.currentTimeMillis();
            // Example: with a lifetime of 60000 ms, a file written exactly 60000 ms ago gives
            // 60000 >= 60000 and counts as expired.
            if (currentTime - cacheFile.lastModified() >= lifetime) {
                return null;
            }
            inputStream = new FileInputStream(cacheFile);
            int fileSize = (int) cacheFile.length();
            byte[] bytes = new byte[fileSize];
            int offset = 0;
            int size = fileSize;
            // read may return fewer bytes than asked, so it loops until the whole file length is
            // filled.
            while (size > 0) {
                int read = inputStream.read(bytes, offset, size);
                // Reaching end of stream early throws; the catch below turns this into a null
                // result.
                if (read < 0) {
                    throw new IOException();
                }
                offset += read;
                size -= read;
            }
            // Decodes with the platform default charset, the same one saveJson uses to encode.
            buffer = new String(bytes);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            return buffer;
        } catch (Exception e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                }
            }
            throw th;
        }
    }

    public static void saveJson(Context context, String key, String json) {
        FileOutputStream outputStream = null;
        try {
            File cacheDir = getCacheDir(context);
            File cacheFile = new File(cacheDir, key);
            // Replaces any existing file for this key, which also resets its last-modified time.
            outputStream = new FileOutputStream(cacheFile);
            outputStream.write(json.getBytes());
        } catch (Exception e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                }
            }
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeException) {
                }
            }
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException e) {
        }
    }

    public static void clearAll(Context context) {
        File cacheDir = getCacheDir(context);
        // listFiles returns null if the folder is missing or cannot be listed, and then nothing is
        // deleted.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                for (int j = 0; j < files.length; j++) {
                    files[j].delete();
                }
            }
        }
    }
}
