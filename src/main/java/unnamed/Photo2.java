/*
 * Defines a message type with a caption string and a long timestamp, answered through the
 * code-keyed dynamicMethod with a fixed initialization value of 1. The static block registers the
 * default and builds an extension tied to ProtoFile's default instance.
 */
package unnamed;

public final class Photo2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Photo2 DEFAULT_INSTANCE = new Photo2();
  public static final Descriptor extension;

  public int bitField0;
  public String caption;
  public long timestamp;

  private Photo2() {
    // Keeps caption non-null on every new instance; timestamp is left at 0.
    caption = "";
  }

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Photo2();
      case 4: return new MessageBuilder((short[][][]) null, (int[][]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Photo2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Codes outside the handled cases, such as 2, get null and change no state.
    return null;
  }

  static {
    registerDefaultInstance(Photo2.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76791172, ExtensionType.MESSAGE);
  }

}
