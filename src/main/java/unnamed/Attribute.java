package unnamed;

/** A message of the app, with the fields that the files use. */
public final class Attribute extends AbstractProto implements MessageOrBuilder {
  public static final Attribute DEFAULT_INSTANCE = new Attribute();
  private static volatile MessageParser PARSER;
  /** Reads a number of the types list as its kind; a number that names no kind is UNKNOWN. */
  public static final Converter CONVERTER = value -> {
    ObjectType type = ObjectType.fromValue(((Integer) value).intValue());
    return type == null ? ObjectType.UNKNOWN : type;
  };
  public int bitField0;
  /** The account that the item is shown for (bit 4); see ActivityParcel.withAccountId. */
  public AccountInfo accountInfo;
  public String imageUrl = "";
  public IntList options = IntArrayList.EMPTY_LIST;
  public IntList kinds = IntArrayList.EMPTY_LIST;
  public IntList types = IntArrayList.EMPTY_LIST;

  static {
    registerDefaultInstance(Attribute.class, DEFAULT_INSTANCE);
  }

  private Attribute() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Attribute();
      case 4:
        return new MessageBuilder2((byte[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Attribute.class) {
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
