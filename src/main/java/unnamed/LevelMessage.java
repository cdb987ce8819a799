/*
 * Describes a message with a message, a level and a tag, backed by a static defaultInstance that
 * the static block registers through G. In a, i == 1 always returns 1 and i == 3 returns D's
 * result for defaultInstance and a three-entry array. Higher listed cases create an instance,
 * create a builder, return the default or return the one shared parser. All other i return null.
 */
package unnamed;

public final class LevelMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private LevelMessage() {
    // Both strings start empty rather than null, while level keeps Java's default of 0.
    this.tag = "";
    this.message = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new LevelMessage();
      case 4:
        return new MessageBuilder((char[]) null, (boolean[][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = LevelMessage.class;
          synchronized (cls) {
            // Reading the volatile PARSER again inside the lock avoids creating a second parser
            // when two threads race.
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final LevelMessage defaultInstance = new LevelMessage();
  public String message;
  public int level;
  public String tag;
  static {
    GeneratedMessage.G(LevelMessage.class,
        defaultInstance);
  }
  private static volatile MessageParser PARSER;
}
