/*
 * Parcelable holder for a document lookup result: a version code, an error message and three
 * Bundles, stored as passed with no null defaults. writeToParcel hands the whole object to a
 * static method on the CREATOR's class.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.d;

public class DocumentResults
  implements az
{
  public static final d CREATOR = new d();
  public final int f;
  public final Bundle n;
  public final String mErrorMessage;
  public final Bundle l;
  public final Bundle m;
  
  public DocumentResults(int versionCode, String errorMessage, Bundle foundUriSet, Bundle bundle, Bundle sectionContent)
  {
    this.f = versionCode;
    this.mErrorMessage = errorMessage;
    // l, m and n take foundUriSet, bundle and sectionContent in that order, which differs from the
    // order the fields are declared.
    this.l = foundUriSet;
    this.m = bundle;
    this.n = sectionContent;
  }
  
  public int describeContents()
  {
    d creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    d creator = CREATOR;
    d.a$46b668c5(this, out);
  }
}
