/*
 * A generated message that carries a snapshot extension and metric data, and also serves as a
 * SerializableMessage. The runtime reaches its parts through dynamicMethod, and the static block
 * registers the default instance.
 */
package unnamed;

public final class MetricSnapshot extends GeneratedMessage implements MessageOrBuilder, SerializableMessage {
  public static final MetricSnapshot DEFAULT_INSTANCE = new MetricSnapshot();
  private static volatile MessageParser PARSER;
  public int bitField0;
  public SnapshotExtension extension;
  public MetricData metricData;

  @Override
  public final byte[] toBytes() {
    // Hands back the message's wire bytes, so a SerializableMessage user can serialize it without
    // knowing the message type.
    return toByteArray();
  }

  private MetricSnapshot() {
  }

  @Override
  protected final Object dynamicMethod(int method_ordinal, Object argument) {
    // After the shift, 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6
    // the default instance and 7 the shared parser. Every other ordinal gives null.
    switch (method_ordinal - 1) {
      case 0: return ((byte) (1));
      case 2: {
          Object[] args = { "" };
          return buildMessageInfo(DEFAULT_INSTANCE, "", args);
        }
      case 3: return new MetricSnapshot();
      case 4: return new MessageBuilder((int[][][]) null, (byte[][][]) null);
      case 5: return DEFAULT_INSTANCE;
      case 6: {
          MessageParser parser = PARSER;
          // Double-checked locking on the volatile PARSER: the unlocked read is the fast path, and
          // the locked re-read makes sure only one parser is stored.
          if (parser == null) {
            synchronized (MetricSnapshot.class) {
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
    GeneratedMessage.registerDefaultInstance(MetricSnapshot.class, DEFAULT_INSTANCE);
  }
}
