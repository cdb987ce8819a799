package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStrings {

	public static volatile MethodDescriptor defaultRegistry;
	public static volatile MethodDescriptor sharedRegistry;

	public static int booleanState(Boolean b) {
		if (b == null) {
			return 1;
		} else if (b) {
			return 2;
		} else {
			return 3;
		}
	}

	public static final ByteBlob2 wrapBytes(Enforcer enforcer, byte[] input) {
		enforcer.enforce();
		return new ArrayByteBlob(input);
	}

	public static String escapeBytes(ByteBlob2 pointer) {
		StringBuilder sb = new StringBuilder(sizeOf(pointer));
		for (int i = 0; i < sizeOf(pointer); i++) {
			byte b = pointer.byteAt(i);
			switch (b) {
				// Java does not recognize \a or \v, apparently.
				case (byte) '\007': sb.append(""); break;
				case (byte) '\b': sb.append(""); break;
				case (byte) '\f': sb.append(""); break;
				case (byte) '\n': sb.append(""); break;
				case (byte) '\r': sb.append(""); break;
				case (byte) '\t': sb.append(""); break;
				case (byte) '\013': sb.append(""); break;
				case (byte) '\\': sb.append("\\\\"); break;
				case (byte) '\'': sb.append("\\'"); break;
				case (byte) '"': sb.append("\\\""); break;
				default:
					if (b >= ' ' && b <= '~') {
						sb.append((char) b);
					} else {
						// Three-digit octal escape.
						sb.append('\\');
						sb.append((char) ('0' + ((b >>> 6) & 3)));
						sb.append((char) ('0' + ((b >>> 3) & 7)));
						sb.append((char) ('0' + (b & 7)));
					}
					break;
			}
		}
		return sb.toString();
	}

	public static final int sizeOf(ByteBlob2 bytes) {
		return bytes.size();
	}


	/**
	 * Pushes the balanced pieces of this blob onto the stack, joining pieces that are too short
	 * for their depth into ropes.
	 */
	public static final void flattenInto(ByteBlob2 self, ArrayDeque result) {
		if (self.isBalanced()) {
			// A balanced piece simply gets pushed onto the stack unless the top of the stack is
			// shorter than the minimum length for the next depth.
			int selfMinRopeLength = RopeByteBlob.minLength(ropeDepth((self).size()) + 1);
			if (result.isEmpty() || ((ByteBlob2)result.peek()).size() >= selfMinRopeLength) {
				result.push(self);
			} else {
				// Join the short elements on top of the stack into one rope first.
				int minRopeLength = RopeByteBlob.minLength(ropeDepth((self).size()));
				ByteBlob2 popped = (ByteBlob2)result.pop();
				while (!result.isEmpty() && ((ByteBlob2)result.peek()).size() < minRopeLength) {
					ByteBlob2 subTree = (ByteBlob2)result.pop();
					popped = new RopeByteBlob(subTree, popped);
				}
				// Append this piece, then keep merging while the stack top is still too short.
				RopeByteBlob rope = new RopeByteBlob(popped, self);
				while (!result.isEmpty() && ((ByteBlob2)result.peek()).size() < RopeByteBlob.minLength(ropeDepth((rope).totalLength) + 1)) {
					ByteBlob2 cat = (ByteBlob2)result.pop();
					rope = new RopeByteBlob(cat, rope);
				}
				result.push(rope);
			}
		} else if (self instanceof RopeByteBlob) {
			RopeByteBlob selfRop = (RopeByteBlob)self;
			int[] minLengths = RopeByteBlob.MIN_LENGTH_BY_DEPTH;

			flattenInto(selfRop.left, result);
			flattenInto(selfRop.right, result);
		} else {
			// Only balanced pieces and ropes are expected here.
			throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + (self).getClass());
		}
	}

	private static final int ropeDepth(int length) {
		int result = Arrays.binarySearch(RopeByteBlob.MIN_LENGTH_BY_DEPTH, length);
		if (result < 0) {
			// If the exact length wasn't found, the negative value encodes the insertion point;
			// take the index just below it.
			result = -(result + 1) - 1;
		}
		return result;
	}

	public static int decrement(int value) { return value - 1; }
}
