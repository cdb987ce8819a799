/*
 * Message with a blob, a size, an account id and a storage mode, plus flags in bitField0;
 * dynamicMethod answers the message runtime's numbered requests with the shared default instance,
 * new instances, builders or a lazily built parser.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class LoadOptions extends GeneratedMessage implements MessageOrBuilder {
  public static final LoadOptions DEFAULT_INSTANCE = new LoadOptions();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public ByteBlob2 blob = ByteBlob2.EMPTY;
  public int size;
  public int accountId;
  /** How the image is kept (bit 4 of bitField0): 1 as a file. */
  public int mode;

  static {
    registerDefaultInstance(LoadOptions.class, DEFAULT_INSTANCE);
  }

  private LoadOptions() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The request number is shifted down by one before matching, so method 1 hits case 0 and
    // method 2 falls to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new LoadOptions();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile so a parser published inside the lock is seen fully built by threads
        // that skip it.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LoadOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
