/*
 * Parcelable carrying only a version code; describeContents reports no special contents and
 * writeToParcel defers to a static method on the CREATOR's class.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.g;

public class GlobalSearchQuerySpecification
  implements az
{
  public static final g CREATOR = new g();
  public final int f;
  
  public GlobalSearchQuerySpecification(int versionCode)
  {
    this.f = versionCode;
  }
  
  public int describeContents()
  {
    g creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    g creator = CREATOR;
    g.a$7415c6d6(this, out);
  }
}
