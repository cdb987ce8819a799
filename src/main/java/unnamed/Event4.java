/*
 * Value holder for one event payload, whose equals, hashCode and toString all derive from the
 * payload alone; code and priority appear only as fixed text in toString and as a constant in
 * hashCode.
 */
package unnamed;

public final class Event4 {
    public Object payload;

    public Event4() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event4) {
            Event4 event4 = (Event4) obj;
            if (this.payload.equals(event4.payload)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The payload hash is XORed with a fixed constant, multiplied by 1000003 and XORed with 1,
        // so equal payloads always give equal hashes.
        int hash = this.payload.hashCode() ^ 0xd5009d89;
        Utils.checkEnumValue(1);
        return hash * 1000003 ^ 1;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.payload.toString());
        StringBuilder sb = new StringBuilder(valueOf.length() + 62);
        sb.append("Event{code=");
        sb.append((String) null);
        sb.append(", payload=");
        sb.append(valueOf);
        sb.append(", priority=DEFAULT}");
        return sb.toString();
    }

    public Event4(Object obj) {
        this.payload = obj;
    }
}
