/*
 * Parcelable holding just a version code, settable through the constructor.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.n;

public class SuggestSpecification
  implements az
{
  public static final n CREATOR = new n();
  public final int f;
  
  public SuggestSpecification()
  {
    // The no-argument form defaults the version code to 2, the same default CorpusStatus uses in
    // its no-argument constructor.
    this(2);
  }
  
  public SuggestSpecification(int versionCode)
  {
    this.f = versionCode;
  }
  
  public int describeContents()
  {
    n creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    n creator = CREATOR;
    n.a$16cbb803(this, out);
  }
}
