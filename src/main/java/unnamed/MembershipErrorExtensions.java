package unnamed;

/**
 * The extension of a failed answer that carries a membership edit's error details, under the
 * membership edit method's own number (MembershipRequest.METHOD: EditMembership).
 */
public final class MembershipErrorExtensions {
  public static final Descriptor DETAILS = GeneratedMessage.L(PageRequest.defaultInstance,
      MembershipErrorDetails.DEFAULT_INSTANCE, MembershipErrorDetails.DEFAULT_INSTANCE, 101044456,
      ExtensionType.MESSAGE);

  private MembershipErrorExtensions() {}
}
