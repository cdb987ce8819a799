// Stand-in for androidx.work.WorkManager (AndroidX WorkManager, not fetched): the type under which
// the app's components hand the work manager around.
package androidx.work;

public abstract class WorkManager {
}
