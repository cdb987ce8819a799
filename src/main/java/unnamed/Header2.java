package unnamed;

/** A message of the app, with the fields that the files use. */
public final class Header2 extends GeneratedMessage implements MessageOrBuilder {
  public static final Header2 DEFAULT_INSTANCE = new Header2();
  public static final Header2 defaultInstance = DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * A level message's extension that holds its item list (CardData reads the first item's text as
   * a card headline). No file gives its field number; this build's is 301.
   */
  public static final Descriptor extension = GeneratedMessage.newExtension(
      LevelMessage2.DEFAULT_INSTANCE, ItemList2.DEFAULT_INSTANCE, ItemList2.DEFAULT_INSTANCE, 301,
      ExtensionType.MESSAGE);
  /** Extensions whose value is this message, as FieldResolver finds them by number. */
  public static final Descriptor primaryExtension = GeneratedMessage.newExtension(
      NestedMessageRef.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 33558957, ExtensionType.MESSAGE);
  public static final Descriptor secondaryExtension = GeneratedMessage.newExtension(
      ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 33558956, ExtensionType.MESSAGE);
  public int presentBits;
  public int presentBits2;
  public int presentBits3;
  public StatusMessage statusMessage;
  public RecordMessage levelRecord;
  public ProtoList levelMessages = ProtobufArrayList.EMPTY;
  public IntPairMessage countMessage;
  public ProtoList itemMessages = ProtobufArrayList.EMPTY;
  public String activityId = "";
  public String postId = "";
  public String id_ = "";
  public boolean isRestrictedToDomain;
  public boolean canViewerComment;
  public boolean canViewerReshare;
  public ItemList2 articleBody;
  /** The saved post's title and its text (the text of a post without an article). */
  public String title = "";
  public ItemList2 body;

  static {
    registerDefaultInstance(Header2.class, DEFAULT_INSTANCE);
  }

  private Header2() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Header2();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Header2.class) {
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
