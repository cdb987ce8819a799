package com.google.android.apps.plus.launch;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The host device's position, from -Dlaunch.location=lat,lng[,accuracy in meters]: its location
 * providers are on, each knows the position as its last fix, and a screen that asks for updates
 * gets a fix of it, as a device's GPS gives one soon after (Robolectric's device has no fix).
 */
public final class HostLocation {
  private static Location position;
  /** The listeners that had their first fix. */
  private static final Set<LocationListener> served = Collections.newSetFromMap(new IdentityHashMap<>());

  private HostLocation() {}

  /** Gives the device the position of -Dlaunch.location, if one is given. */
  public static void setUp(Context context) {
    String[] given = System.getProperty("launch.location", "").split(",");
    if (given.length < 2) {
      return;
    }
    position = new Location(LocationManager.GPS_PROVIDER);
    position.setLatitude(Double.parseDouble(given[0].trim()));
    position.setLongitude(Double.parseDouble(given[1].trim()));
    if (given.length > 2) {
      position.setAccuracy(Float.parseFloat(given[2].trim()));
    }
    ShadowLocationManager locations = shadow(context);
    locations.setLocationEnabled(true);
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      locations.setProviderEnabled(provider, true);
      locations.setLastKnownLocation(provider, fix(provider));
    }
  }

  /** Gives each listener that asked for updates since the last call its first fix. */
  public static void deliver(Context context) {
    if (position == null) {
      return;
    }
    ShadowLocationManager locations = shadow(context);
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      List<LocationListener> listeners = locations.getLocationUpdateListeners(provider);
      if (!served.containsAll(listeners)) {
        served.addAll(listeners);
        locations.simulateLocation(provider, fix(provider));
      }
    }
  }

  /** The position as the provider's fix of now. */
  private static Location fix(String provider) {
    Location fix = new Location(position);
    fix.setProvider(provider);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    return fix;
  }

  private static ShadowLocationManager shadow(Context context) {
    return Shadows.shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
  }
}
