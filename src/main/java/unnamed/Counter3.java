/*
 * Defines a message type with a label string and a long count, served by the code-keyed
 * dynamicMethod with a constant initialization answer. The static block registers the default and
 * creates an extension against ProtoFile's default instance.
 */
package unnamed;

public final class Counter3 extends GeneratedMessage implements MessageOrBuilder {
  public static final Counter3 DEFAULT_INSTANCE = new Counter3();
  public static final Descriptor extension;

  public int bitField0;
  /**
   * Initialized at the field so the empty constructor still leaves label non-null.
   */
  public String label = "";
  public long count;

  private Counter3() {}

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Counter3();
      case 4: return new MessageBuilder((char[]) null, (short[]) null, (int[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          // Double-checked read of the volatile PARSER: the second read under the class lock stops
          // two threads from each creating an InstanceParser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Counter3.class) {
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
    registerDefaultInstance(Counter3.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100841436, ExtensionType.MESSAGE);
  }
}
