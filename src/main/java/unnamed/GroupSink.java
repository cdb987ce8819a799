package unnamed;

/** A NotificationIntentHandler under the name that NotificationIntentFactory implements. */
public interface GroupSink extends NotificationIntentHandler {
}
