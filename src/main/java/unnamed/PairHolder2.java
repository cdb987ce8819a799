/*
 * Message holding two repeated lists, first and second, whose schema array references Header4 and
 * ItemList7; dispatchMethod answers the runtime's instance, builder, schema and parser requests.
 */
package unnamed;

public final class PairHolder2 extends GeneratedMessage implements MessageOrBuilder {
  private PairHolder2() {
    // The chained assignment puts the same empty list object in both fields, and they share it
    // until one is replaced.
    this.second = first = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    // The cases appear in a different order than in the sibling messages, but each code still
    // gives the same kind of result, since a switch matches by value, not position.
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 2: {
        final Object[] array = {
            "",
            Header4.class,
            "",
            ItemList7.class,
        };
        return newMessageInfo(defaultInstance, "", array);
      }
      case 3: {
        return new PairHolder2();
      }
      case 4: {
        return new MessageBuilder((char[]) null, (float[]) null, (char[]) null);
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        MessageParser<PairHolder2> parser = PairHolder2.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (PairHolder2.class) {
          final MessageParser<PairHolder2> parser2 = PairHolder2.parser;
          if (parser2 != null) {
            return parser2;
          }
          final MessageParser<PairHolder2> parser3 = new InstanceParser<PairHolder2>(PairHolder2.defaultInstance);
          PairHolder2.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<PairHolder2> parser;
  public static final PairHolder2 defaultInstance;
  public ProtoList first;
  public ProtoList second;

  static {
    GeneratedMessage.registerDefaultInstance(PairHolder2.class, defaultInstance = new PairHolder2());
  }
}
