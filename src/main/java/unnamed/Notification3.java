/*
 * Defines a message type with a component string, two int lists, a priority blob, a retry count
 * and three nested fields, plus two static helpers that write fixed values into a given message.
 * Each helper ORs its own bit into bitField0 along with the value, so presence and value change
 * together. dynamicMethod follows the code-keyed scheme with a memoized initialization byte, and
 * the static block registers the default before building the extension.
 */
package unnamed;

public final class Notification3 extends GeneratedMessage implements MessageOrBuilder {
  public static final Notification3 DEFAULT_INSTANCE = new Notification3();
  public static final Descriptor extension;

  private String appComponent;
  public IntList target;
  private int retryCount;
  public IntList fallback;
  public ByteBlob2 priority;
  public int bitField0;
  public Kind kind;
  public OwnerRef owner;
  public Coordinates2 position;

  private Notification3() {
    appComponent = "";
    // Both lists start as the same shared empty list object.
    fallback = target = IntArrayList.EMPTY;
    priority = ByteBlob2.EMPTY;
  }

  /**
   * Declared after the constructor, yet field initializers run before its body, so new instances
   * start at 2.
   */
  private byte memoizedIsInitialized = (byte) 2;

  private static volatile MessageParser PARSER;

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 3: return new Notification3();
      case 4: return new MessageBuilder((boolean[][][]) null, (float[][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 0: return this.memoizedIsInitialized;
      case 2:
        {
          Object[] info =
              {
                "",
                "",
                "",
                "",
                "",
                CommonDefaults.VALUE_VERIFIER,
                "",
                CommonDefaults.LIST_VERIFIER,
                "",
                "",
                ""
              };
          return newMessageInfo(DEFAULT_INSTANCE, "", info);
        }
      case 6:
        {
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (Notification3.class) {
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

  public static void setAppComponent(Notification3 message) {
    message.bitField0 |= 1;
    message.appComponent = "GPLUS_APP_COMPONENT";
  }

  public static void setRetryLimit(Notification3 message) {
    // Bit value 4 is the third bit; calling both helpers on a fresh message leaves bitField0 at 1
    // | 4 = 5.
    message.bitField0 |= 4;
    message.retryCount = 50;
  }

  static {
    registerDefaultInstance(Notification3.class, DEFAULT_INSTANCE);
    extension = GeneratedMessage.newExtension(FileSyntax.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 73844581, ExtensionType.MESSAGE);
  }

}
