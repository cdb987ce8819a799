/*
 * Holds the arguments a moderation dialog is built from: a type, a title, a message, a positive
 * label and a bit field. The static initializer creates one default instance and registers it. The
 * fragment later parses its argument bundle against that default instance. The a method dispatches
 * on an operation code to supply message info, new instances, builders, the default or a shared
 * parser.
 */
package unnamed;

public final class DialogArgs extends GeneratedMessage implements MessageOrBuilder {
    public int actionType;
    public String squareId = "";

  private DialogArgs() {}

  private static volatile MessageParser parser;

  public static final DialogArgs DEFAULT_INSTANCE;

  public int bitField0;

  public int type;

  public String title = "";

  public String message = "";

  public String positiveLabel = "";

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = {"", "", DialogType.internalVerifier, "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new DialogArgs();
      case 4:
        return new MessageBuilder((short[]) null, (byte[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile field builds the parser at most once, even
          // under concurrent first calls.
          MessageParser result = parser;
          if (result == null) {
            synchronized (DialogArgs.class) {
              result = parser;
              if (result == null) {
                result = new InstanceParser(DEFAULT_INSTANCE);
                parser = result;
              }
            }
          }
          return result;
        }
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new DialogArgs();
    GeneratedMessage.registerDefaultInstance(DialogArgs.class, DEFAULT_INSTANCE);
  }
}
