/*
 * Parcelable naming a section, whether it is snippeted and its snippet length, with a version
 * code; all fields are set once in the constructor.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.m;

public class Section
  implements az
{
  public static final m CREATOR = new m();
  public final boolean snippeted;
  public final String name;
  public final int snippetLength;
  public final int f;
  
  public Section(int versionCode, String name, boolean snippeted, int snippetLength)
  {
    this.f = versionCode;
    this.name = name;
    this.snippeted = snippeted;
    this.snippetLength = snippetLength;
  }
  
  public int describeContents()
  {
    m creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    m creator = CREATOR;
    // Serialization goes to a static method on the CREATOR's class, given this object and the
    // parcel; flags are not passed on.
    m.a$2376aefb(this, out);
  }
}
