/*
 * Immutable action record pairing a non-null notification key with an integer action code.
 * Equality, hashing and a readable text form are all based on those two values.
 */
package unnamed;

final class NotificationActionEvent extends NotificationAction {
    private final String key;
    private final int action;

    public NotificationActionEvent(String str, int i) {
        if (str == null) {
            throw new NullPointerException("Null key");
        }
        this.key = str;
        this.action = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NotificationAction with the same key and action counts as equal, whatever its
        // concrete class.
        if (obj instanceof NotificationAction) {
            NotificationAction notificationAction = (NotificationAction) obj;
            if (this.key.equals(notificationAction.getKey()) && this.action == notificationAction.getAction()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key hash and the validated action code are each mixed in with the prime 1000003.
        int hashCode = this.key.hashCode() ^ 1000003;
        int i = this.action;
        Utils.checkEnumValue(i);
        return (hashCode * 1000003) ^ i;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String str = this.key;
        int i = this.action;
        // Codes 1, 2 and 3 print as AVATAR_CLICKED, NOTIFICATION_CLICKED and DISMISS; every other
        // code prints as CLEAR_PENDING.
        java.lang.String obj = i != 1 ? i != 2 ? i != 3 ? "CLEAR_PENDING" : "DISMISS" : "NOTIFICATION_CLICKED" : "AVATAR_CLICKED";
        return Utils.surroundPair(obj, str, "NotificationActionEvent{key=", ", action=", "}");
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int getAction() {
        return this.action;
    }
}
