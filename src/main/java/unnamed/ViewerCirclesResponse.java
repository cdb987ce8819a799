/*
 * Response message of the ViewerCircles call, holding one list field, circles_;
 * CirclesDataServiceStub builds its response marshaller from this class's default instance. It
 * answers dynamicMethod requests like the other message types, with a parser built once and then
 * shared.
 */
package unnamed;

public final class ViewerCirclesResponse extends GeneratedMessage implements MessageOrBuilder {
	private ViewerCirclesResponse() {
		// Starts as the shared empty list, so a new instance has a non-null list.
		circles_ = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0) {
		switch (methodToInvoke - 1) {
			case 0: // is initialized
				return (byte) 1;

			case 2: // message info
			{
				// The field table references SettingsMessage3.class alongside its string entry.
				final Object[] objects = {
					"",
					SettingsMessage3.class
				};

				return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
			}

			case 3: // new instance
				return new ViewerCirclesResponse();

			case 4: // new builder
				return new MessageBuilder((char[][]) null, (float[][][]) null, (byte[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (ViewerCirclesResponse.class) {
						parser = parserCache;
						if (parser == null) {
							parser = new InstanceParser(defaultInstance);
							parserCache = parser;
						}
					}
				}
				return parser;
			}

			default:
				return null;
		}
	}

	public static final ViewerCirclesResponse defaultInstance = new ViewerCirclesResponse();
	private static volatile MessageParser parserCache;
	public ProtoList circles_;

	static {
		GeneratedMessage.registerDefaultInstance(ViewerCirclesResponse.class, defaultInstance);
	}
}
