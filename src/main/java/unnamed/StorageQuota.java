/*
 * Declares a quota message with usage counts, flags and a nested StorageGuardrails. It is
 * registered once at class load and served through an id-dispatched runtime method.
 */
package unnamed;

/** A message of the app, with the fields that the files use. */
public final class StorageQuota extends GeneratedMessage implements MessageOrBuilder {
  public static final StorageQuota DEFAULT_INSTANCE = new StorageQuota();
  private static volatile MessageParser PARSER;
  public int bitField;
  /**
   * Has no initializer, so it stays null until set, while the numeric and boolean fields start at
   * 0 and false.
   */
  public StorageGuardrails guardrails;
  public long limit;
  public boolean lowQuota;
  public boolean unlimitedQuota;
  public long used;

  static {
    registerDefaultInstance(StorageQuota.class, DEFAULT_INSTANCE);
  }

  private StorageQuota() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Returns 1 for every instance, because this type keeps no initialization memo.
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new StorageQuota();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StorageQuota.class) {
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
