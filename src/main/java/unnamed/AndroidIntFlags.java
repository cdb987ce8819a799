/*
 * Holds a zero int constant whose static block also reads Flag2.EMPTY.
 */
package unnamed;

final class AndroidIntFlags {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Flag2 initial = Flag2.EMPTY;
    }
}
