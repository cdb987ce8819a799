// Stand-in for androidx.work.impl.WorkManagerImpl (AndroidX WorkManager, not fetched): the
// process's one work manager, made by initialize and read by getInstance (which fails, as the
// real one does, while none was made), with its context, settings and the remote client that the
// multiprocess library would add.
package androidx.work.impl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.multiprocess.RemoteWorkManager;

public class WorkManagerImpl extends WorkManager {
    public static final Object sLock = new Object();
    private static WorkManagerImpl sInstance;

    public final Context mContext;
    public final Configuration mConfiguration;
    public RemoteWorkManager mRemoteWorkManager;

    public WorkManagerImpl(Context context, Configuration configuration) {
        this.mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.mConfiguration = configuration;
    }

    public static void initialize(Context context, Configuration configuration) {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new WorkManagerImpl(context, configuration);
            }
        }
    }

    public static WorkManagerImpl getInstance(Context context) {
        synchronized (sLock) {
            if (sInstance == null) {
                throw new IllegalStateException("WorkManager is not initialized properly.");
            }
            return sInstance;
        }
    }
}
