/*
 * Defines a message type with a String name, an int count and a boolean enabled, plus an extension
 * descriptor obtained from L on ProtoFile.DEFAULT_INSTANCE. The static block must assign
 * defaultInstance before passing it to G and L. In a, case 2 gives D a three-entry array, case 6
 * returns a parser made at most once through double-checked locking on the volatile field, and
 * unmatched ids return null.
 */
package unnamed;

public final class EngagementRecord extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final EngagementRecord defaultInstance;
	public static final Descriptor extension;
	
	public String name = "";
	public int count;
	public boolean enabled;
	static {
		defaultInstance = new EngagementRecord();
		GeneratedMessage.G(EngagementRecord.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 71214021, ExtensionType.MESSAGE);
	}
	private EngagementRecord() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new EngagementRecord();
			}
			case 4: {
				return new MessageBuilder((boolean[][][])null, (char[][][])null, (byte[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = EngagementRecord.parser;
				if(parser == null) {
					synchronized(EngagementRecord.class) {
						parser = EngagementRecord.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							EngagementRecord.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
