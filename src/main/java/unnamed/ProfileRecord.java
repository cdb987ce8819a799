/*
 * Message type with two text fields that start empty, a bit field and a CardImages field. Its a
 * method serves the same numbered requests as the other message types here, except that it keeps
 * no initialized flag.
 */
package unnamed;

public final class ProfileRecord extends GeneratedMessage implements MessageOrBuilder {
	public static final ProfileRecord defaultInstance = new ProfileRecord();
	public static final Descriptor descriptor;
	private static volatile MessageParser parser;
	private ProfileRecord() {
	}
	public String firstText;
	public String secondText;
	public int bitField;
	public CardImages cardImages;

	{
		this.firstText = "";
		this.secondText = "";
	}

	@Override
	protected final Object a(int methodToInvoke, Object arg) {
		MessageParser parser;
		switch (methodToInvoke - 1) {
		case 0:
			// Always reports 1; with no stored flag, the default branch just returns null.
			return (byte) 1;
		case 2:
			Object[] objects = { "", "", "", "" };
			return D(ProfileRecord.defaultInstance, "", objects);
		case 3:
			return new ProfileRecord();
		case 4:
			return new MessageBuilder((byte[][]) null, (boolean[][]) null, (char[]) null);
		case 5:
			return ProfileRecord.defaultInstance;
		case 6:
			parser = ProfileRecord.parser;
			if (parser != null) {
				return parser;
			}
			Class<ProfileRecord> cls = ProfileRecord.class;
			// The second read under the lock stops a racing thread from replacing a parser another
			// thread already stored.
			synchronized (cls) {
				parser = ProfileRecord.parser;
				if (parser != null) {
					break;
				}
				parser = new InstanceParser(ProfileRecord.defaultInstance);
				ProfileRecord.parser = parser;
			}
			return parser;
		default:
			return null;
		}
		return parser;
	}

	static {
		GeneratedMessage.G(ProfileRecord.class, ProfileRecord.defaultInstance);
		descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, ProfileRecord.defaultInstance, ProfileRecord.defaultInstance, 96996515, ExtensionType.MESSAGE);
	}
}
