/*
 * Defines a message type with a Coordinates2 target, a timestamp and a repeated token list, served
 * through the code-keyed dynamicMethod with a memoized initialization byte. Its metadata array
 * names ByteFlag.class among its entries, and the static block registers the default before
 * building an extension against ProtoFile's default instance.
 */
package unnamed;

public final class Subscription extends GeneratedMessage implements MessageOrBuilder {
  public static final Subscription DEFAULT_INSTANCE = new Subscription();
  public static final Descriptor extension;

  public int bitField0;
  public Coordinates2 target;
  public long timestamp;
  public ProtoList token;

  private Subscription() {
    // Token starts on the shared empty list; target stays null until set.
    token = ProtobufArrayList.EMPTY;
  }

  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Subscription();
      case 4: return new MessageBuilder((short[][]) null, (char[][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          // Built fresh on every call with code 3 rather than cached.
          Object[] info = {"", "", ByteFlag.class, "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Subscription.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // The store comes after the switch, so only codes not returned above reach it.
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Subscription.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 111806706, ExtensionType.MESSAGE);
  }
}
