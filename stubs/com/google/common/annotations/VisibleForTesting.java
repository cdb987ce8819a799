// Stand-in for Guava's com.google.common.annotations.VisibleForTesting (outside code): a marker.
package com.google.common.annotations;

public @interface VisibleForTesting {
}
