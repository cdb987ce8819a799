/*
 * action holds the current action's value and actionCase says which kind it is. The static block
 * hands defaultInstance to registerDefaultInstance, and dynamicMethod serves the runtime's
 * requests by id.
 */
package unnamed;

/** The primary action of a profile header; its case tells which kind of action it holds. */
public final class PrimaryAction extends GeneratedMessage implements MessageOrBuilder {
  public static final PrimaryAction defaultInstance = new PrimaryAction();
  /**
   * Both names refer to the one shared default object.
   */
  public static final PrimaryAction DEFAULT_INSTANCE = defaultInstance;
  private static volatile MessageParser PARSER;

  public Object action;
  public int actionCase;

  static {
    registerDefaultInstance(PrimaryAction.class, defaultInstance);
  }

  private PrimaryAction() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method ids start at 1, so id 7 returns the parser made lazily under the class lock, and id 2
    // returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(defaultInstance, "", null);
      case 3:
        return new PrimaryAction();
      case 4:
        return new MessageBuilder();
      case 5:
        return defaultInstance;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PrimaryAction.class) {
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
}
