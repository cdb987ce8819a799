/*
 * Message type with three public fields whose shared DEFAULT_INSTANCE is registered when the class
 * loads; dispatchOperation answers requests selected by operation code.
 */
package unnamed;

public final class FragmentArgument extends GeneratedMessage implements MessageOrBuilder {
	public static final FragmentArgument DEFAULT_INSTANCE = new FragmentArgument();

	private static volatile MessageParser parser;

	public int flags;
	public PageRequest comment;
	public boolean enabled;
	private byte memoizedInitialized = 2;

	static {
		GeneratedMessage.registerDefault(FragmentArgument.class, DEFAULT_INSTANCE);
	}

	private FragmentArgument() {}

	@Override
	protected final Object dispatchOperation(int operation, Object arg) {
		byte initialized = 1;
		// Cases are offset by one: operation 1 returns memoizedInitialized, and 3 to 7 return
		// message info, a new instance, a builder, the default and the parser. Any other code,
		// such as 2, stores 1 when arg is non-null, else 0, and returns null.
		switch(operation - 1) {
			case 0: {
				return memoizedInitialized;
			}
			case 2: {
				Object[] fieldInfo = new Object[3];
				fieldInfo[0] = "";
				fieldInfo[1] = "";
				fieldInfo[2] = "";
				return buildMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
			}
			case 3: {
				return new FragmentArgument();
			}
			case 4: {
				return new MessageBuilder((byte[]) null, (boolean[][][]) null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				// The parser is created lazily, once, under the class lock; the volatile field
				// makes the second null check inside the lock enough.
				if(parser == null) {
					synchronized(FragmentArgument.class) {
						if(parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
						}
					}
				}

				return parser;
			}
		}

		if(arg == null) {
			initialized = 0;
		}

		memoizedInitialized = initialized;
		return null;
	}
}
