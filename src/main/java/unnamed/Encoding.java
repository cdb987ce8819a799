/*
 * Value type that names a wire encoding. The only constructor is private and sets the name to
 * "proto", so createProto is the single way to get one, and all instances compare equal.
 */
package unnamed;

public final class Encoding {
    private final String name;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Encoding)) {
                return false;
            }
            Encoding encoding = (Encoding) obj;
            if (!this.name.equals(encoding.name)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // XOR with 1000003 keeps hashCode consistent with equals, which compares only the name.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        String str = this.name;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 35);
        sb.append("Encoding{name=\"");
        sb.append(str);
        sb.append("\"}");
        return sb.toString();
    }

    private Encoding() {
        this.name = "proto";
    }

    public static Encoding createProto() {
        return new Encoding();
    }
}
