/*
 * Holds email and name strings, an enabled flag and a bit word, with a default instance registered
 * at class load. dynamicMethod keeps no memoized state. The initialization query always returns 1,
 * and unmatched numbers, 2 included, return null without effect.
 */
package unnamed;

public final class StatusMessage4 extends GeneratedMessage implements MessageOrBuilder
{
	public String email;
	public String name;
	public boolean enabled;
	public int bitField;
	
	static {
		DEFAULT_INSTANCE = new StatusMessage4();
		GeneratedMessage.registerDefaultInstance(StatusMessage4.class, StatusMessage4.DEFAULT_INSTANCE);
	}
	
	private StatusMessage4() {
		super();
		// Both strings start empty rather than null in every new instance, the default one
		// included.
		this.email = "";
		this.name = "";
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
				return newMessageInfo(StatusMessage4.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new StatusMessage4();
			}
			case 4: {
				// The null casts only pick the builder overload.
				return new MessageBuilder((short[]) null, (short[]) null, (char[]) null);
			}
			case 5: {
				return StatusMessage4.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = StatusMessage4.parser;
				if (parser == null) {
					synchronized (StatusMessage4.class) {
						parser = StatusMessage4.parser;
						if (parser == null) {
                            parser = new InstanceParser(StatusMessage4.DEFAULT_INSTANCE);
							StatusMessage4.parser = parser;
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
	
	public static final StatusMessage4 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
