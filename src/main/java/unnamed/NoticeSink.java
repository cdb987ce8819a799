package unnamed;

/** The NotificationService under the name that NotificationSender implements. */
public interface NoticeSink extends NotificationService {
}
