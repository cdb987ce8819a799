/*
 * Carries a camera update through a Parcel as a version number, an int type and a Bundle of
 * parameters. Writing goes through CameraUpdateParcelableCreator.
 */
package com.google.android.gms.maps.model.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.CameraUpdateParcelableCreator;

public final class CameraUpdateParcelable
  implements SafeParcelable
{
  public static final CameraUpdateParcelableCreator CREATOR = new CameraUpdateParcelableCreator();
  public Bundle params;
  public final int versionCode;
  /**
   * Unlike versionCode, this is not final and can be changed after construction.
   */
  public int type;
  
  public CameraUpdateParcelable(int versionCode, int type, Bundle params)
  {
    this.versionCode = versionCode;
    this.type = type;
    this.params = params;
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // flags is not passed on, so it cannot change what is written.
    CameraUpdateParcelableCreator.writeToParcel(this, parcel);
  }
}
