/*
 * Event that carries one public, final and unchecked comment id string. It keeps Object's
 * identity-based equality.
 */
package unnamed;

public final class CommentIdWrapper implements Event {
    public final String value;

    public CommentIdWrapper(String value) {
        this.value = value;
    }
}
