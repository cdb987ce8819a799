/*
 * Immutable parcelable status record for a corpus: a found flag, two sequence numbers, a committed
 * document count and an extra Bundle, plus a version code in f. Parceling is handed to a static
 * method on the CREATOR's class.
 */
package com.google.android.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import com.google.android.gms.internal.ap;
import com.google.android.gms.internal.az;
import com.google.android.gms.internal.c;

public class CorpusStatus
  implements az
{
  public static final c CREATOR = new c();
  public final boolean g;
  public final long h;
  public final long i;
  public final long j;
  public final Bundle k;
  public final int f;
  
  CorpusStatus()
  {
    // Default instance: version 2, not found, all counters zero and an empty Bundle.
    this(2, false, 0L, 0L, 0L, null);
  }
  
  public CorpusStatus(int versionCode, boolean found, long lastIndexedSeqno, long lastCommittedSeqno, long committedNumDocuments, Bundle bundle)
  {
    this.f = versionCode;
    this.g = found;
    this.h = lastIndexedSeqno;
    this.i = lastCommittedSeqno;
    this.j = committedNumDocuments;
    // A null bundle is replaced with an empty one, so k is never null.
    if (bundle == null) {
      bundle = new Bundle();
    }
    this.k = bundle;
  }
  
  public int describeContents()
  {
    c creator = CREATOR;
    return 0;
  }
  
  public boolean equals(Object object)
  {
    boolean equal = false;
    if ((object instanceof CorpusStatus))
    {
      object = (CorpusStatus)object;
      // Compares every field except the version code f.
      if ((ap.a(this.g, ((CorpusStatus)object).g)) && (ap.a(this.h, ((CorpusStatus)object).h)) && (ap.a(this.i, ((CorpusStatus)object).i)) && (ap.a(this.j, ((CorpusStatus)object).j)) && (ap.a(this.k, ((CorpusStatus)object).k))) {
        equal = true;
      }
    }
    return equal;
  }
  
  public int hashCode()
  {
    // Leaves k out of the hash while equals compares it; objects equal on all five fields still
    // hash alike because they share these four.
    return Arrays.hashCode(new Object[] { Boolean.valueOf(this.g), Long.valueOf(this.h), Long.valueOf(this.i), Long.valueOf(this.j) });
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    c creator = CREATOR;
    c.a$207771a2(this, out);
  }
}
