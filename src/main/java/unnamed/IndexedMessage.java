/*
 * Describes a message holding three nested messages (info, timing, meta), an index, a key and an
 * active flag. A static defaultInstance is registered through G and then passed to L with
 * ProtoRegistry.EMPTY_REGISTRY to build a static extension Descriptor. The a method answers i == 1
 * with 1 and creates instances, builders or the shared parser. It returns null for any other
 * unlisted i.
 */
package unnamed;

public final class IndexedMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private IndexedMessage() {
    this.key = "";
    // Unlike index, which keeps Java's zero default, active starts true. The nested message fields
    // stay null until assigned.
    this.active = true;
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", "", "", "", ""};
          GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new IndexedMessage();
      case 4:
        return new MessageBuilder((byte[][][]) null, (short[][]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
          // Once another thread has published PARSER, this volatile read returns it without
          // locking.
          parser = PARSER;
        if (parser == null) {
          Class cls = IndexedMessage.class;
          synchronized (cls) {
              parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(defaultInstance);
                PARSER = parser;
            }
          }
        }
          return parser;
      default:
        return null;
    }
  }

  public static final IndexedMessage defaultInstance = new IndexedMessage();
  public NumberedMessage info;
  public CardRequestSpec timing;
  public TokenMessage meta;
  public int index;
  public String key;
  public boolean active;
  static {
    GeneratedMessage.G(IndexedMessage.class,
        defaultInstance);
  }
  /**
   * Must follow defaultInstance and the static block so L receives the created instance rather
   * than null.
   */
  public static final Descriptor extension = GeneratedMessage
      .L(ProtoRegistry.EMPTY_REGISTRY, defaultInstance,
          defaultInstance, 96716682, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
