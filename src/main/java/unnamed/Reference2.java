/*
 * Defines a message type holding one repeated data list whose metadata names
 * NotificationEntry.class, served by the code-keyed dynamicMethod with a memoized initialization
 * byte. The static block registers the default instance and builds an extension against
 * FileSyntax.INSTANCE.
 */
package unnamed;

public final class Reference2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Reference2 DEFAULT_INSTANCE = new Reference2();
  public static final Descriptor extension;

  public ProtoList data;

  private Reference2() {
    // Starts on the shared empty list, so data is never null on a fresh instance.
    data = ProtobufArrayList.EMPTY;
  }

  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Reference2();
      case 4: return new MessageBuilder((char[][]) null, (int[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info = {"", NotificationEntry.class};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          // The local copy means the volatile field is read once on the fast path; the lock is
          // taken only while PARSER is still null.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Reference2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Reference2.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 85008757, ExtensionType.MESSAGE);
  }
}
