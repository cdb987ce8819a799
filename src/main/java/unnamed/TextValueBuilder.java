package unnamed;

/** The builder of TextValue2 messages. */
public final class TextValueBuilder extends MessageBuilder {
  public TextValueBuilder() {
    super(TextValue2.DEFAULT_INSTANCE);
  }
}
