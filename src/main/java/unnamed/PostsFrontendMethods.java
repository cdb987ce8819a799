package unnamed;

/** The posts frontend service's method descriptors, each built on its first call and kept here. */
public final class PostsFrontendMethods {
  public static volatile MethodDescriptor LIST_SAVED_SEARCHES_GSTS_METHOD;
  public static volatile MethodDescriptor markSavedSearchAsReadMethod;
  public static volatile MethodDescriptor getSavedSearchMethod;

  private PostsFrontendMethods() {}
}
