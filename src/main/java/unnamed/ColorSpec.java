/*
 * Holds a visibility flag, a FlagSet style and a width, with a default instance built and
 * registered when the class loads. dynamicMethod serves the runtime's numbered operations from
 * that instance and a parser made on first use. The initialization query always answers 1.
 */
package unnamed;

public final class ColorSpec extends GeneratedMessage implements MessageOrBuilder
{
	public boolean visible;
	public FlagSet style;
	public int width;
	
	static {
		DEFAULT_INSTANCE = new ColorSpec();
		GeneratedMessage.registerDefaultInstance(ColorSpec.class, ColorSpec.DEFAULT_INSTANCE);
	}
	
	private ColorSpec() {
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
				final Object[] array = { rv, rv, rv };
				return newMessageInfo(ColorSpec.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new ColorSpec();
			}
			case 4: {
				// The null casts only pick the MessageBuilder constructor overload; no data is
				// passed.
				return new MessageBuilder((byte[]) null, (char[]) null, (short[]) null);
			}
			case 5: {
				return ColorSpec.DEFAULT_INSTANCE;
			}
			case 6: {
				// Later calls skip the lock through the volatile read, and the recheck inside the
				// lock stops two threads from each storing a parser.
				MessageParser parser = ColorSpec.parser;
				if (parser == null) {
					synchronized (ColorSpec.class) {
						parser = ColorSpec.parser;
						if (parser == null) {
                            parser = new InstanceParser(ColorSpec.DEFAULT_INSTANCE);
							ColorSpec.parser = parser;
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
	
	public static final ColorSpec DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
