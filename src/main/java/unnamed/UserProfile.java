/*
 * A message type with a revision number and two strings; dynamicMethod serves numbered requests
 * with no init flag, and the static block registers the default instance and builds an extension
 * descriptor from DisplayOptions2's default instance.
 */
package unnamed;

public final class UserProfile extends GeneratedMessage implements MessageOrBuilder {
	public static final UserProfile DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int revision;
	public String title;
	public String summary;

	/**
	 * Both strings start non-null, so the default instance and each new instance read as empty
	 * text.
	 */
	private UserProfile() {
		this.title = "";
		this.summary = "";
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				{
					Object[] objects = {"", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new UserProfile();
			case 4:
				return new MessageBuilder((boolean[][]) null, (boolean[][][]) null, (short[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (UserProfile.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
				}
		}
		return null;
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new UserProfile();
		registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
		// Needs DEFAULT_INSTANCE from two lines up; swapping the order would pass null.
		descriptor = newSingularGeneratedExtension(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144851014, ExtensionType.MESSAGE);
	}
}
