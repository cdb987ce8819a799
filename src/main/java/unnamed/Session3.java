/*
 * Defines a message type with a device Kind, an id string, an owner and a repeated data list,
 * served through the code-keyed dynamicMethod with a memoized initialization byte. The static
 * block registers the default and creates an extension against FileSyntax.INSTANCE.
 */
package unnamed;

public final class Session3 extends GeneratedMessage implements MessageOrBuilder {
  public static final Session3 DEFAULT_INSTANCE = new Session3();
  public static final Descriptor extension;

  public int bitField0;
  public Kind device;
  /**
   * Set at the field so the constructor, which handles only the list, still leaves id non-null.
   */
  public String id = "";
  public OwnerRef owner;
  public ProtoList data;

  private Session3() {
    data = ProtobufArrayList.EMPTY;
  }

  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Session3();
      // A single typed null selects the one-argument MessageBuilder constructor.
      case 4: return new MessageBuilder((int[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info = {"", "", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Session3.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // For example, code 2 with a null obj stores 0 here.
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Session3.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 85008757, ExtensionType.MESSAGE);
  }
}
