/*
 * Parcelable carrying only a version code; describeContents reports no special contents and
 * writeToParcel defers to a static method on the CREATOR's class.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.k;

public class RequestIndexingSpecification
  implements az
{
  public static final k CREATOR = new k();
  public final int f;
  
  public RequestIndexingSpecification(int versionCode)
  {
    this.f = versionCode;
  }
  
  public int describeContents()
  {
    k creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    k creator = CREATOR;
    k.a$1758d678(this, out);
  }
}
