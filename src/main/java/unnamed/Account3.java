/*
 * Defines one message type holding strings, integers, Attribute references and two ProtoList
 * fields, all handled through the inherited GeneratedMessage machinery. Class loading first builds
 * DEFAULT_INSTANCE. The static block then registers it and derives DESCRIPTOR from it. After that,
 * dynamicMethod answers numbered requests: it reads or stores the initialization byte, builds the
 * field layout, makes new instances and builders, returns the default instance, or returns a
 * parser created on first use.
 */
package unnamed;

public final class Account3 extends GeneratedMessage implements MessageOrBuilder {
	/**
	 * Built at most once, by the locked check in dynamicMethod. Because the field is volatile, a
	 * thread that reads a non-null value also sees a fully built parser.
	 */
	private static volatile MessageParser PARSER;
	public static final Account3 DEFAULT_INSTANCE = new Account3();
	public static final Descriptor DESCRIPTOR;

	/**
	 * The constructor sets this to 2, a value the default branch never writes (it writes only 0 or
	 * 1). Reading the init state before any store therefore yields 2.
	 */
	private byte initialized;

	public String phone = "";
	public String username = "";
	public String avatar = "";
	private Attribute ownerRef;
	public int rank;
	public int bitField;
	public String address = "";
	private Attribute parentRef;
	public String bio = "";
	private Attribute childRef;
	public String nickname = "";
	public Attribute primaryRef;
	public ProtoList balance = ProtobufArrayList.EMPTY;
	private Attribute peerRef;
	public String email = "";
	public int aspectRatio;
	public String description = "";
	public String url = "";
	public String id = "";
	public String sourceUrl = "";
	public String thumbnailUrl = "";
	public String imageUrl = "";
	public String title = "";
	public Attribute attribute;
	public ProtoList attributes = ProtobufArrayList.EMPTY;

	private Account3() {
		initialized = 2;
	}
	static {
		// DEFAULT_INSTANCE is declared above this block, so it is already built when it is
		// registered and when it is passed twice to newSingularExtension.
		GeneratedMessage.registerDefaultInstance(Account3.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 39640066, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int map, Object bucket) {
		// The request code is lowered by one before matching. A caller passing 7 reaches the
		// parser case and passing 1 reads the init state; passing 2, or any code outside 1 to 7,
		// falls into default.
		switch (map - 1) {
			default: {
				// Stores 0 for a null argument and 1 otherwise, then returns null.
				initialized = (bucket == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 2: {
				Object[] result;
				result = new Object[] { "", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", "", "", "", EnumVerifiers.META };
				return GeneratedMessage.newMessageInfo(Account3.DEFAULT_INSTANCE, "", result);
			}
			case 6: {
				MessageParser specifier = Account3.PARSER;
				if (specifier == null) {
					Class<Account3> localClass = Account3.class;
					// The second read under the class lock stops two threads that both saw null
					// from each installing their own parser.
					synchronized (localClass) {
						specifier = Account3.PARSER;
						if (specifier == null) {
							Account3.PARSER = specifier = new InstanceParser(Account3.DEFAULT_INSTANCE);
						}
					}
				}
				return specifier;
			}
			case 3: {
				return new Account3();
			}
			case 4: {
				// The casts on the null arguments select which MessageBuilder constructor overload
				// runs.
				return new MessageBuilder((char[][]) null, (char[]) null, (int[]) null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
		}
	}

}
