/*
 * Defines a message type with a display name and two nested fields, a Policy and a Metric, handled
 * through the code-keyed dynamicMethod with a memoized initialization byte. The static block
 * registers the default and then creates an extension tied to ProtoFile's default instance.
 */
package unnamed;

public final class Profile5 extends GeneratedMessage implements MessageOrBuilder {
  public static final Profile5 DEFAULT_INSTANCE = new Profile5();
  public static final Descriptor extension;

  public int bitField0;
  public String displayName;
  /**
   * Nested message fields are not set in the constructor, so they start null on every instance.
   */
  public Policy settings;
  public Metric status;

  private Profile5() {
    displayName = "";
  }

  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Profile5();
      case 4: return new MessageBuilder((float[][]) null, (char[][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info = {"", "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Profile5.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Unmatched codes record 0 when obj is null and 1 otherwise, replacing the starting value of
    // 2.
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Profile5.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 75676944, ExtensionType.MESSAGE);
  }

}
