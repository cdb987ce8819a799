/*
 * Defines a message type wrapping one ActivityGroup, with an extension descriptor obtained from L
 * using FileSyntax.defaultInstance and 87716964, the number ActivityCount passes together with
 * ProtoRegistry.defaultInstance. Its a method follows the same dispatch as ActivityGroup,
 * including the default branch that rewrites the memoized flag. The parser is created once under
 * the class lock and then returned to every later caller.
 */
package unnamed;

public final class ActivityGroupHolder extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityGroupHolder defaultInstance;
	public static final Descriptor extension;
	
	private int bitField0;
	private byte memoizedIsInitialized = 2;
	public ActivityGroup group;
	static {
		defaultInstance = new ActivityGroupHolder();
		GeneratedMessage.G(ActivityGroupHolder.class, defaultInstance);
		extension = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 87716964, ExtensionType.MESSAGE);
	}
	private ActivityGroupHolder() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf(memoizedIsInitialized);
			}
			case 2: {
				Object[] os = new Object[] {"", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityGroupHolder();
			}
			case 4: {
				return new MessageBuilder((float[][][])null, (short[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityGroupHolder.parser;
				if(parser == null) {
					synchronized(ActivityGroupHolder.class) {
						parser = ActivityGroupHolder.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityGroupHolder.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// For example, a(2, null) stores 0 and a(2, obj) stores 1; a(1, x) then reports
				// that stored value.
				memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
				return null;
			}
		}
	}
}
