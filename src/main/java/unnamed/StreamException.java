/*
 * Checked throwable base whose subclasses report an integer error code through errorCode.
 */
package unnamed;

public abstract class StreamException extends Throwable {
    public abstract int errorCode();

}
