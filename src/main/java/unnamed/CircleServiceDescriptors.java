/*
 * Static helpers for argument checks and pre-sized collections, plus the holder of method
 * descriptors that CirclesDataServiceStub builds on first use while locking this class. The
 * constructors keep no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class CircleServiceDescriptors {
	private CircleServiceDescriptors() {
	}

	public CircleServiceDescriptors(final byte[] array) {
	}

	/**
	 * Throws IllegalStateException with a String.format message only when condition is false, so
	 * the format work happens only on failure.
	 */
	public static void checkArgument(final boolean condition, final String format, final Object... args) {
		if (!condition) {
			throw new IllegalStateException(String.format(format, args));
		}
	}

	public static void checkNotNull(final Object reference) {
		if (reference == null) {
			// throw null raises a NullPointerException with no message.
			throw null;
		}
	}

	// Hash map capacity for n entries at load factor 0.75
	public static int hashMapCapacity(final int n) {
		// Below 3 the result is n+1; otherwise n/0.75+1 truncated, so n=6 gives 9 and n=10 gives
		// 14; from 2^30 up it is Integer.MAX_VALUE. An n below -1 gives a negative capacity, which
		// LinkedHashMap rejects with IllegalArgumentException.
		if (n < 3) {
			return n + 1;
		}
		if (n < 1073741824) {
			return (int)(n / 0.75f + 1.0f);
		}
		return Integer.MAX_VALUE;
	}

	public void applyOptions(final RequestTask requestTask) {
	}

	public static LinkedHashMap newLinkedHashMapWithExpectedSize(final int n) {
		return new LinkedHashMap(hashMapCapacity(n));
	}

	public static List newArrayListWithCapacity(final int n) {
		if (n == 0) {
			// Zero returns the immutable empty list, so callers cannot add to it; a negative n
			// makes ArrayList throw IllegalArgumentException.
			return Collections.emptyList();
		}
		return new ArrayList(n);
	}

	// Lazily built RPC method descriptors
	public static volatile MethodDescriptor deleteCircleMethod;
	public static volatile MethodDescriptor viewerCirclesDescriptor;
	public static volatile MethodDescriptor acknowledgeAddCircleLegalNoticeDescriptor;
	public static volatile MethodDescriptor createCircleDescriptor;
	public static volatile MethodDescriptor profileCircleMembershipsDescriptor;
	public static volatile MethodDescriptor modifyCircleMembershipsDescriptor;
	public static volatile MethodDescriptor editCircleMethod;
	public static volatile MethodDescriptor circleDetailsMethod;
	public static volatile MethodDescriptor createOrReadFollowingCircleDescriptor;
}
