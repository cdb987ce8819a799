/*
 * An extendable message with no fields of its own, served through one runtime hook that answers
 * numbered requests: its default instance, fresh copies, a builder, empty schema info and a parser
 * made once and shared.
 */
package unnamed;

/** An extendable message with no fields of its own; it carries extensions. */
public final class FloatPairDefaults extends AbstractProto implements MessageOrBuilder {
  public static final FloatPairDefaults DEFAULT_INSTANCE = new FloatPairDefaults();
  private static volatile MessageParser PARSER;

  static {
    // Runs after the DEFAULT_INSTANCE initializer above, so the object registered is already
    // built.
    registerDefaultInstance(FloatPairDefaults.class, DEFAULT_INSTANCE);
  }

  private FloatPairDefaults() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Ids count from 1, so case 0 is id 1; id 2 and any unlisted id return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new FloatPairDefaults();
      case 4:
        return new MessageBuilder2((float[][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once into a local and checked again under the class lock, so
        // threads that race here still share a single parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FloatPairDefaults.class) {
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
