/*
 * Describes a message with a PageRequest style and a count, backed by a static defaultInstance
 * registered through G. That instance is then passed to L with FileSyntax.PROTO2 to build a static
 * extension Descriptor. The a method reads memoizedIsInitialized for i == 1 and sets it to 0 or 1
 * from obj's nullness for i == 2 or any unlisted i. Its other listed cases create objects, return
 * the default or return the one shared parser.
 */
package unnamed;

public final class StyledMessage extends GeneratedMessage implements
    MessageOrBuilder {
  private StyledMessage() {
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 2:
        // The locals declared here share the whole switch block's scope because this case has no
        // braces. Any other case that reused these names would fail to compile.
        Object[] objects = new Object[]{"", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      case 3:
        return new StyledMessage();
      case 4:
        return new MessageBuilder((short[]) null, (float[][][]) null, (short[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (StyledMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new InstanceParser(defaultInstance);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        // Same rule as the other messages, written as one conditional: a null obj gives 0 and any
        // other obj gives 1.
        this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  private byte memoizedIsInitialized;

  public static final StyledMessage defaultInstance = new StyledMessage();
  public PageRequest style;
  public int count;

  static {
    GeneratedMessage.G(StyledMessage.class,
        defaultInstance);
  }
  public static final Descriptor extension = GeneratedMessage
      .L(
          FileSyntax.PROTO2,
          defaultInstance, defaultInstance, 96716682,
          ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
