/*
 * A message type mixing an int, two ReportMessage2 fields, two list fields, two strings and a bit
 * field. Besides the a() dispatch shared with its sibling types, it offers newBuilder(), which
 * calls through DEFAULT_INSTANCE rather than the receiver. Field initializers set label and
 * avatars before the constructor body fills key and value, so a fresh instance holds no null
 * strings or lists.
 */
package unnamed;

public final class DefaultSettings2 extends GeneratedMessage implements MessageOrBuilder {
  private static volatile MessageParser PARSER;
  public static final DefaultSettings2 DEFAULT_INSTANCE;
  public int version;
  public ReportMessage2 settings;
  private byte initialized = 2;
  public ProtoList key;
  public String value;
  /** A square's member cluster: its label (bit 2), avatar size (bit 4) and avatars. */
  public int bitField0;
  public String label = "";
  public ReportMessage2 avatarSize;
  public ProtoList avatars = ProtobufArrayList.EMPTY;

  private DefaultSettings2() {
    // key starts as ProtobufArrayList.b while avatars starts as ProtobufArrayList.EMPTY; both are
    // references to static fields, so new instances share those list objects rather than getting
    // their own.
    this.key = ProtobufArrayList.b;
    this.value = "";
  }

  public MessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.t();
  }

  @Override
  protected final Object a(int methodId, Object arg) {
    switch (methodId - 1) {
      case 0:
        return this.initialized;
      case 2:
        // Preferences2.class is the one class literal among these otherwise string entries.
        Object[] objects = new Object[]{"", "", Preferences2.class, "", ""};
        return D(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new DefaultSettings2();
      case 4:
        return new MessageBuilder((boolean[][]) null, (int[][][]) null, (char[]) null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DefaultSettings2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        this.initialized = (byte) (arg == null ? 0 : 1);
        return null;
    }
  }

  static {
    DefaultSettings2 defaultInstance = new DefaultSettings2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.G(DefaultSettings2.class, DEFAULT_INSTANCE);
  }
}
