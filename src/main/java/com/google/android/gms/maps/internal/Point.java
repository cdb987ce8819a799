/*
 * Wraps an android.graphics.Point together with a version number so it can be written to a Parcel.
 * Equality, hashing and text all defer to the wrapped point, and writing is handed to the static
 * PointCreator.
 */
package com.google.android.gms.maps.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.PointCreator;

public class Point
  implements SafeParcelable
{
  public static final PointCreator CREATOR = new PointCreator();
  public final int versionCode;
  /**
   * Must be non-null, since equals, hashCode and toString all dereference it.
   */
  public final android.graphics.Point point;
  
  public Point(int versionCode, android.graphics.Point point)
  {
    this.versionCode = versionCode;
    this.point = point;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Compares only the wrapped points and ignores versionCode, so wrappers with versions 1 and 2
   * around the same point are equal.
   */
  public boolean equals(Object other)
  {
    boolean result = true;
    if (this == other) {
      return result;
    }
    if (!(other instanceof Point))
    {
      result = false;
      return result;
    }
    Point otherPoint = (Point)other;
    result = this.point.equals(otherPoint.point);
    return result;
  }
  
  public int hashCode()
  {
    // Consistent with equals because both look only at point.
    return this.point.hashCode();
  }
  
  public String toString()
  {
    return this.point.toString();
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    PointCreator.writeToParcel(this, parcel, flags);
  }
}
