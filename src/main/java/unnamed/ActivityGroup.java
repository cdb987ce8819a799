/*
 * Defines a message type holding a repeated audience list and two ItemList2 fields, with a
 * memoized flag that starts at 2. In a, methodId 1 returns that flag, and any id the switch does
 * not name, such as 2 or 8, lands in the default branch, which writes 0 when arg is null and 1
 * otherwise. Case 2 passes D a five-entry array ending in ActivityList.class.
 */
package unnamed;

public final class ActivityGroup extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityGroup defaultInstance;
	
	private int bitField0;
	private byte memoizedIsInitialized = 2;
	public ProtoList audience = ProtobufArrayList.b;
	private ItemList2 secondaryItems;
	public ItemList2 primaryItems;
	static {
		defaultInstance = new ActivityGroup();
		GeneratedMessage.G(ActivityGroup.class, defaultInstance);
	}
	private ActivityGroup() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf(memoizedIsInitialized);
			}
			case 2: {
				Object[] os = new Object[] {"", "", "", "", ActivityList.class};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityGroup();
			}
			case 4: {
				return new MessageBuilder((int[][][])null, (char[])null, (byte[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityGroup.parser;
				if(parser == null) {
					synchronized(ActivityGroup.class) {
						parser = ActivityGroup.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityGroup.parser = parser;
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
