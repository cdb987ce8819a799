/*
 * Describes a message with a NumberedMessage caption, a title, a source id and a bit field, backed
 * by a static defaultInstance registered through G. That instance is then passed twice, with
 * ProtoFile.DEFAULT_INSTANCE, to L to create a static extension Descriptor. The a method returns 1
 * for i == 1 and D's result for i == 3. For the higher listed cases it creates objects, returns
 * the default or returns the shared parser, and it returns null for anything else.
 */
package unnamed;

public final class SequencedMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private SequencedMessage() {
    this.title = "";
    // title and sourceId start empty, and caption stays null until assigned.
    this.sourceId = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new SequencedMessage();
      case 4:
        return new MessageBuilder((short[][][]) null, (float[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = SequencedMessage.class;
          synchronized (cls) {
            // Checking PARSER again while holding the lock keeps a racing second thread from
            // replacing the first parser.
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

  public static final SequencedMessage defaultInstance = new SequencedMessage();
  public NumberedMessage caption;
  public String title;
  public String sourceId;
  public int bitField0;

  static {
    GeneratedMessage.G(SequencedMessage.class,
        defaultInstance);
  }
  /**
   * Relies on textual order: defaultInstance is created earlier in static initialization, so L
   * receives it rather than null.
   */
  public static final Descriptor extension = GeneratedMessage
      .L(ProtoFile.DEFAULT_INSTANCE, defaultInstance,
          defaultInstance, 106412704, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
