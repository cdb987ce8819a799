/*
 * Lets a source add sync tasks to a caller's collection and reset sync state.
 */
package com.google.android.picasasync;

import java.util.Collection;

public interface SyncTaskProvider {
    void collectTasks(Collection<SyncTask> tasks);
    void resetSyncStates();
}
