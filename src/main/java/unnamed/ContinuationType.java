package unnamed;

/**
 * The continuation token of the media picker's stream: the cursor position to go on from (bit 1;
 * -1, the default, means the stream has not started, so the camera card comes first) and the time
 * of the last item shown (bit 2), which keeps date headers from repeating across pages.
 */
public final class ContinuationType extends GeneratedMessage implements MessageOrBuilder {
  public static final ContinuationType DEFAULT_INSTANCE = new ContinuationType();
  private static volatile MessageParser PARSER;
  public int bitField0_;
  public int position_;
  public long lastEventTime_;

  private ContinuationType() {
    this.position_ = -1;
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ContinuationType();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ContinuationType.class) {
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
    GeneratedMessage.registerDefaultInstance(ContinuationType.class, DEFAULT_INSTANCE);
  }
}
