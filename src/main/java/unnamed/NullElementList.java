/*
 * Implements ArrayHolder through overloaded constructors that differ only by the primitive array
 * type they take. None of them reads its argument, and the class holds no state. The int[]
 * overload makes four items, the boolean[] and char[] overloads make two each, and the rest make
 * one.
 */
package unnamed;

import java.util.Arrays;

// Each constructor builds a list of placeholder items and does not keep it.
public final class NullElementList implements ArrayHolder {

        public NullElementList(boolean[] arrayF) {
                Arrays.asList(new Item3[] {new NullableItem(null), new NullableItem(null)});
        }

        public NullElementList() {
                Arrays.asList(new Item3[] {new NullableItem(null)});
        }

        public NullElementList(char[] arrayF) {
                Arrays.asList(new Item3[]{new NullableItem(null), new NullableItem(null)});
        }

        public NullElementList(byte[] arrayF) {
                Arrays.asList(new Item3[] {new NullableItem(null)});
        }

        public NullElementList(short[] arrayF) {
                Arrays.asList(new Item3[] {new NullableItem(null)});
        }

        public NullElementList(int[] arrayF) {
                // Unlike the other constructors, this one uses a NullableItem array, not an Item3
                // array.
                Arrays.asList(new NullableItem[] {new NullableItem(null), new NullableItem(null), new NullableItem(null), new NullableItem(null)});
        }
}
