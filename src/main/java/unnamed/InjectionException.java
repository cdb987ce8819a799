/*
 * Unchecked exception wrapping a ClassCastException hit while running an injector factory.
 */
package unnamed;

public final class InjectionException extends RuntimeException {
    public InjectionException(String str, ClassCastException reason) {
        super(str, reason);
    }
}
