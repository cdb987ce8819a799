/*
 * Defines a message type that answers every generic request through dynamicMethod, keyed by an
 * integer code: fresh instances, builders, the shared default, field metadata, a lazily built
 * parser and a remembered initialization flag. Its static block registers DEFAULT_INSTANCE and
 * then builds the extension from it, which relies on DEFAULT_INSTANCE being assigned first by its
 * earlier initializer.
 */
package unnamed;

public final class Activity3 extends GeneratedMessage implements MessageOrBuilder {
  public static final Activity3 DEFAULT_INSTANCE = new Activity3();
  public static final Descriptor extension;
  public ProtoList actor;
  /**
   * Starts at 2, a value neither branch of the final store writes, so code 1 can report that
   * nothing has been recorded yet.
   */
  private byte memoizedIsInitialized = (byte) 2;
  public ByteBlob2 target;
  public ByteBlob2 verb;
  public int bitField0;
  public ProtoList object;
  public long startTime;
  public long endTime;

  private Activity3() {
    this.actor = ProtobufArrayList.EMPTY;
    this.target = ByteBlob2.EMPTY;
    this.verb = ByteBlob2.EMPTY;
    this.object = ProtobufArrayList.EMPTY;
  }

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Activity3();
      case 4: return new MessageBuilder((int[][]) null, (float[]) null, (char[]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info = {"", "", "", NotificationEntry.class, "", "", "", "", NotificationKey2.class};
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Activity3.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    // Reached by codes that match no case, such as 2; a null obj stores 0 and any other obj stores
    // 1.
    this.memoizedIsInitialized = (byte) ((obj == null ? (byte) 0 : (byte) 1));
    return null;
  }

  static {
    registerDefaultInstance(Activity3.class, DEFAULT_INSTANCE);
    Activity3 instance = DEFAULT_INSTANCE;
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, instance, DEFAULT_INSTANCE, 76556849, ExtensionType.MESSAGE);
  }
}
