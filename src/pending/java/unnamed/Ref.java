package unnamed;

public final class Ref extends onx implements opf {
   private static volatile opl PARSER;
   public static final Ref DEFAULT_INSTANCE = new Ref();
   public int count;
   public RefPayload payload;
   public String title = "";

   static {
      onx.G(Ref.class, DEFAULT_INSTANCE);
   }

   private Ref() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", "", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Ref();
         case 4:
            return new ons((boolean[][])null, (char[][][])null, (byte[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            opl parser = PARSER;
            if (parser == null) {
               synchronized(Ref.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ont(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            return null;
      }
   }
}
