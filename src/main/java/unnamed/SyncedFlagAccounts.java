/*
 * A message holding a list of account names, which starts as the shared empty list. dynamicMethod
 * answers the message runtime with the registered default instance, fresh instances, builders, and
 * a lazily built parser.
 */
package unnamed;

/** The accounts that the flags of the app's packages were synced for (phenotype/all_accounts.pb). */
public final class SyncedFlagAccounts extends GeneratedMessage implements MessageOrBuilder {
  public ProtoList accountNames;
  public static final SyncedFlagAccounts DEFAULT_INSTANCE = new SyncedFlagAccounts();
  private static volatile MessageParser PARSER;

  private SyncedFlagAccounts() {
    // Starting from the empty list rather than null means that a fresh or default message reads as
    // holding zero names.
    this.accountNames = ProtobufArrayList.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new SyncedFlagAccounts();
      case 4: return new MessageBuilder((int[][]) null, (byte[][]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SyncedFlagAccounts.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Request numbers with no case fall through to here and get null.
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(SyncedFlagAccounts.class, DEFAULT_INSTANCE);
  }
}
