// Stand-in for Play services' com.google.android.gms.internal.i (outside code): the maps
// service's maker of bitmap descriptors. A plain stand-in: no maps service is rebuilt.
package com.google.android.gms.internal;

public interface i {
}
