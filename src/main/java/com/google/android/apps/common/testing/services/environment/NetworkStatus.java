package com.google.android.apps.common.testing.services.environment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulates the state of the emulated network status.
 */
public class NetworkStatus implements Parcelable {
  /**
   * Enumerates the possible simulated network latencies.
   */
  public enum NetworkLatency {
    /**
     * No simulated latency.
     */
    NONE,

    /**
     * UMTS/3G-like latency.
     */
    UMTS,

    /**
     * EDGE/2G-like latency.
     */
    EDGE,

    /**
     * GPRS-like latency.
     */
    GPRS,

    /**
     * GSM-like latency.
     */
    GSM
  }

  /**
   * Enumerates the possible simulated network speeds.
   */
  public enum NetworkSpeed {
    /**
     * Full speed.
     */
    FULL,

    /**
     * HSDPA-like speed.
     */
    HSDPA,

    /**
     * UMTS/3G-like speed.
     */
    UMTS,

    /**
     * EDGE/2G-like speed.
     */
    EDGE,

    /**
     * GPRS-like speed.
     */
    GPRS,

    /**
     * HSCSD-like speed.
     */
    HSCSD,

    /**
     * GSM-like speed.
     */
    GSM
  }

  /**
   * Fields are filled only from a parcel and are final, so an instance never changes after
   * unparceling.
   */
  private final long minLatency;
  private final long maxLatency;
  private final double uploadSpeed;
  private final double downloadSpeed;

  /**
   * Reads the fields in the same order writeToParcel writes them: two longs, then two doubles.
   * Changing either order without the other misreads every value.
   */
  public NetworkStatus(Parcel parcel) {
    minLatency = parcel.readLong();
    maxLatency = parcel.readLong();
    uploadSpeed = parcel.readDouble();
    downloadSpeed = parcel.readDouble();
  }

  @Override
  public final String toString() {
    // Prints latency in ms and speeds in kbit/s with one decimal, e.g. "latency: 0-0 ms, speed:
    // 1500.0 kbit/s up 1500.0 kbit/s down".
    return String.format("NetworkStatus [latency: %d-%d ms, speed: %.1f kbit/s up %.1f kbit/s down]",
        minLatency, maxLatency, uploadSpeed, downloadSpeed);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(minLatency);
    dest.writeLong(maxLatency);
    dest.writeDouble(uploadSpeed);
    dest.writeDouble(downloadSpeed);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no special content flags.
    return 0;
  }

  public static final Parcelable.Creator<NetworkStatus> CREATOR =
      new unnamed.NetworkStatusCreator();
}
