// Stand-in for Guava's com.google.common.annotations.GwtCompatible (outside code): a marker.
package com.google.common.annotations;

public @interface GwtCompatible {
}
