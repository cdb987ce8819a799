/*
 * Describes a field-less message whose static defaultInstance is registered through G. It is then
 * used twice, with ProtoRegistry.EMPTY_REGISTRY, to build a static extension Descriptor. The a
 * method answers i == 1 with 1 and builds instances, builders or the shared parser on request. It
 * returns null for i == 2 and any unlisted i.
 */
package unnamed;

public final class ExtendableMessage extends AbstractProto implements MessageOrBuilder {
  private ExtendableMessage() {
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
        return new ExtendableMessage();
      case 4:
        // The typed null casts select a two-argument MessageBuilder constructor.
        return new MessageBuilder((boolean[][][]) null, (char[][]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = ExtendableMessage.class;
          synchronized (cls) {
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

  public static final ExtendableMessage defaultInstance = new ExtendableMessage();
  static {
    GeneratedMessage.G(ExtendableMessage.class, defaultInstance);
  }
  private static volatile MessageParser PARSER;

  /**
   * Declared after the static block, so defaultInstance is already set when L reads it.
   */
  public static final Descriptor extension = GeneratedMessage.L(ProtoRegistry.EMPTY_REGISTRY, ExtendableMessage.defaultInstance, ExtendableMessage.defaultInstance, 104719816, ExtensionType.MESSAGE);
}
