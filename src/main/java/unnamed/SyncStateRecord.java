/*
 * A message of a stored sync state and the time it was set. dynamicMethod answers the message
 * runtime with a default instance registered at class load, fresh instances, builders, and one
 * parser built lazily on its first request.
 */
package unnamed;

/** A stored sync state (state) with the wall-clock time it was set (timestamp_). */
public final class SyncStateRecord extends GeneratedMessage implements MessageOrBuilder {
  public int state;
  public long timestamp_;
  public static final SyncStateRecord DEFAULT_INSTANCE = new SyncStateRecord();
  private static volatile MessageParser PARSER;

  private SyncStateRecord() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new SyncStateRecord();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      // Double-checked: the volatile PARSER is read once, read again under the class lock, and
      // assigned only if still null, so racing callers share one parser.
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (SyncStateRecord.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(SyncStateRecord.class, DEFAULT_INSTANCE);
  }
}
