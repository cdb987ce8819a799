/*
 * Message type holding a NameValue request, an EnvelopeMessage context and a bit field. Its a
 * method returns, by methodToInvoke, the stored initialized flag, a schema, fresh instances or
 * builders, the default instance, or one shared parser created on first use.
 */
package unnamed;

public final class ProfileUpdateRequest extends GeneratedMessage implements MessageOrBuilder {
	public static final ProfileUpdateRequest defaultInstance = new ProfileUpdateRequest();
	public static final Descriptor descriptor;
	private static volatile MessageParser parser;
	private ProfileUpdateRequest() {
	}
	public int bitField;
	public NameValue request;
	public EnvelopeMessage context;
	/**
	 * Stays 2 until the default branch of a records 0 for a null arg or 1 for a non-null one; for
	 * example, a call with methodToInvoke 2 and a non-null arg sets 1, which a later call with 1
	 * returns.
	 */
	private byte memoizedIsInitialized;

	{
		this.memoizedIsInitialized = (byte) 2;
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		MessageParser parser;
		switch (methodToInvoke - 1) {
		case 0:
			return this.memoizedIsInitialized;
		case 2:
			Object[] objects = { "", "", "" };
			return D(ProfileUpdateRequest.defaultInstance, "", objects);
		case 3:
			return new ProfileUpdateRequest();
		case 4:
			return new MessageBuilder((boolean[][]) null, (short[][][]) null, (char[]) null);
		case 5:
			return ProfileUpdateRequest.defaultInstance;
		case 6:
			parser = ProfileUpdateRequest.parser;
			if (parser != null) {
				return parser;
			}
			Class<ProfileUpdateRequest> cls = ProfileUpdateRequest.class;
			synchronized (cls) {
				parser = ProfileUpdateRequest.parser;
				if (parser != null) {
					break;
				}
				parser = new InstanceParser(ProfileUpdateRequest.defaultInstance);
				ProfileUpdateRequest.parser = parser;
			}
			return parser;
		default:
			this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
			return null;
		}
		return parser;
	}

	static {
		GeneratedMessage.G(ProfileUpdateRequest.class, ProfileUpdateRequest.defaultInstance);
		descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, ProfileUpdateRequest.defaultInstance, ProfileUpdateRequest.defaultInstance, 122292240, ExtensionType.MESSAGE);
	}
}
