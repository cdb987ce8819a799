/*
 * Defines a message type with a metadata blob, body text, an int list of attachments, a creation
 * time and three nested fields, handled through the code-keyed dynamicMethod. It keeps a memoized
 * initialization byte: code 1 reads it and any unmatched code overwrites it based on whether obj
 * is null. The static block registers the default and builds an extension against
 * FileSyntax.INSTANCE.
 */
package unnamed;

public final class Post extends GeneratedMessage implements MessageOrBuilder {
  public static final Post DEFAULT_INSTANCE = new Post();
  public static final Descriptor extension;

  public int bitField0;
  public ByteBlob2 metadata;
  public String body;
  public IntList attachments;
  public Coordinates2 thread;
  public int createdTime;
  public Kind location;
  public OwnerRef owner;

  private Post() {
    // Shared empty constants keep the blob and the list non-null without a new object per
    // instance.
    metadata = ByteBlob2.EMPTY;
    body = "";
    attachments = IntArrayList.EMPTY;
  }

  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Post();
      case 4: return new MessageBuilder((char[][][]) null, (boolean[][]) null, (byte[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info = {"", "", "", "", "", CommonDefaults.LIST_VERIFIER, "", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Post.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // For example, a call with code 2 and a non-null obj stores 1 and returns null.
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Post.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 76556849, ExtensionType.MESSAGE);
  }

}
