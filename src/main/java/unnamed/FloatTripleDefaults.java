/*
 * A fieldless extendable message like the pair variant, answering the same numbered hook with its
 * default instance, copies, a builder, empty schema info and one lazily made parser.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class FloatTripleDefaults extends AbstractProto implements MessageOrBuilder {
  public static final FloatTripleDefaults DEFAULT_INSTANCE = new FloatTripleDefaults();
  private static volatile MessageParser PARSER;

  static {
    // Registration must follow the field initializer above, or a null would be registered.
    registerDefaultInstance(FloatTripleDefaults.class, DEFAULT_INSTANCE);
  }

  private FloatTripleDefaults() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifted by one: case 0 answers id 1, and id 2 or any other unlisted id yields null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new FloatTripleDefaults();
      case 4:
        // The typed null only picks which MessageBuilder2 constructor runs; the pair variant
        // passes two.
        return new MessageBuilder2((float[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Read once, checked again under the lock, so only one parser is ever stored.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FloatTripleDefaults.class) {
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
