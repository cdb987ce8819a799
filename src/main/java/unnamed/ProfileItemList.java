/*
 * Message type with one list field, items, which each new instance starts as the shared
 * ProtobufArrayList.emptyList. Its a method answers numbered requests for the initialized flag, a
 * schema, new instances and builders, the default instance, and one parser made lazily.
 */
package unnamed;

public final class ProfileItemList extends GeneratedMessage implements MessageOrBuilder {
	public static final ProfileItemList defaultInstance = new ProfileItemList();
	public static final Descriptor descriptor;
	private static volatile MessageParser parser;
	private ProfileItemList() {
	}
	/**
	 * Holds 2 until the default branch of a stores 0 for a null arg or 1 otherwise; case 0 returns
	 * whatever is stored.
	 */
	private byte memoizedIsInitialized;
	public ProtoList items;
	{
		this.memoizedIsInitialized = (byte) 2;
		this.items = ProtobufArrayList.emptyList;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		MessageParser parser;
		switch (methodToInvoke - 1) {
		case 0:
			return this.memoizedIsInitialized;
		case 2:
			Object[] objects = { "", PageRequest.class };
			return D(ProfileItemList.defaultInstance, "", objects);
		case 3:
			return new ProfileItemList();
		case 4:
			return new MessageBuilder((boolean[][]) null, (int[][][]) null, (byte[]) null);
		case 5:
			return ProfileItemList.defaultInstance;
		case 6:
			parser = ProfileItemList.parser;
			// Read without locking first; inside the lock it is read again, so threads racing here
			// end up sharing one parser.
			if (parser != null) {
				return parser;
			}
			Class<ProfileItemList> cls = ProfileItemList.class;
			synchronized (cls) {
				parser = ProfileItemList.parser;
				if (parser != null) {
					break;
				}
				parser = new InstanceParser(ProfileItemList.defaultInstance);
				ProfileItemList.parser = parser;
			}
			return parser;
		default:
			this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
			return null;
		}
		return parser;
	}

	static {
		GeneratedMessage.G(ProfileItemList.class, ProfileItemList.defaultInstance);
		descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, ProfileItemList.defaultInstance, ProfileItemList.defaultInstance, 96996515, ExtensionType.MESSAGE);
	}
}
