/*
 * Message type with a label string, a detail sub-message and three int fields, whose runtime hooks
 * are all reached through dispatchMethod and a registered default instance.
 */
package unnamed;

public final class Document4 extends GeneratedMessage implements MessageOrBuilder {
  private Document4() {
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    // The code is shifted down by one, so a request of 1 lands in case 0 and a request of 7 in
    // case 6.
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new Document4();
      }
      case 2: {
        final Object[] array = {
            "",
            "",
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
        return new MessageBuilder((boolean[][]) null, (short[][][]) null, (byte[]) null);
      }
      // Double-checked locking on the volatile field: the unlocked read serves the common case,
      // and the second read under the class lock stops two racing threads from each storing their
      // own parser.
      case 6: {
        MessageParser<Document4> parser = Document4.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (Document4.class) {
          final MessageParser<Document4> parser2 = Document4.parser;
          if (parser2 != null) {
            return parser2;
          }
          final MessageParser<Document4> parser3 = new InstanceParser<Document4>(Document4.defaultInstance);
          Document4.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<Document4> parser;
  public static final Document4 defaultInstance;
  public String label = "";
  public DetailValue detail;
  public int value;
  public int kind;
  public int limit;

  static {
    GeneratedMessage.registerDefaultInstance(Document4.class, defaultInstance = new Document4());
  }
}
