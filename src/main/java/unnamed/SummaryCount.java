/*
 * Defines a message type with a String label and an int count, plus an extension descriptor
 * obtained from L on ProtoRegistry.defaultInstance. The constructor is private, so instances come
 * only from the static block or from case 3 of a. Case 0 reports the constant 1, case 2 hands D a
 * two-entry array, case 6 returns the lazily created parser, and unmatched ids return null.
 */
package unnamed;

public final class SummaryCount extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final SummaryCount defaultInstance;
	public static final Descriptor extension;
	
	public String label = "";
	public int count;
	static {
		defaultInstance = new SummaryCount();
		GeneratedMessage.G(SummaryCount.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 84829862, ExtensionType.MESSAGE);
	}
	private SummaryCount() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new SummaryCount();
			}
			case 4: {
				return new MessageBuilder((float[])null, (int[])null, (short[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = SummaryCount.parser;
				if(parser == null) {
					synchronized(SummaryCount.class) {
						parser = SummaryCount.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							SummaryCount.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
