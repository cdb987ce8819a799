/*
 * Message holding a view id and a PageMetadata field. Its single dispatch method a() answers
 * numbered requests with the memoized state, message info, a new instance, a builder, the shared
 * default instance or a lazily built parser.
 */
package unnamed;

public final class InfoDialogFragmentArgument extends GeneratedMessage implements MessageOrBuilder {
  public static final InfoDialogFragmentArgument DEFAULT_INSTANCE;
  public int viewId_;
  public PageMetadata plusInfoDialog_;
  /**
   * Starts at 2, and only the default branch of a() replaces it: 0 when arg1 is null and 1
   * otherwise.
   */
  private byte memoizedState = 2;
  private static volatile MessageParser PARSER;

  static {
    // The default instance is created and registered once, at class load, so it exists before a()
    // can hand it out.
    InfoDialogFragmentArgument defaultInstance = new InfoDialogFragmentArgument();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(InfoDialogFragmentArgument.class, defaultInstance);
  }

  private InfoDialogFragmentArgument() {}

  @Override
  protected final Object a(int switching_field, Object arg1) {
    int newValue = 1;
    // The request number is shifted down by one, so a request of 1 reaches case 0 and a request of
    // 7 reaches the parser case.
    switch (switching_field - 1 ) {
      case 0:
        return memoizedState;
      case 2:
        String firstField = "";
        String secondField = "";
        Object[] fields = new Object[] { firstField, secondField };
        return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new InfoDialogFragmentArgument();
      case 4:
        Object object = null;
        return new MessageBuilder((char[][])object, (float[])object, (char[]) object);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Object object1 = PARSER;
        // Double-checked locking on the class object. The volatile read skips the lock once PARSER
        // is set, and the second read under the lock keeps two threads from building separate
        // parsers.
        if (object1 == null) {
          Class clazz = InfoDialogFragmentArgument.class;
          synchronized (clazz) {
            object1 = PARSER;
            if (object1 == null) {
              object1 = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = (MessageParser) object1;
            }
          }
        }

        return object1;
      default:
        InfoDialogFragmentArgument plusInfoDialog = this;
        if (arg1 == null) {
          newValue = 0;
        }

        plusInfoDialog.memoizedState = (byte)newValue;
        return null;
    }
  }
}
