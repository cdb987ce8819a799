/*
 * Maps integer codes to block actions: each constant keeps its code, getNumber and toString expose
 * it, and forNumber turns a code back into a constant.
 */
package unnamed;

public enum BlockAction implements CodedEnum {
    UNKNOWN_BLOCK_ACTION(0), BLOCK(1), UNBLOCK(2);

    public final int value;

    BlockAction(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Codes 0 to 2 give a constant; any other code, e.g. 3, gives null, so callers must check the
     * result.
     */
    public static BlockAction forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_BLOCK_ACTION;
            case 1:
                return BLOCK;
            case 2:
                return UNBLOCK;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
