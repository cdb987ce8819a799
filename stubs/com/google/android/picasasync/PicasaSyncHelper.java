// Stand-in for the picasasync library's com.google.android.picasasync.PicasaSyncHelper (outside
// code): only the state of one running sync, which long scans check to stop early.
package com.google.android.picasasync;

public class PicasaSyncHelper {
    /** One running sync; stopSync asks the work done under it to stop. */
    public static class SyncContext {
        private volatile boolean mInterrupted;

        public void stopSync() {
            mInterrupted = true;
        }

        public boolean syncInterrupted() {
            return mInterrupted;
        }
    }
}
