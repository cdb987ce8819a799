/*
 * Message type with public fontId and text fields, where text starts as an empty string. It keeps
 * no initialization flag and reports 1 for code 1.
 */
package unnamed;

public final class TextLabel extends GeneratedMessage implements MessageOrBuilder {
  public int fontId;
  public String text;
  public static final TextLabel DEFAULT_INSTANCE = new TextLabel();
  private static volatile MessageParser PARSER;

  static {
    registerDefaultInstance(TextLabel.class, DEFAULT_INSTANCE);
  }

  private TextLabel() {
    this.text = "";
    ProtobufArrayList empty = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] args = {"", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3:
        return new TextLabel();
      case 4:
        return new MessageBuilder((char[][]) null, (byte[][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // At most one InstanceParser is stored. The re-read under the TextLabel class lock stops
          // two racing threads from each storing their own.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (TextLabel.class) {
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
    // Codes outside the switch change nothing, since no flag field exists to record the arg.
    return null;
  }
}
