// Stand-in for com.google.android.picasasync.SyncTask (outside code): one unit of photo sync work
// that a SyncTaskProvider hands to the sync service's queue; the files call no member of it.
package com.google.android.picasasync;

public abstract class SyncTask {
}
