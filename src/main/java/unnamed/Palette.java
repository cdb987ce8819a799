/*
 * Defines a color message with red, green, blue and alpha ints, an opacity and a name, and no
 * extension, so the static block only registers the default instance. dynamicMethod maps codes to
 * a new instance, a builder, the default, metadata and the parser, and answers 1 for the
 * initialization check.
 */
package unnamed;

public final class Palette extends GeneratedMessage implements MessageOrBuilder {
  public static final Palette DEFAULT_INSTANCE = new Palette();
  /** Presence bits of the fields, as the files set them. */
  public int bitField0;

  public int red;
  public int green;
  public int blue;
  public int alpha;
  /**
   * Opacity starts at 255 on every instance, DEFAULT_INSTANCE included, while the four color
   * channels start at 0.
   */
  public int opacity = 255;
  public String name = "";

  private Palette() {}

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Palette();
      // The casts on the null arguments only choose which MessageBuilder constructor overload is
      // called.
      case 4: return new MessageBuilder((int[][][]) null, (int[][][]) null, (short[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", "", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Palette.class) {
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
    registerDefaultInstance(Palette.class, DEFAULT_INSTANCE);
  }
}
