/*
 * Tag text is Class.toString(): "class " plus NotificationFilter's full name.
 */
package unnamed;

final class HighlightsTags {
    static final String TAG = NotificationFilter.class.toString();
}
