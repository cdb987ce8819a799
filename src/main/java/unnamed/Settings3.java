/*
 * Defines a message type with a label list, an enabled flag, a version and a private level. It
 * registers its default instance without a DESCRIPTOR. dynamicMethod serves numbered requests for
 * the init byte, new instances, builders, the default instance, a parser made once, and a field
 * layout that refers to CommonDefaults.DEFAULT_VALUE and Snapshot.
 */
package unnamed;

public final class Settings3 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Settings3 DEFAULT_INSTANCE = new Settings3();

	private byte initialized;

	public ProtoList label;
	public boolean enabled;
	public int version;
	private int level;

	private Settings3() {
		initialized = 2;
		// label starts as the shared empty list, so reads never see null.
		label = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Settings3.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int method, Object value) {
		// Matching on the code minus one means 7 returns the parser and 2 falls into default.
		switch (method - 1) {
			default: {
				initialized = (value == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 6: {
				MessageParser bits = Settings3.PARSER;
				if (bits == null) {
					Class<Settings3> localClass = Settings3.class;
					// A second check while holding the class lock keeps concurrent callers from
					// each building a parser.
					synchronized (localClass) {
						bits = Settings3.PARSER;
						if (bits == null) {
							Settings3.PARSER = bits = new InstanceParser(Settings3.DEFAULT_INSTANCE);
						}
					}
				}
				return bits;
			}
			case 3: {
				return new Settings3();
			}
			case 4: {
				return new MessageBuilder((int[][][]) null, (boolean[]) null, (byte[]) null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
			case 2: {
				Object[] fieldInfo;
				// Unlike most sibling layouts, this one holds CommonDefaults.DEFAULT_VALUE as one
				// entry and Snapshot.class as another.
				fieldInfo = new Object[] { "", "", CommonDefaults.DEFAULT_VALUE, "", Snapshot.class, "" };
				return GeneratedMessage.newMessageInfo(Settings3.DEFAULT_INSTANCE, "", fieldInfo);
			}
		}
	}

}
