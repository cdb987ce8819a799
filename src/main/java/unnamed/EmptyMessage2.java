/*
 * Describes a message with no fields, shared through a static defaultInstance registered through G
 * when the class loads. In a, i == 3 passes D a null Object array instead of an array. The other
 * branches create instances or builders, return the default, or build one parser under the class
 * lock.
 */
package unnamed;

public final class EmptyMessage2 extends GeneratedMessage implements MessageOrBuilder {
  private EmptyMessage2() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { GeneratedMessage instance = defaultInstance;
        return D(instance, "", (Object[])null);
      }
      case 3:
        return new EmptyMessage2();
      case 4:
        return new MessageBuilder((byte[]) null, (short[][][]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = EmptyMessage2.class;
          synchronized (cls) {
            // Read again inside the lock so two threads that both saw null still publish only one
            // parser.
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

  public static final EmptyMessage2 defaultInstance = new EmptyMessage2();
  static {
    GeneratedMessage.G(EmptyMessage2.class, defaultInstance);
  }
  private static volatile MessageParser PARSER;

}
