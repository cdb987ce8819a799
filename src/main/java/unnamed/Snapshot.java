/*
 * Defines a message type with count and revision integers, two private StatusCounter values, and
 * head and tail Credentials. It registers its default instance without a DESCRIPTOR. dynamicMethod
 * serves numbered requests for the init byte, new instances, builders, the default instance, a
 * parser built once, and a field layout that includes CommonDefaults.DEFAULT_VALUE.
 */
package unnamed;

public final class Snapshot extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Snapshot DEFAULT_INSTANCE = new Snapshot();

	private byte initialized;

	public int count;
	public int revision;
	private StatusCounter startTime;
	private StatusCounter endTime;
	public Credentials head;
	public Credentials tail;

	private Snapshot() {
		initialized = 2;
		// This local shares its name with the head field but does not assign it; the field head
		// stays null.
		ProtobufArrayList head;
		head = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Snapshot.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int n, Object value) {
		// The request code minus one picks the case, so 6 returns DEFAULT_INSTANCE and 4 a new
		// Snapshot.
		switch (n - 1) {
			default: {
				// Stores 0 when value is null and 1 otherwise, then returns null.
				initialized = (value == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
			case 3: {
				return new Snapshot();
			}
			case 6: {
				MessageParser parser = Snapshot.PARSER;
				if (parser == null) {
					Class<Snapshot> localClass = Snapshot.class;
					// Re-reading PARSER under the class lock limits creation to a single
					// InstanceParser.
					synchronized (localClass) {
						parser = Snapshot.PARSER;
						if (parser == null) {
							Snapshot.PARSER = parser = new InstanceParser(Snapshot.DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case 4: {
				// This builder takes two null arguments; their casts decide which constructor
				// overload runs.
				return new MessageBuilder((short[][]) null, (short[][][]) null);
			}
			case 2: {
				Object[] roar;
				roar = new Object[] { "", "", "", CommonDefaults.DEFAULT_VALUE, "", "", "" };
				return GeneratedMessage.newMessageInfo(Snapshot.DEFAULT_INSTANCE, "", roar);
			}
		}
	}

}
