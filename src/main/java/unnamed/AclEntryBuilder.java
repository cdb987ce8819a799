/*
 * Mutable holder whose build() passes itself to the AclEntry constructor.
 */
package unnamed;

public final class AclEntryBuilder {
    public String photoUrl;
    public Object square;
    public boolean isPublic;

    public final AclEntry build() { return new AclEntry(this); }
}
