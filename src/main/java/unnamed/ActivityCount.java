/*
 * Defines a message type with an int count, a String name, a shared default instance and an
 * extension descriptor obtained from L. The static block must create defaultInstance before
 * handing it to G and L, or both would receive null. Its a method answers each request id that the
 * switch names and returns null for any id it does not match.
 */
package unnamed;

public final class ActivityCount extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityCount defaultInstance;
	public static final Descriptor extension;
	
	public int count;
	public String name = "";
	static {
		defaultInstance = new ActivityCount();
		GeneratedMessage.G(ActivityCount.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 87716964, ExtensionType.MESSAGE);
	}
	private ActivityCount() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				// Returns the constant 1, since this type keeps no memoized flag.
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityCount();
			}
			case 4: {
				return new MessageBuilder((byte[][])null, (char[][])null, (short[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityCount.parser;
				if(parser == null) {
					synchronized(ActivityCount.class) {
						parser = ActivityCount.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityCount.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
