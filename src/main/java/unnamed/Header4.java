/*
 * Message holding three sub-messages, header, footer and body, each null until assigned;
 * dispatchMethod supplies instances, a builder, schema info and a lazily made parser to the
 * runtime.
 */
package unnamed;

public final class Header4 extends GeneratedMessage implements MessageOrBuilder {
  private Header4() {
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    // Only codes 1 and 3 through 7 have cases; code 2 and anything outside that range fall to
    // default and return null.
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new Header4();
      }
      case 2: {
        final Object[] array = {
            "",
            "",
            "",
        };
        return newMessageInfo(defaultInstance, "", array);
      }
      case 5: {
        return defaultInstance;
      }
      case 4: {
        return new MessageBuilder((short[][][]) null, (float[][][]) null, (char[]) null);
      }
      case 6: {
        MessageParser<Header4> parser = Header4.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (Header4.class) {
          final MessageParser<Header4> parser2 = Header4.parser;
          if (parser2 != null) {
            return parser2;
          }
          // Publishing through the volatile field makes the fully built parser visible to threads
          // that later skip the lock.
          final MessageParser<Header4> parser3 = new InstanceParser<Header4>(Header4.defaultInstance);
          Header4.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<Header4> parser;
  public static final Header4 defaultInstance;
  public HeaderInfo header;
  public TargetLabelMessage footer;
  public Item4 body;

  static {
    GeneratedMessage.registerDefaultInstance(Header4.class, defaultInstance = new Header4());
  }
}
