/*
 * Defines a message type whose state is private: five Attribute references and a bitField. Callers
 * read it through getOwner, getParent and two bit tests. The static block registers the default
 * instance and derives DESCRIPTOR from it. dynamicMethod answers numbered requests for the init
 * byte, the layout, instances, builders and a lazily built parser.
 */
package unnamed;

public final class Config extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Config DEFAULT_INSTANCE = new Config();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	private Attribute primaryRef;
	private int bitField;
	private Attribute secondaryRef;
	private Attribute ownerRef;
	private Attribute parentRef;
	private Attribute childRef;

	private Config() {
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 43203644, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int context, Object data) {
		// Request codes are lowered by one, so passing 4 yields a fresh Config and passing 1
		// yields the stored init byte.
		switch (context - 1) {
			default: {
				// Stores 0 when data is null and 1 otherwise. The constructor's initial 2 is
				// replaced only by this branch.
				initialized = (data == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 3: {
				return new Config();
			}
			case 4: {
				return new MessageBuilder((boolean[][]) null, (boolean[][][]) null, (char[]) null);
			}
			case 2: {
				Object[] scope;
				scope = new Object[] { "", "", "", "", "", "" };
				return GeneratedMessage.newMessageInfo(Config.DEFAULT_INSTANCE, "", scope);
			}
			case 0: {
				return initialized;
			}
			case 6: {
				MessageParser pair = Config.PARSER;
				if (pair == null) {
					Class<Config> localClass = Config.class;
					// Double-checked creation: only the thread that still finds PARSER null under
					// the lock builds the InstanceParser.
					synchronized (localClass) {
						pair = Config.PARSER;
						if (pair == null) {
							Config.PARSER = pair = new InstanceParser(Config.DEFAULT_INSTANCE);
						}
					}
				}
				return pair;
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
		}
	}
	/**
	 * Returns ownerRef, or Attribute.DEFAULT_INSTANCE when ownerRef is unset, so callers get that
	 * default object instead of null.
	 */
	public final Attribute getOwner() {
		Object parent = ownerRef;
		if (parent == null) {
			parent = Attribute.DEFAULT_INSTANCE;
		}
		return (Attribute)parent;
	}
	/**
	 * Same fallback as getOwner, applied to parentRef.
	 */
	public final Attribute getParent() {
		Object localObject = parentRef;
		if (localObject == null) {
			localObject = Attribute.DEFAULT_INSTANCE;
		}
		return (Attribute)localObject;
	}
	/**
	 * Tests bit 13 (mask 0x2000) of bitField. For example, bitField 0x2001 gives true and 0x1FFF
	 * gives false.
	 */
	public final boolean hasLimit() {
		final int buffer = bitField;
		return (buffer & 0x2000) != 0;
	}
	/**
	 * Tests bit 14 (mask 0x4000). For example, bitField 0x6000 makes both this and hasLimit true.
	 */
	public final boolean hasOffset() {
		final int list = bitField;
		return (list & 0x4000) != 0;
	}

}
