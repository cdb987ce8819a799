/*
 * Message pairing a Document4 config with a repeated extras list; dispatchMethod answers the
 * runtime's requests for a new instance, a builder, the schema info, the default instance and a
 * shared parser.
 */
package unnamed;

public final class DocumentRequest extends GeneratedMessage implements MessageOrBuilder {
  private DocumentRequest() {
    // Starts from the shared empty list so extras is never null on a fresh instance, the default
    // one included.
    extras = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new DocumentRequest();
      }
      case 2: {
        // Besides the two strings, the schema array passes PairHolder.class on to newMessageInfo.
        final Object[] array = {
            "",
            "",
            PairHolder.class,
        };
        return newMessageInfo(defaultInstance, "", array);
      }
      case 5: {
        return defaultInstance;
      }
      case 4: {
        return new MessageBuilder((char[]) null, (byte[]) null, (byte[]) null);
      }
      // The parser is created at most once per class and reused; later calls return the stored one
      // without taking the lock.
      case 6: {
        MessageParser<DocumentRequest> parser = DocumentRequest.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (DocumentRequest.class) {
          final MessageParser<DocumentRequest> parser2 = DocumentRequest.parser;
          if (parser2 != null) {
            return parser2;
          }
          final MessageParser<DocumentRequest> parser3 = new InstanceParser<DocumentRequest>(DocumentRequest.defaultInstance);
          DocumentRequest.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<DocumentRequest> parser;
  public static final DocumentRequest defaultInstance;
  public Document4 config;
  public ProtoList extras;

  static {
    GeneratedMessage.registerDefaultInstance(DocumentRequest.class, defaultInstance = new DocumentRequest());
  }
}
