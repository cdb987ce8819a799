/*
 * Defines a message type with hint and text strings, two private Attribute references and a
 * bitField. The static block registers the default instance and derives DESCRIPTOR from it.
 * dynamicMethod serves numbered requests: reading or storing the init byte, the field layout, new
 * instances, builders, the default instance, and a parser built on first request.
 */
package unnamed;

public final class Label2 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Label2 DEFAULT_INSTANCE = new Label2();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	public int bitField;
	public String hint = "";
	public String text = "";
	private Attribute leftRef;
	private Attribute rightRef;

	private Label2() {
		// Starts the init byte at 2; only dynamicMethod's default branch later replaces it with 0
		// or 1.
		initialized = 2;
		ProtobufArrayList empty = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 36003298, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int q, Object watcher) {
		// The code is lowered by one, so passing 4 creates a new Label2 and passing 2 stores the
		// init byte.
		switch (q - 1) {
			default: {
				initialized = (watcher == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 3: {
				return new Label2();
			}
			case 0: {
				return initialized;
			}
			case 2: {
				Object[] observer;
				observer = new Object[] { "", "", "", "", "" };
				return GeneratedMessage.newMessageInfo(Label2.DEFAULT_INSTANCE, "", observer);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser promise = Label2.PARSER;
				if (promise == null) {
					Class<Label2> localClass = Label2.class;
					// Locking on the class and checking PARSER again keeps racing callers from
					// building separate parsers.
					synchronized (localClass) {
						promise = Label2.PARSER;
						if (promise == null) {
							Label2.PARSER = promise = new InstanceParser(Label2.DEFAULT_INSTANCE);
						}
					}
				}
				return promise;
			}
			case 4: {
				// The casts on the null arguments choose the MessageBuilder constructor overload.
				return new MessageBuilder((float[][][]) null, (boolean[][]) null, (short[]) null);
			}
		}
	}

}
