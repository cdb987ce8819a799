/*
 * Logs creation and destruction, returns START_STICKY from each start request so the system
 * restarts it, and refuses binding by returning null. It does no other work.
 */
package com.google.android.apps.circles.realtimechat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ConnectionService extends Service {

  @Override
  public void onCreate() {
    Log.i("Service being created");  
  }
  
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.i("returning START_STICKY");
    return START_STICKY;
  }
  
  @Override
  public void onDestroy() {
    Log.i("Service being destroyed");
  }
  
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
