package com.google.android.apps.plus.iu;

import android.content.Context;
import android.os.Environment;

import java.util.HashSet;

/**
 * The process-wide instant upload manager: the accounts that the current sync has handled, and
 * the upload task of a queued media record.
 */
public final class UploadsManager {
    /** Task state: the upload waits because no external storage is mounted. */
    public static final int STATE_NO_STORAGE = 11;

    private static UploadsManager sInstance;

    private final HashSet<String> mSyncedAccounts = new HashSet<>();

    private UploadsManager() {
    }

    public static synchronized UploadsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UploadsManager();
        }
        return sInstance;
    }

    /** Forgets the accounts of the last sync; a sync starts with none handled. */
    public synchronized void resetSyncedAccounts() {
        mSyncedAccounts.clear();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The upload of one queued media record. */
    public final class UploadTask extends SyncTask {
        private final MediaRecordEntry mRecord;

        public UploadTask(MediaRecordEntry record) {
            mRecord = record;
            synchronized (UploadsManager.this) {
                mSyncedAccounts.add(record.getUploadAccount());
            }
        }

        public MediaRecordEntry getRecord() {
            return mRecord;
        }

        @Override
        public String toString() {
            return "UploadTask(" + mRecord + ", state " + state + ")";
        }
    }
}
