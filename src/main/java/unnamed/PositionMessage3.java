/*
 * Holds an index, a ReportMessage2 target and a PageRequest anchor. At class load it builds its
 * default instance and an extension descriptor with PageRequest's default instance and number
 * 134451488. dynamicMethod serves most operations from static state, but keeps the initialization
 * answer per instance in memoizedIsInitialized.
 */
package unnamed;

public final class PositionMessage3 extends GeneratedMessage implements MessageOrBuilder
{
	public int index;
	public ReportMessage2 target;
	public PageRequest anchor;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new PositionMessage3();
		GeneratedMessage.registerDefaultInstance(PositionMessage3.class, PositionMessage3.DEFAULT_INSTANCE);
		// Placed after the assignment because it passes DEFAULT_INSTANCE twice; run earlier, both
		// arguments would be null.
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, PositionMessage3.DEFAULT_INSTANCE, PositionMessage3.DEFAULT_INSTANCE, 134451488, ExtensionType.MESSAGE);
	}
	
	private PositionMessage3() {
		super();
		// 2 means not yet recorded; only 0 or 1 are stored later.
		this.memoizedIsInitialized = 2;
	}
	
	@Override
	protected final Object dynamicMethod(final int method_num, final Object defaultInstanceForType) {
		// The message runtime passes an operation number; each case serves one operation.
		switch (method_num - 1) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 2: {
				final String rv = "";
				final Object[] array = { rv, rv, rv };
				return newMessageInfo(PositionMessage3.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new PositionMessage3();
			}
			case 4: {
				return new MessageBuilder((char[][][]) null, (boolean[]) null);
			}
			case 5: {
				return PositionMessage3.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = PositionMessage3.parser;
				// The volatile read lets later calls skip the lock, and the second read inside it
				// keeps two first callers from each making a parser.
				if (parser == null) {
					synchronized (PositionMessage3.class) {
						parser = PositionMessage3.parser;
						if (parser == null) {
                            parser = new InstanceParser(PositionMessage3.DEFAULT_INSTANCE);
							PositionMessage3.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final PositionMessage3 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
