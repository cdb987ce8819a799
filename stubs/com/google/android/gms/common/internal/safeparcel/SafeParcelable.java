// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelable
// (outside code): a Parcelable written in the safe-parcel format.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
