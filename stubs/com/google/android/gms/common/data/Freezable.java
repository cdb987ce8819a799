// Stand-in for Play services' com.google.android.gms.common.data.Freezable (outside code): a data
// object that can be turned into a kept copy.
package com.google.android.gms.common.data;

public interface Freezable<T> {
}
