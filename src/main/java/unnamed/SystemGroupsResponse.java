/*
 * Response message holding the groups list, whose schema references Profile8; SystemGroupsStub
 * builds its response marshaller from this default instance.
 */
package unnamed;

public final class SystemGroupsResponse extends GeneratedMessage implements MessageOrBuilder {
  private SystemGroupsResponse() {
    // groups begins as the shared empty list, so a response with no groups still yields a non-null
    // list.
    this.groups = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dispatchMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        byte b = 1;
        return b;
      case 3:
        return new SystemGroupsResponse();
      case 2:
        // The schema array has one string and Profile8.class, the only class reference this
        // message carries.
        Object[] objArr = {"", Profile8.class};
        return newMessageInfo(defaultInstance, "", objArr);
      case 5:
        return defaultInstance;
      case 4:
        return new MessageBuilder((int[]) null, (byte[][][]) null, (short[]) null);
      case 6:
        // Double-checked creation: the second read inside the lock stops two threads from each
        // installing a parser.
        MessageParser<SystemGroupsResponse> messageParser = parser;
        if (messageParser == null) {
          synchronized (SystemGroupsResponse.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new InstanceParser<>(defaultInstance);
              parser = messageParser;
            }
          }
        }
        return messageParser;
      default:
        return null;
    }
  }

  private static volatile MessageParser<SystemGroupsResponse> parser;
  public static final SystemGroupsResponse defaultInstance;
  public ProtoList groups;

  static {
    SystemGroupsResponse systemGroupsResponse = new SystemGroupsResponse();
    defaultInstance = systemGroupsResponse;
    GeneratedMessage.registerDefaultInstance(SystemGroupsResponse.class, systemGroupsResponse);
  }
}
