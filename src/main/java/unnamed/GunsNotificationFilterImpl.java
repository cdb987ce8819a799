/*
 * Decides for each notification entry whether to drop it. An entry is kept only when its key is
 * non-empty, bit 0 of its status source flags is set, and the source origin has a non-empty label
 * or a non-empty description. Every other entry is logged with its key and dropped.
 */
package unnamed;

public final class GunsNotificationFilterImpl implements ItemFilter {
  // Returns true when the notification is dropped and must not be persisted.
  @Override
  public final boolean matches(NotificationEntry entry) {
    // An empty key skips every other check and falls through to the drop at the end.
    if (!entry.key.isEmpty()) {
      Status2 status2 = entry.status;
      if (status2 == null) {
        status2 = Status2.DEFAULT_INSTANCE;
      }
      Record sourceKey = status2.source;
      if (sourceKey == null) {
        sourceKey = Record.DEFAULT_INSTANCE;
      }
      // With bit 0 clear, control also reaches the final drop. Missing status, source and origin
      // messages are read as their default instances.
      if ((sourceKey.flags & 1) != 0) {
        Status2 status2Again = entry.status;
        if (status2Again == null) {
          status2Again = Status2.DEFAULT_INSTANCE;
        }
        Record loggingKey = status2Again.source;
        if (loggingKey == null) {
          loggingKey = Record.DEFAULT_INSTANCE;
        }
        Details ids = loggingKey.origin;
        if (ids == null) {
          ids = Details.DEFAULT_INSTANCE;
        }
        if (ids.label.isEmpty()) {
          if (ids.description.isEmpty()) {
            MediaHelper.logInfo("GunsNotificationFilterImpl", "Notification dropped by GunsNotificationFilter, not persisting key: ".concat(String.valueOf(entry.key)));
            return true;
          }
          return false;
        }
        return false;
      }
    }
    MediaHelper.logInfo("GunsNotificationFilterImpl", "Notification dropped by GunsNotificationFilter, not persisting key: ".concat(String.valueOf(entry.key)));
    return true;
  }

  public GunsNotificationFilterImpl() {
  }
}
