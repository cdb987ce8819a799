/*
 * Defines a message type with a title string and a Metric field, handled through the same
 * code-keyed dynamicMethod; its initialization check is fixed at 1, since no flag is stored. The
 * static block registers the default instance and creates an extension against ProtoFile's
 * default.
 */
package unnamed;

public final class Album extends GeneratedMessage implements MessageOrBuilder {
  public static final Album DEFAULT_INSTANCE = new Album();
  public static final Descriptor extension;

  public int bitField0;
  public String title;
  public Metric cover;

  private Album() {
    title = "";
  }

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    // Subtracting one maps code 4 to a new Album and code 7 to the parser; unmatched codes return
    // null.
    switch (methodToInvoke - 1) {
      case 3: return new Album();
      case 4: return new MessageBuilder((boolean[]) null, (char[]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return (byte) 1;
      case 2:
        {
          Object[] info = {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Album.class) {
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
    registerDefaultInstance(Album.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76448220, ExtensionType.MESSAGE);
  }
}
