/*
 * Unchecked exception that carries no message or other state of its own.
 */
package unnamed;

public final class CardException extends RuntimeException {
}
