/*
 * Parcelable description of a registered section: name, format, a noIndex flag, a weight and an
 * indexPrefixes flag, plus a version code, all set once in the constructor.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.j;

public class RegisterSectionInfo
  implements az
{
  public static final j CREATOR = new j();
  public final String format;
  public final boolean noIndex;
  public final String name;
  public final int weight;
  public final boolean indexPrefixes;
  public final int f;
  
  public RegisterSectionInfo(int versionCode, String name, String format, boolean noIndex, int weight, boolean indexPrefixes)
  {
    this.f = versionCode;
    this.name = name;
    this.format = format;
    this.noIndex = noIndex;
    this.weight = weight;
    this.indexPrefixes = indexPrefixes;
  }
  
  public int describeContents()
  {
    j creator = CREATOR;
    return 0;
  }
  
  public boolean equals(Object object)
  {
    boolean equal = false;
    if ((object instanceof RegisterSectionInfo))
    {
      object = (RegisterSectionInfo)object;
      // Equality depends only on name, format and noIndex; weight, indexPrefixes and the version
      // code play no part, so sections differing only in weight compare equal.
      if ((this.name.equals(((RegisterSectionInfo)object).name)) && (this.format.equals(((RegisterSectionInfo)object).format)) && (this.noIndex == ((RegisterSectionInfo)object).noIndex)) {
        equal = true;
      }
    }
    return equal;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    j creator = CREATOR;
    // Serialization goes to a static method on the CREATOR's class, given this object and the
    // parcel; flags are not passed on.
    j.a$29561810(this, out);
  }
}
