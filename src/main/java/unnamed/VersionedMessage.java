/*
 * Describes a message with a version, a title, an enabled flag and a description, backed by a
 * static defaultInstance registered through G. No extension is built for it. The a method keeps an
 * initialization byte that starts at 2. i == 1 returns it, while i == 2 or any unlisted i replaces
 * it with 0 for a null obj or 1 otherwise.
 */
package unnamed;

public final class VersionedMessage extends AbstractProto implements MessageOrBuilder {
  private VersionedMessage() {
      // Set in the constructor because the field declaration has no initializer. The strings start
      // empty and enabled starts false.
      this.memoizedInitialized = (byte) 2;
      this.title = "";
      this.description = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
      { Object[] objects = new Object[]{"", "", "", ""};
        GeneratedMessage instance = defaultInstance;
        return D(instance, "", objects);
      }
      case 3:
        return new VersionedMessage();
      case 4:
        // The typed null casts pick the two-argument MessageBuilder2 constructor.
        return new MessageBuilder2((char[]) null, (byte[]) null);
      case 5:
        return defaultInstance;
      case 6:
        {
          MessageParser parser = PARSER;
          // The unlocked check returns the volatile PARSER directly once it is set, so the lock is
          // taken only while it is still null.
          if (parser == null) {
            synchronized (VersionedMessage.class) {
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


  private byte memoizedInitialized;
  public static final VersionedMessage defaultInstance = new VersionedMessage();
  public int version;
  public String title;
  public boolean enabled;
  public String description;

  static {
    GeneratedMessage.G(VersionedMessage.class, defaultInstance);
  }
  private static volatile MessageParser PARSER;
}
