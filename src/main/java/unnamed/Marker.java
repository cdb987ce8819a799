/*
 * Message type with no fields of its own. It reports itself initialized by returning 1 for code 1
 * on every call, and it passes null as the message-info argument list.
 */
package unnamed;

public final class Marker extends GeneratedMessage implements MessageOrBuilder {
  public static final Marker DEFAULT_INSTANCE = new Marker();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(Marker.class, DEFAULT_INSTANCE);
  }

  private Marker() {
    ByteBlob2 empty = ByteBlob2.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "",
            null);
      case 3:
        return new Marker();
      case 4:
        return new MessageBuilder((int[][][]) null, (char[]) null, (int[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Marker.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    // There is no flag field here, so codes outside the switch change nothing and return null.
    return null;
  }
}
