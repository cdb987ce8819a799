/*
 * Message with name and description strings plus version and count ints, registered with a default
 * instance and exposed to the runtime through dispatchMethod.
 */
package unnamed;

public final class Profile8 extends GeneratedMessage implements MessageOrBuilder {
  private Profile8() {
    // Both strings start empty rather than null; version and count keep the int default of zero.
    this.name = "";
    this.description = "";
  }

  @Override
  protected final Object dispatchMethod(int methodToInvoke, Object message) {
    switch (methodToInvoke - 1) {
      case 0: {
        byte b = 1;
        return b;
      }
      case 3: {
        return new Profile8();
      }
      case 2: {
        // Beside four strings, the schema array carries APJ_H264Profile.verifier, passed on to
        // newMessageInfo with the rest.
        final Object[] array = {
            "",
            "",
            APJ_H264Profile.verifier,
            "",
            "",
        };
        return newMessageInfo(defaultInstance, "", array);
      }
      case 5: {
        return defaultInstance;
      }
      case 4: {
        return new MessageBuilder((float[][][]) null, (int[]) null, (short[]) null);
      }
      case 6: {
        MessageParser<Profile8> parser = Profile8.parser;
        if (parser != null) {
          return parser;
        }
        // Locking on the class object keeps parser creation to one thread at a time; a thread that
        // loses the race returns the parser stored by the winner.
        synchronized (Profile8.class) {
          final MessageParser<Profile8> parser2 = Profile8.parser;
          if (parser2 != null) {
            return parser2;
          }
          final MessageParser<Profile8> parser3 = new InstanceParser<Profile8>(Profile8.defaultInstance);
          Profile8.parser = parser3;
          return parser3;
        }
      }
      default: {
        return null;
      }
    }
  }

  private static volatile MessageParser<Profile8> parser;
  public static final Profile8 defaultInstance;
  public String name;
  public String description;
  public int version;
  public int count;

  static {
    GeneratedMessage.registerDefaultInstance(Profile8.class, defaultInstance = new Profile8());
  }
}
