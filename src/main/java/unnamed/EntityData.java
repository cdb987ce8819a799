package unnamed;

/** An entity that a card or a header shows: its id and query, its name and picture, the filter and sort order of its stream, its entity type (offset) and the presence bits of its fields (pageSize). */
public final class EntityData extends GeneratedMessage implements MessageOrBuilder {
  public static final EntityData DEFAULT_INSTANCE = new EntityData();
  public static final EntityData defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  public String id = "";
  public String query = "";
  public TextValue2 name;
  public ThumbnailSpec source;
  public TextValue2 filter;
  public EntryList sortOrder;
  public int offset;
  public int pageSize;

  static {
    registerDefaultInstance(EntityData.class, DEFAULT_INSTANCE);
  }

  private EntityData() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EntityData();
      case 4:
        return new MessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (EntityData.class) {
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
