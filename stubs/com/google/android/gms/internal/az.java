// Stand-in for Play services' com.google.android.gms.internal.az (outside code): a Parcelable
// written in the safe-parcel format.
package com.google.android.gms.internal;

import android.os.Parcelable;

public interface az extends Parcelable {
}
