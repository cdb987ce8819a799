/*
 * Defines a message type with tag and label strings, a target and two private Attribute
 * references, a timestamp and a bitField. The static block registers the default instance and
 * derives DESCRIPTOR from it. dynamicMethod handles numbered requests for the init byte, field
 * layout, instances, builders and a parser created once. getTarget and hasSequence give null-safe
 * and bit-level reads.
 */
package unnamed;

public final class Event2 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Event2 DEFAULT_INSTANCE = new Event2();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	public String tag;
	public Attribute target;
	private Attribute sourceRef;
	public int bitField;
	public String label;
	private Attribute sinkRef;
	public long timestamp;

	private Event2() {
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
		// label and tag start as empty strings rather than null; target and the other references
		// stay null until set.
		label = "";
		tag = "";
	}
	static {
		GeneratedMessage.registerDefaultInstance(Event2.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 47285145, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int char1, Object buffer) {
		// Switch values equal the request code minus one, so code 7 returns the parser and code 1
		// the init byte.
		switch (char1 - 1) {
			default: {
				initialized = (buffer == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 6: {
				MessageParser engineHandle = Event2.PARSER;
				if (engineHandle == null) {
					Class<Event2> localClass = Event2.class;
					// Synchronizing on the class object, then checking again, ensures a single
					// InstanceParser is stored in PARSER.
					synchronized (localClass) {
						engineHandle = Event2.PARSER;
						if (engineHandle == null) {
							Event2.PARSER = engineHandle = new InstanceParser(Event2.DEFAULT_INSTANCE);
						}
					}
				}
				return engineHandle;
			}
			case 2: {
				Object[] setting;
				setting = new Object[] { "", "", "", "", "", "", "" };
				return GeneratedMessage.newMessageInfo(Event2.DEFAULT_INSTANCE, "", setting);
			}
			case 4: {
				return new MessageBuilder((char[][][]) null, (short[]) null, (short[]) null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
			case 3: {
				return new Event2();
			}
		}
	}
	/**
	 * Falls back to Attribute.DEFAULT_INSTANCE when target is null, so callers receive that
	 * default object instead of null.
	 */
	public final Attribute getTarget() {
		Object ref = target;
		if (ref == null) {
			ref = Attribute.DEFAULT_INSTANCE;
		}
		return (Attribute)ref;
	}
	/**
	 * Tests bit 14 (mask 0x4000) of bitField. For example, bitField 0x4010 gives true and 0x0010
	 * gives false.
	 */
	public final boolean hasSequence() {
		final int i = bitField;
		return (i & 0x4000) != 0;
	}

}
