/*
 * Carries a bitmap descriptor through a Parcel as a version number, a byte type tag, a Bundle of
 * parameters and a Bitmap. Writing is delegated to BitmapDescriptorParcelableCreator, and CREATOR
 * is the Parcelable entry point for rebuilding instances.
 */
package com.google.android.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.BitmapDescriptorParcelableCreator;

public final class BitmapDescriptorParcelable
  implements SafeParcelable
{
  public static final BitmapDescriptorParcelableCreator CREATOR = new BitmapDescriptorParcelableCreator();
  public Bitmap bitmap;
  public Bundle params;
  public final int versionCode;
  /**
   * Stored as a byte, so only tags from -128 to 127 fit.
   */
  public byte type;
  
  public BitmapDescriptorParcelable(int versionCode, byte type, Bundle params, Bitmap bitmap)
  {
    this.versionCode = versionCode;
    this.type = type;
    this.params = params;
    this.bitmap = bitmap;
  }
  
  /**
   * Zero declares no file descriptors among the contents.
   */
  public final int describeContents()
  {
    return 0;
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    BitmapDescriptorParcelableCreator.writeToParcel(this, parcel, flags);
  }
}
