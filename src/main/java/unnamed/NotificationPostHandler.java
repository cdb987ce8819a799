package unnamed;

/** A NotificationPublisher under the name that NotificationPoster and NotificationModuleRegistrar use. */
public interface NotificationPostHandler extends NotificationPublisher {
}
