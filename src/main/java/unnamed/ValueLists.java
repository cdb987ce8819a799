package unnamed;

/** The rule lists that a flag value factory starts its flags with. */
public final class ValueLists {
  /** No rules: a flag that has none is false until rules are set. */
  public static final ProtoList DEFAULT = ProtobufArrayList.EMPTY;

  private ValueLists() {
  }
}
