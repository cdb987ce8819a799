/*
 * Generated message with a single welcomeDismissed flag, which WelcomeScreenStreamPeer reads to
 * decide whether to set the toolbar title.
 */
package unnamed;

public final class WelcomeScreenProto extends GeneratedMessage implements MessageOrBuilder {
  private int bitField0_;
  public boolean welcomeDismissed;

  public static final WelcomeScreenProto defaultInstance;
  private static volatile MessageParser PARSER;

  static {
    // The default instance is created and registered when the class loads, before any other use.
    WelcomeScreenProto defaultInstance2 = new WelcomeScreenProto();
    defaultInstance = defaultInstance2;
    GeneratedMessage.G(WelcomeScreenProto.class, defaultInstance2);
  }

  private WelcomeScreenProto() {
  }

  // Generated message dispatch keyed by the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr2 = new Object[2];
        objArr2[0] = "";
        objArr2[1] = "";
        return D(defaultInstance, "", objArr2);
      }
      case 3: {
        return new WelcomeScreenProto();
      }
      case 4: {
        return new MessageBuilder((boolean[][][]) null, (char[][][]) null, (char[]) null);
      }
      case 5: {
        return defaultInstance;
      }
      // The parser is created lazily with double-checked locking. Because PARSER is volatile, a
      // thread that sees it non-null also sees a fully built parser.
      case 6: {
        MessageParser parser2 = PARSER;
        if (parser2 == null) {
          synchronized (WelcomeScreenProto.class) {
            parser2 = PARSER;
            if (parser2 == null) {
              parser2 = new InstanceParser(defaultInstance);
              PARSER = parser2;
            }
          }
        }
        return parser2;
      }
      default: {
        return null;
      }
    }
  }
}
