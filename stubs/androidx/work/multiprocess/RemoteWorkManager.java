// Stand-in for androidx.work.multiprocess.RemoteWorkManager (AndroidX WorkManager's multiprocess
// library, not fetched): the client that hands work to the work manager of another process. The
// library is not on this machine, so no client is ever made (the app then fails as it does
// without the library).
package androidx.work.multiprocess;

public abstract class RemoteWorkManager {
}
