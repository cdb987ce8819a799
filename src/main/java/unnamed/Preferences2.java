/*
 * Defines a message type with url, title and summary strings, a width, a height and a level that
 * defaults to 1, plus a newBuilder shortcut. It has no extension, so the static block only
 * registers the default instance.
 */
package unnamed;

public final class Preferences2 extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Instance field initializers run on each construction wherever they sit, so url is set even
     * though it appears above DEFAULT_INSTANCE.
     */
    public String url = "";
  public static final Preferences2 DEFAULT_INSTANCE = new Preferences2();

  public int bitField0;
  public String title = "";
  public String summary = "";
  public int width;
  public int height;
  public int level = 1;

  private Preferences2() {}

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Preferences2();
      case 4: return new MessageBuilder((float[][]) null, (float[][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", "", "", "", "", FieldType2.LEVEL_VERIFIER};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Preferences2.class) {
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

  /**
   * Builds from DEFAULT_INSTANCE rather than from this object, whichever instance it is called on.
   */
  public MessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  static {
    registerDefaultInstance(Preferences2.class, DEFAULT_INSTANCE);
  }
}
