/*
 * Message holding the settings for a simple dialog, with a default instance registered when the
 * class loads. bitField records which optional settings the dialog code reads. For example, 0x213
 * selects a title, a message, an OK-labelled positive button and a negative button, together with
 * bit 0x200, which SimpleDialogPeer requires.
 */
package unnamed;

/**
 * Proto message holding the arguments of a {@link SimpleDialogFragment}.
 */
public final class SimpleDialogArgs extends GeneratedMessage implements MessageOrBuilder {

	public static final SimpleDialogArgs DEFAULT_INSTANCE;

	static {
		SimpleDialogArgs simpleDialogArgs = new SimpleDialogArgs();
		DEFAULT_INSTANCE = simpleDialogArgs;
		GeneratedMessage.registerDefaultInstance(SimpleDialogArgs.class, simpleDialogArgs);
	}

	/**
	 * Bits read elsewhere: 1 title, 2 message, 4 positive text, 8/0x20/0x40 bind the positive
	 * button, negative button and message view, 0x10 negative button, 0x80 cancelable, 0x100
	 * theme.
	 */
	public int bitField;
	public int titleRes;
	public int messageRes;
	public int positiveRes;
	public int theme;
	public int dialogId;
	public String title = "";
	public String message = "";
	public String positiveText = "";
	public String negativeText = "";
	public boolean cancelable = true;

	private SimpleDialogArgs() {
		this.title = "";
		this.message = "";
		this.positiveText = "";
		this.negativeText = "";
	}

	/**
	 * Unknown method codes return null.
	 */
	@Override
	protected final Object dispatchProto(int methodToInvoke, Object arg0) {
		byte b = 1;
		switch (methodToInvoke) {
			case 1:
				return b;
			case 3:
				Object objects[] = {"", "", "", "", "", "", "", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 4:
				return new SimpleDialogArgs();
			case 5:
				return new MessageBuilder((byte[][][]) null, (int[][]) null, (char[]) null);
			case 6:
				return DEFAULT_INSTANCE;
			case 7:
				MessageParser parser = parserCache;
				if (parser == null) {
					// Locks and checks again so that concurrent first callers share one cached
					// parser.
					synchronized (SimpleDialogArgs.class) {
						parser = parserCache;
						if (parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
							parserCache = parser;
						}
					}
				}
				return parser;
			default:
				return null;
		}
	}
	private static volatile MessageParser parserCache;
	public static void setCancelable(SimpleDialogArgs args) {
		// Sets flag 0x80 so that the cancelable value counts as set.
		args.bitField |= 0x80;
		args.cancelable = true;
	}
}
