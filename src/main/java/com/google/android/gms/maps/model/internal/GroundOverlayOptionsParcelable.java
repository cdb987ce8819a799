/*
 * Holds a ground overlay's image as a BitmapDescriptorParcelable plus a version number for Parcel
 * transfer. GroundOverlayOptionsParcelableCreator does the writing, which nests the image
 * descriptor.
 */
package com.google.android.gms.maps.model.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.GroundOverlayOptionsParcelableCreator;

public final class GroundOverlayOptionsParcelable
  implements SafeParcelable
{
  public static final GroundOverlayOptionsParcelableCreator CREATOR = new GroundOverlayOptionsParcelableCreator();
  public final int versionCode;
  public BitmapDescriptorParcelable image;
  
  /**
   * Fixes the version at 1 and leaves image null until it is assigned through the public field.
   */
  public GroundOverlayOptionsParcelable()
  {
    this.versionCode = 1;
  }
  
  public GroundOverlayOptionsParcelable(int versionCode, BitmapDescriptorParcelable image)
  {
    this.versionCode = versionCode;
    this.image = image;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * The image is written through the same creator, so an unassigned image reaches the creator as
   * null.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    GroundOverlayOptionsParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
