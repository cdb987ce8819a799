/*
 * Holds the proto argument ConfirmDialogFragment parses from its bundle: a bit field, a mute flag
 * and three string fields that start out empty. Static initialization creates the shared default
 * instance and registers it with GeneratedMessage. a(int, Object) switches on method minus one to
 * return, among other things, a new instance, a builder, the default instance or a parser that is
 * created on first use.
 */
package unnamed;

public final class FragmentArguments
  extends GeneratedMessage
  implements MessageOrBuilder
{
  public final static FragmentArguments DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  public int bits;
  public boolean mute;
  public String ownerGaiaId;
  public String name;
  public String label;

  static {
     DEFAULT_INSTANCE = new FragmentArguments();
     GeneratedMessage.G(FragmentArguments.class, FragmentArguments.DEFAULT_INSTANCE);
  }

  private FragmentArguments() {
    this.ownerGaiaId = "";
    this.name = "";
    this.label = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    // The code is shifted down by one, so method 7 reaches case 6 and returns the parser; unlisted
    // codes return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", "", ""};
        return D(FragmentArguments.DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new FragmentArguments();
      case 4:
        return new MessageBuilder((boolean[]) null, (boolean[][][]) null);
      case 5:
        return FragmentArguments.DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile field is read again inside the lock so only one
        // parser is ever stored.
        MessageParser currentParser = FragmentArguments.parser;
        if (currentParser == null) {
          synchronized (FragmentArguments.class) {
            currentParser = FragmentArguments.parser;
            if (currentParser == null) {
              currentParser = new InstanceParser(FragmentArguments.DEFAULT_INSTANCE);
              FragmentArguments.parser = currentParser;
            }
          }
        }
        return currentParser;
      }
      default:
        return null;
    }
  }
}
