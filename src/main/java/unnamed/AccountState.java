/*
 * A protobuf-style message with public fields, whose generated-message hooks are all answered by
 * one dispatch method. The static block registers the shared default instance, and the parser is
 * built lazily once and then reused by every caller.
 */
package unnamed;

public final class AccountState
    extends GeneratedMessage
    implements MessageOrBuilder {

  private static volatile MessageParser parserCache;
  public static final AccountState DEFAULT_INSTANCE = new AccountState();
  public boolean enabled_;
  public int count_;
  public boolean debug_;
  public boolean verbose_;
  public boolean locked_;
  private int bitField0_;
  public String accountName_ = "";

  static {
    GeneratedMessage.registerDefaultInstance(AccountState.class, DEFAULT_INSTANCE);
  }

  private AccountState() {
    ByteBlob2 empty = ByteBlob2.EMPTY;
  }

  // Dispatches the generated-message operations by their code.
  @Override
  protected final Object dynamicMethod(int method, Object arg1) {
    // The switch is offset by one: method 1 hits case 0 and returns byte 1, method 3 builds the
    // message info, method 7 returns the cached parser, and method 2 or any value above 7 returns
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", "", EnumVerifiers.ACCOUNT_STATE, "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new AccountState();
      case 4:
        return new MessageBuilder((boolean[]) null, (float[][][]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser builder = parserCache;
        if (builder == null) {
          synchronized (AccountState.class) {
            builder = parserCache;
            if (builder == null) {
              builder = new InstanceParser(DEFAULT_INSTANCE);
              parserCache = builder;
            }
          }
        }
        return builder;
      }
      default:
        return null;
    }
  }
}
