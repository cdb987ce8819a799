package unnamed;

public final class ItemMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0_;
    /**
     * Unlike DataMessage, which sets its list in the constructor, extras_ gets the shared EMPTY
     * list at its declaration.
     */
    public ProtoList extras_ = ProtobufArrayList.EMPTY;
    public String image_ = "";
    public String name_ = "";
    public int platformType_;
    public float position_;
    public int priority_;
    public int value_;
    public String weightBolded_ = "";
  /**
   * origin and payload have no initializer, so they start null. ItemMessage's own constructor
   * leaves them unset.
   */
  public Timestamp2 origin;
  public VariantMessage payload;
  public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
  private static volatile MessageParser PARSER;

  private ItemMessage() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "", "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new ItemMessage();
      case 4: return new MessageBuilder((char[][][]) null, (float[][]) null, (byte[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ItemMessage.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
  }
}
