package unnamed;

public final class AudienceEntry extends GeneratedMessage implements MessageOrBuilder {
  public static final AudienceEntry DEFAULT_INSTANCE = new AudienceEntry();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public String name = "";
  public String author = "";
  public String version = "";
  public int size;
  public boolean enabled;
  public boolean visible;

  private AudienceEntry() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new AudienceEntry();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (AudienceEntry.class) {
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
    GeneratedMessage.registerDefaultInstance(AudienceEntry.class, DEFAULT_INSTANCE);
  }
}
