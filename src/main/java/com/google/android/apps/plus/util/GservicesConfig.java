/*
 * Reports instant share as enabled unless both the Gservices flag (true when unset) and the local
 * ENABLE_INSTANT_SHARE property are false, so either one can turn it on.
 */
package com.google.android.apps.plus.util;

import android.content.Context;

import com.google.android.gsf.EsGservices;

public final class GservicesConfig
{
  public static boolean isInstantShareEnabled(Context context)
  {
    boolean flag = true;
    boolean gservicesFlag = EsGservices.getBoolean(context.getContentResolver(), "plusone:enable_instant_share", true);
    if ((!gservicesFlag) && (!Property.ENABLE_INSTANT_SHARE.getBoolean()))
      flag = false;
    return flag;
  }
}
