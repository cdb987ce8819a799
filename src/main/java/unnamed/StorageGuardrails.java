package unnamed;

/** A message of the app, with the fields that the files use. */
public final class StorageGuardrails extends GeneratedMessage implements MessageOrBuilder {
  public static final StorageGuardrails DEFAULT_INSTANCE = new StorageGuardrails();
  private static volatile MessageParser PARSER;
  /** Reads a number of the levels list as its level; a number that names no level is UNKNOWN. */
  public static final Converter LEVEL_CONVERTER = value -> {
    OqGuardrailsLevel level = OqGuardrailsLevel.forNumber(((Integer) value).intValue());
    return level == null ? OqGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL : level;
  };
  public IntList levels = IntArrayList.EMPTY_LIST;

  static {
    registerDefaultInstance(StorageGuardrails.class, DEFAULT_INSTANCE);
  }

  private StorageGuardrails() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new StorageGuardrails();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StorageGuardrails.class) {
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
