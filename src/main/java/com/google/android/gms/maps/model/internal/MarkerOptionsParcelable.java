/*
 * Holds a marker's icon as a BitmapDescriptorParcelable plus a version number for Parcel transfer.
 * MarkerOptionsParcelableCreator does the writing.
 */
package com.google.android.gms.maps.model.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.MarkerOptionsParcelableCreator;

public final class MarkerOptionsParcelable
  implements SafeParcelable
{
  public static final MarkerOptionsParcelableCreator CREATOR = new MarkerOptionsParcelableCreator();
  public final int versionCode;
  public BitmapDescriptorParcelable icon;
  
  /**
   * Fixes the version at 1 and leaves icon null until it is set through the public field.
   */
  public MarkerOptionsParcelable()
  {
    this.versionCode = 1;
  }
  
  public MarkerOptionsParcelable(int versionCode, BitmapDescriptorParcelable icon)
  {
    this.versionCode = versionCode;
    this.icon = icon;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Whatever icon is set at this moment, null included, is what the creator writes.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    MarkerOptionsParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
