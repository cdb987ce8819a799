/*
 * Defines a message type holding a size, a url string and a repeated hash list, served through the
 * code-keyed dynamicMethod with a fixed initialization answer of 1. Its metadata array carries
 * CounterMessage2.class and a value verifier among its entries, and the static block registers the
 * default instance before building an extension from it.
 */
package unnamed;

public final class Avatar2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Avatar2 DEFAULT_INSTANCE = new Avatar2();
  public static final Descriptor extension;

  public int bitField0;
  public int size;
  public String url;
  public ProtoList hash;

  private Avatar2() {
    url = "";
    // The shared empty list keeps hash non-null on new instances and on DEFAULT_INSTANCE alike.
    hash = ProtobufArrayList.EMPTY;
  }

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Avatar2();
      case 4: return new MessageBuilder((int[][]) null, (byte[][]) null, (byte[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", "", CounterMessage2.class, "", CommonDefaults.VALUE_VERIFIER};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          // Reads the volatile field once, then again under the class lock, so racing callers end
          // up sharing one InstanceParser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Avatar2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    registerDefaultInstance(Avatar2.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 74155747, ExtensionType.MESSAGE);
  }
}
