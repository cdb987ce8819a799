/*
 * Holds a level, text, kind, a bit word, opType_ and priority_, with a default instance built at
 * class load. dynamicMethod keeps no memoized state. The initialization query always returns 1,
 * and the default branch just returns null.
 */
package unnamed;

public final class LabelMessage2 extends GeneratedMessage implements MessageOrBuilder
{
	public int level;
	public String text;
	public int kind;
	public int bitField0;
	/**
	 * This field is set by its own initializer, while text gets its empty default in the
	 * constructor; both start non-null.
	 */
	public String opType_ = "";
	public int priority_;
	
	static {
		DEFAULT_INSTANCE = new LabelMessage2();
		GeneratedMessage.registerDefaultInstance(LabelMessage2.class, LabelMessage2.DEFAULT_INSTANCE);
	}
	
	private LabelMessage2() {
		super();
		this.text = "";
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
				// The third entry is the object ModeValidator.validator13; the other entries are
				// strings.
				final Object[] array = { rv, rv, ModeValidator.validator13, rv };
				return newMessageInfo(LabelMessage2.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new LabelMessage2();
			}
			case 4: {
				return new MessageBuilder((int[][]) null, (byte[]) null);
			}
			case 5: {
				return LabelMessage2.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = LabelMessage2.parser;
				if (parser == null) {
					synchronized (LabelMessage2.class) {
						parser = LabelMessage2.parser;
						if (parser == null) {
                            parser = new InstanceParser(LabelMessage2.DEFAULT_INSTANCE);
							LabelMessage2.parser = parser;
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
	
	public static final LabelMessage2 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
