/*
 * Carries emulated accelerometer and gyroscope readings across a Parcel as two three-element float
 * arrays. The parcel constructor reads them in the same order that writeToParcel writes them,
 * acceleration then gyroscope, and CREATOR supplies the Parcelable factory.
 */
package com.google.android.apps.common.testing.services.environment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulates the state of the emulated sensors.
 */
public class SensorStatus implements Parcelable {
  private static final float[] defaultAcceleration = new float[] {0, 9.81f, 0};
  private static final float[] defaultGyroscope = new float[] {0, 0, 0};

  // Copies, so that reading from a parcel does not overwrite the shared defaults.
  private float[] acceleration = defaultAcceleration.clone();
  private float[] gyroscope = defaultGyroscope.clone();

  public SensorStatus(Parcel parcel) {
    // readFloatArray fills the existing three-element array in place, so each parceled array must
    // have that same length or the read throws.
    parcel.readFloatArray(acceleration);
    parcel.readFloatArray(gyroscope);
  }

  @Override
  public final String toString() {
    return String.format("Acceleration: [%f, %f, %f], Gyroscope: [%f, %f, %f]",
        acceleration[0], acceleration[1], acceleration[2],
        gyroscope[0], gyroscope[1], gyroscope[2]);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeFloatArray(acceleration);
    dest.writeFloatArray(gyroscope);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SensorStatus> CREATOR =
      new unnamed.SensorStatusCreator();
}
