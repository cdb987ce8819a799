/*
 * Holds a border as a message of flags, a radius, a FlagSet color and a bit word, and registers
 * one default instance when the class loads. dynamicMethod serves the runtime's numbered
 * operations from static state. The initialization query always answers 1, because this class
 * keeps no memoized state.
 */
package unnamed;

public final class BorderSpec extends GeneratedMessage implements MessageOrBuilder
{
    public boolean threaded;
    public boolean enabled;
    public boolean restricted;
	public boolean shadow;
	public boolean dashed;
	public int radius;
	public FlagSet color;
	/** Whether the viewer may +1 the post; read only when presence bit 4 is set. */
	public boolean canPlusOne;
	public int presenceBits;
	
	static {
		DEFAULT_INSTANCE = new BorderSpec();
		GeneratedMessage.registerDefaultInstance(BorderSpec.class, BorderSpec.DEFAULT_INSTANCE);
	}
	
	private BorderSpec() {
		super();
	}
	
	@Override
	protected final Object dynamicMethod(final int method_num, final Object defaultInstanceForType) {
		// The message runtime passes an operation number; each case serves one operation.
		switch (method_num - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final String rv = "";
				final Object[] array = { rv, rv, rv, rv };
				return newMessageInfo(BorderSpec.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new BorderSpec();
			}
			case 4: {
				// The typed null arguments only choose which MessageBuilder constructor overload
				// runs.
				return new MessageBuilder((short[][]) null, (char[][][]) null, (short[]) null);
			}
			case 5: {
				return BorderSpec.DEFAULT_INSTANCE;
			}
			case 6: {
				// Double-checked locking: the volatile field is read once, then rechecked under
				// the class lock, so racing first calls store a single InstanceParser.
				MessageParser parser = BorderSpec.parser;
				if (parser == null) {
					synchronized (BorderSpec.class) {
						parser = BorderSpec.parser;
						if (parser == null) {
                            parser = new InstanceParser(BorderSpec.DEFAULT_INSTANCE);
							BorderSpec.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				return null;
			}
		}
	}
	
	public static final BorderSpec DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
