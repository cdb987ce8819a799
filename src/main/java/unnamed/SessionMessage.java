/*
 * Defines a session message type holding a members list and private nested parts: a chunk, ping
 * and pong messages, two OptionMessage fields, a color, bounds and a detail. Its default instance
 * is registered at class load. dynamicMethod reads a memoized byte that starts at 2 for request 1
 * and overwrites it for requests no case handles.
 */
package unnamed;

public final class SessionMessage extends GeneratedMessage implements MessageOrBuilder {
   public static final SessionMessage defaultInstance = new SessionMessage();
   public static final SessionMessage DEFAULT_INSTANCE = defaultInstance;
   public ProtoList members;
   private int bitField0;
   private ChunkMessage chunk;
   private PongMessage pong;
   private PingMessage ping;
   private OptionMessage option;
   private Color2 color;
   private Bounds bounds;
   private OptionMessage secondOption;
   private DetailMessage detail;
   private byte memoizedIsInitialized = 2;
   private static volatile MessageParser parser;

   static {
      GeneratedMessage.registerDefaultInstance(SessionMessage.class, defaultInstance);
   }

   private SessionMessage() {
      // members begins as the shared ProtobufArrayList.EMPTY constant, while the nested message
      // fields stay null.
      this.members = ProtobufArrayList.EMPTY;
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
            return newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new SessionMessage();
         case 4:
            return new MessageBuilder((short[][][])null, (int[])null, (short[])null);
         case 5:
            return defaultInstance;
         case 6:
            MessageParser p = parser;
            if (p == null) {
               synchronized(SessionMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new InstanceParser(defaultInstance);
                     parser = p;
                  }
               }
            }

            return p;
         default:
            // Example: dynamicMethod(0, obj) gives method - 1 = -1, so this branch runs and stores
            // 1 because arg is non-null.
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }
}
