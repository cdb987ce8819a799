// Stand-in for androidx.work.WorkerParameters (AndroidX WorkManager, not fetched): the type of
// the parameters that a worker is started with; the app's files pass it on.
package androidx.work;

public final class WorkerParameters {
}
