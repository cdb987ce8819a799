/*
 * Describes a message holding a Header2 config. A static defaultInstance is registered through G
 * and then passed to L to build a static extension Descriptor. When i is 2 or unlisted, a records
 * whether obj was null in memoizedInitialized, and a later call with i == 1 returns that byte.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage implements MessageOrBuilder {
  private ConfigMessage() {
      
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new ConfigMessage();
      case 4:
        // The null casts only choose which MessageBuilder constructor overload runs, and every
        // argument is null.
        return new MessageBuilder((int[][]) null, (char[]) null, (char[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ConfigMessage.class) {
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
        if (obj == null) {
          i = 0;
        } else {
          i = 1;
        }
        this.memoizedInitialized = (byte) i;
        return null;
    }
  }

  private int flags;

  /**
   * The field initializer runs before the constructor body, so every instance, defaultInstance
   * included, starts at 2.
   */
  private byte memoizedInitialized = 2;
  public Header2 config;
  public static final ConfigMessage defaultInstance = new ConfigMessage();
  static {
    GeneratedMessage.G(ConfigMessage.class,
        defaultInstance);
  }
  /**
   * Placed after defaultInstance, so static initialization has already created it when L receives
   * it. Moved above that declaration, the qualified reference would read null.
   */
  public static final Descriptor extension = GeneratedMessage
      .L(ProtoSchema.DEFAULT_INSTANCE, ConfigMessage.defaultInstance,
          ConfigMessage.defaultInstance, 106412704, ExtensionType.MESSAGE);
  private static volatile MessageParser PARSER;
}
