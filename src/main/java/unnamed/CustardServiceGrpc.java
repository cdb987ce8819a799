package unnamed;

/** The contacts UI (Custard) service's method descriptors, each built on its first call and kept here. */
public final class CustardServiceGrpc {
  public static volatile MethodDescriptor getProfileQuickActionButtonsMethod;
  public static volatile MethodDescriptor getProfilePersonCardsMethod;

  private CustardServiceGrpc() {}
}
