/*
 * An abort signal as a MediaException whose message is null and which has no cause.
 */
package unnamed;

public final class AbortedException extends MediaException {
    protected AbortedException() {
        super((String)null);
    }
}
