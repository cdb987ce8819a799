/*
 * Defines a message type with two nested message fields, three int fields and seven String fields,
 * plus a default instance and an extension descriptor obtained from L in the static block. The a
 * method switches on methodId minus one: case 2 hands D an array of ten entries whose ninth is the
 * ACTIVITY_DETAILS_VERIFIER converter, cases 3 to 5 return new or shared objects, and case 6
 * builds the parser once. Unmatched ids, including methodId 2, fall out of the switch and return
 * null.
 */
package unnamed;

public final class ActivityDetails extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ActivityDetails defaultInstance;
	public static final Descriptor extension;
	
	public LabelMessage2 target;
	public CardRequestSpec owner;
	public int flags;
	public int kind;
	public String name = "";
	public String summary = "";
	public String url = "";
	public String avatarUrl = "";
	public String description = "";
	public String itemId_ = "";
	public String subtitle_ = "";
	public int type_;
	static {
		defaultInstance = new ActivityDetails();
		GeneratedMessage.G(ActivityDetails.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 76813347, ExtensionType.MESSAGE);
	}
	private ActivityDetails() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", "", "", "", "", "", "", Converter.ACTIVITY_DETAILS_VERIFIER, ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityDetails();
			}
			case 4: {
				return new MessageBuilder((short[])null, (byte[])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ActivityDetails.parser;
				if(parser == null) {
					synchronized(ActivityDetails.class) {
						parser = ActivityDetails.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ActivityDetails.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
