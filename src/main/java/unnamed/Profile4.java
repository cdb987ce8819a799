/*
 * Defines a message type with name, address-like strings, size and mode integers, a Metadata
 * value, Attribute references, an extra list and two bit words. The static block registers the
 * default instance and derives DESCRIPTOR from it. hasTimeout tests a bit of bitField.
 * dynamicMethod answers numbered requests for the init byte, layout, instances, builders, the
 * default instance and a parser made once.
 */
package unnamed;

public final class Profile4 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Profile4 DEFAULT_INSTANCE = new Profile4();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	public int mode;
	public String country = "";
	public int bitField;
	public String city = "";
	public Metadata rect;
	private Attribute parentRef;
	public int height;
	public Attribute owner;
	public String nameFirst = "";
	public String nameLast = "";
	public String region = "";
	private Attribute ownerRef;
	public int weight;
	/**
	 * Starts as the shared empty list, so it is non-null on every new instance.
	 */
	public ProtoList extra = ProtobufArrayList.EMPTY;
	private Attribute groupRef;
	public String postal = "";
	public int depth;
	private Attribute childRef;
	public int width;
	/**
	 * A second bit word; hasTimeout reads only bitField, never this one.
	 */
	public int bitField1;

	private Profile4() {
		initialized = 2;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Profile4.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 40655821, ExtensionType.MESSAGE);
	}
	/**
	 * Tests bit 16 (mask 0x10000) of bitField. For example, 0x10000 gives true and 0xFFFF gives
	 * false.
	 */
	public final boolean hasTimeout() {
		final int chan = bitField;
		return (chan & 0x10000) != 0;
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int result, Object origin) {
		// Codes are lowered by one, so 3 reaches the layout case and 1 the init byte.
		switch (result - 1) {
			default: {
				initialized = (origin == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 0: {
				return initialized;
			}
			case 6: {
				MessageParser nonce = Profile4.PARSER;
				if (nonce == null) {
					Class<Profile4> engine = Profile4.class;
					// The class lock plus the second null check ensure PARSER is assigned only
					// once.
					synchronized (engine) {
						nonce = Profile4.PARSER;
						if (nonce == null) {
							Profile4.PARSER = nonce = new InstanceParser(Profile4.DEFAULT_INSTANCE);
						}
					}
				}
				return nonce;
			}
			case 4: {
				return new MessageBuilder((boolean[][]) null, (float[][][]) null, (byte[]) null);
			}
			case 2: {
				Object[] fieldInfo;
				// The layout carries Attribute.class and two enum verifiers, LAYOUT and META, at
				// fixed positions among its entries.
				fieldInfo = new Object[] { "", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", EnumVerifiers.LAYOUT, "", "", "", "", EnumVerifiers.META };
				return GeneratedMessage.newMessageInfo(Profile4.DEFAULT_INSTANCE, "", fieldInfo);
			}
			case 3: {
				return new Profile4();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
		}
	}

}
