package unnamed;

/**
 * The extension of a failed answer that carries a membership edit's error details. No file gives
 * its number; it is the membership edit method's own (MembershipRequest.METHOD).
 */
public final class MembershipErrorExtensions {
  public static final Descriptor DETAILS = GeneratedMessage.L(PageRequest.defaultInstance,
      MembershipErrorDetails.DEFAULT_INSTANCE, MembershipErrorDetails.DEFAULT_INSTANCE, 93371859,
      ExtensionType.MESSAGE);

  private MembershipErrorExtensions() {}
}
