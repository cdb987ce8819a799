/*
 * Defines a message type with repeated name and avatar lists, email and phone blobs and a numeric
 * id, driven by the code-keyed dynamicMethod. It keeps a memoized initialization byte that code 1
 * returns and that unmatched codes overwrite. The static block runs after DEFAULT_INSTANCE is
 * assigned, registers it, and builds the extension against FileSyntax.INSTANCE.
 */
package unnamed;

public final class Contact2 extends GeneratedMessage implements MessageOrBuilder {

  /**
   * Declared before DEFAULT_INSTANCE but assigned only in the static block at the end, so that
   * block sees a non-null default.
   */
  public static final Descriptor extension;
  public static final Contact2 DEFAULT_INSTANCE = new Contact2();

  private Contact2() {
    this.name = ProtobufArrayList.EMPTY;
    this.email = ByteBlob2.EMPTY;
    this.phone = ByteBlob2.EMPTY;
    this.avatar = ProtobufArrayList.EMPTY;
  }

  public ProtoList name;
  public ByteBlob2 email;
  public ByteBlob2 phone;
  public ProtoList avatar;
  /**
   * Begins at 2; the store at the end of dynamicMethod replaces it with 0 for a null obj or 1
   * otherwise.
   */
  private byte memoizedIsInitialized = (byte) 2;
  public long id;
  public int bitField0;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Contact2();
      case 4: return new MessageBuilder((float[]) null, (short[]) null, (byte[])null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return memoizedIsInitialized;
      case 2:
        {
          Object[] info =
              {
                "",
                "",
                "",
                NotificationEntry.class,
                "",
                "",
                "",
                NotificationKey2.class
              };
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Contact2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Contact2.class, DEFAULT_INSTANCE);

    Contact2 instance = DEFAULT_INSTANCE;
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, instance, DEFAULT_INSTANCE, 73844581, ExtensionType.MESSAGE);
  }

}
