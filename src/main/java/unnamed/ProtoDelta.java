/*
 * A message of six long counters whose a(int, Object) switch, keyed on its argument minus one,
 * gives a fixed init flag of 1, new instances, a builder over the default instance, the default
 * instance and a lazily built shared parser.
 */
package unnamed;

/** A process's health stats (android.os.health.ProcessHealthStats): user and system CPU ms, starts, crashes, ANRs and foreground ms, as value1 to value6. */
public final class ProtoDelta extends GeneratedMessage implements MessageOrBuilder {
  public static final ProtoDelta DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  public long value1;
  public long value2;
  public long value3;
  public long value4;
  public long value5;
  public long value6;

  static {
    ProtoDelta message = new ProtoDelta();
    DEFAULT_INSTANCE = message;
    GeneratedMessage.G(ProtoDelta.class, message);
  }

  private ProtoDelta() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoDelta();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Checked again under the class lock so that threads racing on first use all get the one
        // parser stored in the volatile field.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoDelta.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new InstanceParser(DEFAULT_INSTANCE);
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
