/*
 * Holds a layout number with its presence bits and answers the message runtime's numbered requests
 * in dynamicMethod, with a shared default instance and a parser built on first use.
 */
package unnamed;

/** A container of a row card, and how it lays its content out (layout, a Mode number). */
public final class RowItem extends GeneratedMessage implements MessageOrBuilder {
  public static final RowItem DEFAULT_INSTANCE = new RowItem();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public int layout;

  static {
    registerDefaultInstance(RowItem.class, DEFAULT_INSTANCE);
  }

  private RowItem() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Requests are numbered from 1; 2 and any number without a case return null, and arg is never
    // read.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        // A fresh empty RowItem on each call, unlike case 5, which shares DEFAULT_INSTANCE.
        return new RowItem();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RowItem.class) {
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
