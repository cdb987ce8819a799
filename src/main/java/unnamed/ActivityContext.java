/*
 * Defines a message type whose overridden a method, switching on methodId minus one, returns its
 * memoized flag, a new instance, a new builder, the shared default instance or a parser created on
 * first request. The default instance is assigned inline before the static block runs, so G
 * receives a built object at class load.
 */
package unnamed;

public final class ActivityContext extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityContext defaultInstance = new ActivityContext();
	
	private int bitField0;
	private byte memoizedIsInitialized = 2;
	private ItemList2 config;
	static {
		GeneratedMessage.G(ActivityContext.class, defaultInstance);
	}
	private ActivityContext() {}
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
				return new ActivityContext();
			}
			case 4: {
				return new MessageBuilder((short[][][])null, (boolean[][])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				// Reads the volatile field once into a local; the second check inside the class
				// lock stops two threads from each creating a parser.
				MessageParser parser = ActivityContext.parser;
				if(parser == null) {
					synchronized(ActivityContext.class) {
						parser = ActivityContext.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityContext.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
				return null;
			}
		}
	}
}
