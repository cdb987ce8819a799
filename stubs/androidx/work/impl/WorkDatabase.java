// Stand-in for androidx.work.impl.WorkDatabase (AndroidX WorkManager, not fetched): the type of
// WorkManager's database, which the app's own minified WorkManager code opens and queries.
package androidx.work.impl;

public abstract class WorkDatabase {
}
