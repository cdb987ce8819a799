/*
 * Declares a final class whose only member overrides Object's toString.
 */
package unnamed;

public final class StubToString {
    @Override // java.lang.Object
    public final String toString() {
        throw null;
    }
}
