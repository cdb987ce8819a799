package unnamed;

/** A NotificationIntentSource under the name that NotificationIntentFactory implements. */
public interface NotificationSink extends NotificationIntentSource {
}
