package unnamed;

/** The builder of NotificationCardData (its newBuilder()). */
public final class NotificationCardDataBuilder extends MessageBuilder2 {
  public NotificationCardDataBuilder() {
    super(NotificationCardData.DEFAULT_INSTANCE);
  }
}
