package unnamed;

/** The profiles data service's method descriptors, each built on its first call and kept here. */
public final class ProfilesDataServiceGrpc {
  public static volatile MethodDescriptor profileCircleMembershipMethod;

  private ProfilesDataServiceGrpc() {}
}
