/*
 * Defines a message type with String ownerId, postId, label and description fields and int action,
 * position and count fields, plus a public bitField0. The static block creates the default
 * instance, passes it to G, then gets the extension descriptor from L with
 * ProtoFile.DEFAULT_INSTANCE. In a, case 2 builds a five-entry array with ACTIVITY_REF_VERIFIER
 * fourth, case 6 creates the parser once under the class lock, and unmatched ids return null.
 */
package unnamed;

public final class ActivityRef extends GeneratedMessage implements MessageOrBuilder {
    public int action;
    public int bitField0;
    public String ownerId = "";
    public String postId = "";
	private static volatile MessageParser parser;
	public static final ActivityRef defaultInstance;
	public static final Descriptor extension;
	
	public String label = "";
	public int position;
	public int count;
	public String description = "";
	static {
		defaultInstance = new ActivityRef();
		GeneratedMessage.G(ActivityRef.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 109127508, ExtensionType.MESSAGE);
	}
	private ActivityRef() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", "", Converter.ACTIVITY_REF_VERIFIER, ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityRef();
			}
			case 4: {
				return new MessageBuilder((char[][])null, (boolean[])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				// The local copy avoids a second volatile read once the parser exists.
				MessageParser parser = ActivityRef.parser;
				if(parser == null) {
					synchronized(ActivityRef.class) {
						parser = ActivityRef.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityRef.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
