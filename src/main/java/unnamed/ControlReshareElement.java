package unnamed;

/** The control that reshares of a post are switched with, as the post cache keeps it. */
public final class ControlReshareElement extends GeneratedMessage implements MessageOrBuilder {
  public static final ControlReshareElement DEFAULT_INSTANCE = new ControlReshareElement();
  private static volatile MessageParser PARSER;
  /** Whether the viewer may switch the post's reshares (the menu item is offered). */
  public boolean active;
  public int bitField;
  public ProtoFlagRecord flag;

  static {
    registerDefaultInstance(ControlReshareElement.class, DEFAULT_INSTANCE);
  }

  private ControlReshareElement() {}

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ControlReshareElement();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ControlReshareElement.class) {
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
