/*
 * Defines the icon message with two int fields and a presence bit mask, one shared default
 * instance handed to registerDefaultInstance at class load, and dynamicMethod, which answers the
 * runtime by id.
 */
package unnamed;

/** An icon of a header card's action: which one (an IconKind number) and in which style. */
public final class Icon extends AbstractProto implements MessageOrBuilder {
  public static final Icon DEFAULT_INSTANCE = new Icon();
  private static volatile MessageParser PARSER;
  /** Presence bits: 1 kind, 2 style. */
  public int bitField0;
  public int kind;
  public int style;
  /**
   * Starts at 2; the default branch of dynamicMethod overwrites it with 0 or 1, and id 1 returns
   * it.
   */
  private byte memoizedIsInitialized = 2;

  static {
    registerDefaultInstance(Icon.class, DEFAULT_INSTANCE);
  }

  private Icon() {
  }

  @Override
  protected final Object dynamicMethod(int id, Object object) {
    switch (id - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new Icon();
      case 4:
        return new MessageBuilder2((boolean[][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser local = PARSER;
        if (local == null) {
          synchronized (Icon.class) {
            local = PARSER;
            if (local == null) {
              local = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = local;
            }
          }
        }
        return local;
      }
      default:
        // Ids with no case, such as 2, land here: a null object stores 0, any other stores 1.
        memoizedIsInitialized = (object == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }
}
