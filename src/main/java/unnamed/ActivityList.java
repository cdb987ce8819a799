/*
 * Defines a message type with an ItemList2 items field, a String title and a memoized flag. The a
 * method switches on methodId minus one; case 2 gives D an array of three entries, case 6 returns
 * the lazily created parser, and the default branch records whether arg was null. Until that
 * branch runs, case 0 returns the initial value 2.
 */
package unnamed;

public final class ActivityList extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityList defaultInstance;
	
	private int bitField0;
	private byte memoizedIsInitialized = 2;
	public ItemList2 items;
	public String title = "";
	static {
		defaultInstance = new ActivityList();
		GeneratedMessage.G(ActivityList.class, defaultInstance);
	}
	private ActivityList() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf(memoizedIsInitialized);
			}
			case 2: {
				Object[] os = new Object[] {"", "", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityList();
			}
			case 4: {
				return new MessageBuilder((int[])null, (char[][])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityList.parser;
				if(parser == null) {
					synchronized(ActivityList.class) {
						parser = ActivityList.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityList.parser = parser;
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
