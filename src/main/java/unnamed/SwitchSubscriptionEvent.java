package unnamed;

/**
 * A subscription switch was flipped: carries the request that puts the new state into effect (a
 * collexion's ProtoCountRecord, or a square's ShowNotificationsSetting). The switch mixin that
 * listens under the view sends it.
 */
public final class SwitchSubscriptionEvent implements Event {
  private final GeneratedMessage request;

  public SwitchSubscriptionEvent(GeneratedMessage request) {
    this.request = request;
  }

  public GeneratedMessage getRequest() {
    return request;
  }
}
