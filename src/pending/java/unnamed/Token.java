package unnamed;

public final class Token extends onx implements opf {
   private static volatile opl PARSER;
   public static final Token DEFAULT_INSTANCE = new Token();
   public int count;
   public String title = "";

   static {
      onx.G(Token.class, DEFAULT_INSTANCE);
   }

   private Token() {
   }

   @Override
   protected final Object a(int op, Object arg) {
      switch (op - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] os = new Object[]{"", ""};
            return D(DEFAULT_INSTANCE, "", os);
         case 3:
            return new Token();
         case 4:
            return new ons((byte[][])null, (short[][])null, (char[])null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            opl parser = PARSER;
            if (parser == null) {
               synchronized(Token.class) {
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
