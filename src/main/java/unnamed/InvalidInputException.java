/*
 * A package-private IllegalArgumentException subtype that carries only a message.
 */
package unnamed;

final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String str) {
        super(str);
    }
}
