/*
 * Defines a small two-int message type with a default instance, a lazily created parser and a
 * metadata array that includes FieldType2.Y_VERIFIER. It has no extension, so its static block
 * only registers the default instance.
 */
package unnamed;

public final class Coordinates2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Coordinates2 DEFAULT_INSTANCE = new Coordinates2();

  public int x;
  public int y;

  /**
   * Nothing to set: x and y default to 0 and there are no list or string fields.
   */
  private Coordinates2() {}

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Coordinates2();
      case 4: return new MessageBuilder((short[]) null, (boolean[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      // No flag is stored, so the initialization check answers 1 for every instance.
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", FieldType2.Y_VERIFIER};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Coordinates2.class) {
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
    registerDefaultInstance(Coordinates2.class, DEFAULT_INSTANCE);
  }
}
