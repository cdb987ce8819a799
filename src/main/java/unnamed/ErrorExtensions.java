package unnamed;

/**
 * The extension of a failed answer that carries a create-post call's error details. No file gives
 * its number; it is the create-post method's own (PostContent.RPC_TYPE).
 */
public final class ErrorExtensions {
  public static final Descriptor ERROR_RESPONSE = GeneratedMessage.L(PageRequest.defaultInstance,
      PostErrorDetails.DEFAULT_INSTANCE, PostErrorDetails.DEFAULT_INSTANCE, 93371865,
      ExtensionType.MESSAGE);

  private ErrorExtensions() {}
}
