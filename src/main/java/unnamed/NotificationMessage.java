/*
 * Notification message carrying id, category, count, three timestamps, priority, a dismissed flag,
 * an attachment, an ItemListMessage3 style and title text. Its info array carries three
 * CommonDefaults range checks. dynamicMethod memoizes the initialization result per instance and
 * shares one lazily built parser.
 */
package unnamed;

public final class NotificationMessage extends GeneratedMessage implements MessageOrBuilder {
  public static final NotificationMessage DEFAULT_INSTANCE;
  private static volatile MessageParser cachedParser;
  private byte memoizedInitialized;
  public int id;
  public Status2 category;
  public int count;
  public long createdTime;
  public int priority;
  public long expireTime;
  public long updateTime;
  public boolean dismissed;
  public ByteFlag attachment;
  public ItemListMessage3 style;
  public int color;
  public String title;

  static {
    NotificationMessage msg = new NotificationMessage();
    DEFAULT_INSTANCE = msg;
    GeneratedMessage.registerDefaultInstance(NotificationMessage.class, msg);
  }

  private NotificationMessage() {
    this.memoizedInitialized = 2;
    ProtobufArrayList empty = ProtobufArrayList.EMPTY;
    // title is the only field given a non-default starting value; category, attachment and style
    // stay null until they are set.
    this.title = "";
  }

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    switch (op - 1) {
      case 0:
        return Byte.valueOf(this.memoizedInitialized);
      case 2:
        {
          // VALIDATOR_5 accepts ReadState codes 0 to 5, VALIDATOR_4 accepts Priority2 codes 0 to
          // 4, and VALIDATOR_6 accepts what Utils.toNotificationState maps to non-zero. So 4
          // passes the first two checks, while 5 passes only VALIDATOR_5.
          Object[] objs = new Object[] {
            "", "", "", "", CommonDefaults.VALIDATOR_5, "",
            "", CommonDefaults.VALIDATOR_4, "", "", "", "",
            "", "", CommonDefaults.VALIDATOR_6
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objs);
        }
      case 3:
        return new NotificationMessage();
      case 4:
        return new MessageBuilder((float[][])null, (int[][][])null, (char[])null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cached = cachedParser;
        if (cached == null) {
          synchronized (NotificationMessage.class) {
            cached = cachedParser;
            if (cached == null) {
              cached = new InstanceParser(DEFAULT_INSTANCE);
              cachedParser = cached;
            }
          }
        }
        return cached;
      default:
        byte val = arg == null ? (byte)0 : (byte)1;
        this.memoizedInitialized = val;
        return null;
    }
  }
}
