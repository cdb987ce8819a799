/*
 * A message type with width, height, a TextValue2 frame, a visibility flag, a ReportMessage2 style
 * and a label; dynamicMethod serves numbered requests and records an init flag, and the static
 * block only registers the default instance.
 */
package unnamed;

public final class ViewBounds extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final ViewBounds DEFAULT_INSTANCE;
	public int width;
	public int height;
	public TextValue2 frame;
	public boolean visible;
	public ReportMessage2 style;
	private byte memoizedIsInitialized = 2;
	public String label = "";

	private ViewBounds() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// FieldType2.verifier is passed third in the info array.
					Object[] objects = {"", "", FieldType2.verifier, "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ViewBounds();
			case 4:
				return new MessageBuilder((int[]) null, (int[][][]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					// Copying PARSER into a local means the volatile field is read once on the
					// fast path, and the returned value cannot change mid-method.
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (ViewBounds.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ViewBounds();
		registerDefaultInstance(ViewBounds.class, DEFAULT_INSTANCE);
	}
}
