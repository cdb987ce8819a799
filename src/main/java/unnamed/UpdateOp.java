/*
 * A value object describing one change to a run of items: its type, starting position, item count
 * and optional payload. equals compares all four fields and treats two null payloads as equal,
 * while hashCode leaves out the payload, so ops that differ only in payload share a hash.
 */
package unnamed;

public final class UpdateOp {

    public int itemCount;
    public Object payload;
    public int positionStart;
    /**
     * toString names type codes 1, 2 and 4 as add, rm and up; any other value prints as ??.
     */
    public int type;

    public UpdateOp(int type, int startPosition, int itemCount, Object payload) {

        this.type = type;
        this.positionStart = startPosition;
        this.itemCount = itemCount;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp op = (UpdateOp) obj;
        if (this.type != op.type) {
            return false;
        }
        if (this.itemCount != op.itemCount) {
            return false;
        }
        if (this.positionStart != op.positionStart) {
            return false;
        }
        // Payloads are compared with equals, so two distinct but equal payload objects still
        // match.
        if (this.payload != null) {
            if (!this.payload.equals(op.payload)) {
                return false;
            }
        } else if (op.payload != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, type 1, start 2 and count 3 give (31 + 2) * 31 + 3 = 1026.
        return ((this.type * 31) + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        String str;
        switch (this.type) {
            case 1:
                str = "add";
                break;
            case 2:
                str = "rm";
                break;
            case 4:
                str = "up";
                break;
             default:
                str = "??";
                break;
        }
        // A removal of 2 items at position 5 prints as the identity hash followed by
        // [rm,s:5c:2,p:null].
        return append.append(str).append(",s:").append(this.positionStart).append("c:").append(this.itemCount).append(",p:").append(this.payload).append("]").toString();
    }
}
