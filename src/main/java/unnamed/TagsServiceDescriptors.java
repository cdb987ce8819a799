package unnamed;

/** The tags frontend service's method descriptors, each built on its first call and kept here. */
public final class TagsServiceDescriptors {
  public static volatile MethodDescriptor listTagsInQueryMethod;
  public static volatile MethodDescriptor updateFollowTagMethod;
  public static volatile MethodDescriptor listFollowedTagsMethod;
  public static volatile MethodDescriptor listRecommendedTagsMethod;
  public static volatile MethodDescriptor listAutocompleteTagsMethod;
  public static volatile MethodDescriptor getTagPromotionState;

  private TagsServiceDescriptors() {}
}
