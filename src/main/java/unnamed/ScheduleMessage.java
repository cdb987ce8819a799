/*
 * Describes a message combining four nested messages (target, source, schedule, options), mode and
 * priority numbers, a bit field and three strings. A static defaultInstance is registered through
 * G and then passed to L with ProtoRegistry.EMPTY_REGISTRY to build a static extension Descriptor.
 * The a method answers i == 1 with 1, i == 3 with D's result for a nine-entry array, and higher
 * listed cases with new objects, the default or the shared parser.
 */
package unnamed;

public final class ScheduleMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private ScheduleMessage() {
    this.label = "";
    this.author = "";
    // The three strings start empty, and the nested message fields stay null until set.
    this.note = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    MessageParser parser;
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
      { Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new ScheduleMessage();
      case 4:
        return new MessageBuilder((short[][]) null, (byte[]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
        parser = PARSER;
        if (parser == null) {
          Class cls = ScheduleMessage.class;
          synchronized (cls) {
            // The volatile PARSER is re-read under the class lock so concurrent first callers end
            // up sharing one parser.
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

  public static final ScheduleMessage defaultInstance = new ScheduleMessage();
  public SizeMessage target;
  public int bitField0_;
  public LevelMessage source;
  public CardRequestSpec schedule;
  public NumberedMessage options;
  public int mode;
  public int priority;
  public String label;
  public String author;
  public String note;

  static {
    GeneratedMessage.G(ScheduleMessage.class, defaultInstance);
  }

  /**
   * Placed after the static block, so both defaultInstance arguments are already created.
   */
  public static final Descriptor extension = GeneratedMessage.L(ProtoRegistry.EMPTY_REGISTRY, ScheduleMessage.defaultInstance, ScheduleMessage.defaultInstance, 98850950, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
