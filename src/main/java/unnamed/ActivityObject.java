/*
 * Defines a message type with an IntList author field and three String fields, plus a static
 * verifier that the static block creates as an EnumConverter before the default instance. The a
 * method returns the constant 1 for case 0 and hands D a six-entry array whose third entry is
 * ACTIVITY_OBJECT_VERIFIER. Its other cases build, return or lazily create objects, and unmatched
 * ids return null.
 */
package unnamed;

public final class ActivityObject extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final Converter verifier;
	public static final ActivityObject defaultInstance;
	
	private int bitField0;
	public IntList author = IntArrayList.b;
	public String uri = "";
	public String title = "";
	public String body = "";
	static {
		verifier = new EnumConverter(13);
		defaultInstance = new ActivityObject();
		GeneratedMessage.G(ActivityObject.class, defaultInstance);
	}
	private ActivityObject() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", Converter.ACTIVITY_OBJECT_VERIFIER, "", "", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityObject();
			}
			case 4: {
				return new MessageBuilder((float[][])null, (int[][])null, (byte[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityObject.parser;
				if(parser == null) {
					synchronized(ActivityObject.class) {
						parser = ActivityObject.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityObject.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
