/*
 * Hands every received broadcast to EsSyncAdapterService's mandatory sync request, ignoring the
 * intent's contents.
 */
package com.google.android.apps.plus.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MandatorySyncAlarmReceiver extends BroadcastReceiver
{
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    EsSyncAdapterService.requestMandatorySync(paramContext);
  }
}
