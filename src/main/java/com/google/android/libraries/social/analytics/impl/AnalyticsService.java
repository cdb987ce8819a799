/*
 * Forwards analytics payloads carried in intents to an AnalyticsClient taken from the component
 * registry, and stops itself after a quiet period. Start and bind requests both pass through the
 * synchronized handleIntent, which creates and connects the client on first use, keeps its account
 * name in step with the intent, logs the payload under this app's package name and re-arms the
 * delayed stop. onDestroy disconnects and drops the client, so the next request builds a new one.
 */
package com.google.android.libraries.social.analytics.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import unnamed.ComponentRegistry;
import unnamed.StopServiceRunnable;
import unnamed.AnalyticsClient;

public class AnalyticsService extends Service {
	  private final Handler handler = new Handler();
	  private AnalyticsClient client;
	  private final Runnable stopRunnable = new StopServiceRunnable(this);

	  @Override
	  public int onStartCommand(Intent intent, int flags, int startId) {
	    handleIntent(intent);
	    return super.onStartCommand(intent, flags, startId);
	  }

	  @Override
	  public IBinder onBind(Intent intent) {
	    handleIntent(intent);
	    // Binding clients get no interface, but their intent is still logged.
	    return null;
	  }

	  private synchronized void handleIntent(Intent intent) {
	    // Timing uses elapsedRealtimeNanos only above API 16; on older versions latency stays 0.
	    long latency, startTime = 0L;
	    if (Build.VERSION.SDK_INT > 16) {
	      startTime = SystemClock.elapsedRealtimeNanos();
	    }
	    // Cancels any pending stop before the work, so a stop left by an earlier request cannot
	    // fire during this one; it is posted again afterwards so the quiet period counts from the
	    // latest request.
	    this.handler.removeCallbacks(this.stopRunnable);
	    if (intent != null) {
	      try {
	        byte[] extension = intent.getByteArrayExtra("extra_analytics_social_extension");
	        String accountName = intent.getStringExtra("extra_analytics_account_name");
	        // The client is set up once: its account is cleared, then it is initialized and
	        // connected before the first log.
	        if (this.client == null) {
	          this.client = ComponentRegistry.get(getApplicationContext(), AnalyticsClient.class);
	          this.client.setAccountName(null);
	          this.client.initialize();
	          this.client.connect();
	        }
	        String currentAccountName = this.client.getAccountName();
	        // Updates the account only when it differs, null included: current null with "x" sets
	        // "x", and current "x" with null sets null.
	        if (((currentAccountName == null) && (accountName != null)) || ((currentAccountName != null) && (!currentAccountName.equals(accountName)))) {
	          this.client.setAccountName(accountName);
	        }
	        AnalyticsClient analyticsClient = this.client;
	        String packageName = getPackageName();
	        analyticsClient.log(packageName, extension);
	      } catch (Exception exception) {
	        Log.e("AnalyticsService", "Cannot send log through PlayLogger api", exception);
	      }
	    }
	    // Stop the service after 10 seconds without new requests
	    this.handler.postDelayed(this.stopRunnable, 10000L);
	    if (Build.VERSION.SDK_INT > 16) {
	      latency = SystemClock.elapsedRealtimeNanos() - startTime;
	    } else {
	    	latency = startTime;
	    }
	    if (Log.isLoggable("AnalyticsService", Log.DEBUG)) {
	      new StringBuilder("Latency: ").append(latency).append("ns");
	    }
	  }

	  @Override
	  public synchronized void onDestroy() {
	    if (this.client != null) {
	      this.client.disconnect();
	      this.client = null;
	    }
	    this.handler.removeCallbacks(this.stopRunnable);
	  }
}
