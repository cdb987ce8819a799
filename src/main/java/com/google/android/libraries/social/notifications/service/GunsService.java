/*
 * Runs notification service commands off the main thread. onCreate refreshes every registered
 * Refreshable5 and creates a worker pool. Each onStartCommand wraps its intent and start id in a
 * ServiceCommand run on that pool, and onDestroy shuts the pool down.
 */
package com.google.android.libraries.social.notifications.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import com.google.android.apps.circles.compatibility.SystemProperties;

import unnamed.ComponentRegistry;
import unnamed.Refreshable5;
import unnamed.ServiceCommand;
import unnamed.WorkerPool;
import unnamed.WorkerPoolProvider;

public final class GunsService extends Service {
    private WorkerPool taskRunner;

    /**
     * Returns -1 when the intent carries no account id extra.
     */
    public static int getAccountId(Intent intent) {
        return intent.getIntExtra("com.google.android.libraries.social.notifications.account_id", -1);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        List<Refreshable5> connectivityMonitors = (List<Refreshable5>) ComponentRegistry.getAll(getApplicationContext(), Refreshable5.class);
        for (Refreshable5 connectivityMonitor2 : connectivityMonitors) {
            connectivityMonitor2.refresh();
        }
        // Read from the debug.nots.service_thread_cnt system property, defaulting to 1 when unset,
        // and passed to getPool.
        int systemProperties = SystemProperties.getInt("debug.nots.service_thread_cnt", 1);
        this.taskRunner = ComponentRegistry.get(getApplicationContext(), WorkerPoolProvider.class).getPool(systemProperties);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.taskRunner.shutdown();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        WorkerPool workerPool = this.taskRunner;
        ServiceCommand serviceCommand = new ServiceCommand(this, startId, intent, 0);
        workerPool.execute(serviceCommand);
        // 2 is START_NOT_STICKY: if the process is killed, the service is not restarted until a
        // new command arrives.
        return 2;
    }
}
