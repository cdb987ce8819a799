/*
 * Request message with no fields, used as the request type of the unary call made by
 * SystemGroupsStub, whose request marshaller is built from this default instance.
 */
package unnamed;

public final class SystemGroupsRequest extends GeneratedMessage implements MessageOrBuilder {
  private SystemGroupsRequest() {
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new SystemGroupsRequest();
      }
      // With no fields, the schema info is given a null object array instead of a list of entries.
      case 2: {
        return newMessageInfo(defaultInstance, "", null);
      }
      case 5: {
        return defaultInstance;
      }
      case 4: {
        return new MessageBuilder((char[][]) null, (boolean[][][]) null, (short[]) null);
      }
      case 6: {
        // A non-null read of the volatile field returns at once, so only the first callers contend
        // for the class lock.
        MessageParser<SystemGroupsRequest> parser = SystemGroupsRequest.parser;
        if (parser != null) {
          return parser;
        }
        synchronized (SystemGroupsRequest.class) {
          final MessageParser<SystemGroupsRequest> parser2 = SystemGroupsRequest.parser;
          if (parser2 != null) {
            return parser2;
          }
          final MessageParser<SystemGroupsRequest> parser3 = new InstanceParser<SystemGroupsRequest>(SystemGroupsRequest.defaultInstance);
          SystemGroupsRequest.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<SystemGroupsRequest> parser;
  public static final SystemGroupsRequest defaultInstance;

  static {
    GeneratedMessage.registerDefaultInstance(SystemGroupsRequest.class, defaultInstance = new SystemGroupsRequest());
  }
}
