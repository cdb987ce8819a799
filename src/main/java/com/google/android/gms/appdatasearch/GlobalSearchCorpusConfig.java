/*
 * Parcelable pairing a version code with an int array of global-search section mappings.
 */
package com.google.android.gms.appdatasearch;

import android.os.Parcel;

import com.google.android.gms.internal.az;
import com.google.android.gms.internal.f;

public class GlobalSearchCorpusConfig
  implements az
{
  public static final f CREATOR = new f();
  public final int[] globalSearchSectionMappings;
  public final int f_2;
  
  public GlobalSearchCorpusConfig(int versionCode, int[] globalSearchSectionMappings)
  {
    this.f_2 = versionCode;
    // The caller's array is stored without copying, so later changes to it show through this final
    // field.
    this.globalSearchSectionMappings = globalSearchSectionMappings;
  }
  
  public int describeContents()
  {
    f creator = CREATOR;
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    f creator = CREATOR;
    f.a$35eb6827(this, out);
  }
}
