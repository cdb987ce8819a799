/*
 * Protocol message holding a location, timestamps, scores, a counter and four text fields. Numbers
 * default to zero and strings to empty. dynamicMethod dispatches request codes the same way as
 * SquaresFragmentArgs and creates its parser lazily under the class lock.
 */
package unnamed;

public final class SquaresMetadata extends GeneratedMessage implements MessageOrBuilder {
	
	private static volatile MessageParser PARSER;
	/**
	 * Static initializers run in source order, so DEFAULT_INSTANCE is assigned before the static
	 * block below registers it.
	 */
	public static final SquaresMetadata DEFAULT_INSTANCE = new SquaresMetadata();
	public int bitField0_;
	public double latitude_;
	public double longitude_;
	public long lastSyncTime_;
	public long expiryTime_;
	public long createdTime_;
	public long updatedTime_;
	public float scoreX_;
	public float scoreY_;
	public float scoreZ_;
	public long sequenceCount_;
	/**
	 * The strings start empty rather than null, so readers of a fresh or default message need no
	 * null checks.
	 */
	public String name_ = "";
	public String title_ = "";
	public String description_ = "";
	public String category_ = "";
	
	static {
        GeneratedMessage.registerDefaultInstance(SquaresMetadata.class, DEFAULT_INSTANCE);
    }

	private SquaresMetadata() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // n=1 gives the initialized marker, n=4 a new instance and n=7 the parser; n=2 and codes
        // above 7 return null.
        switch (n - 1) {
        case 0: {
            return (byte) 1;
        }
        case 2: {
        	Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        	return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        case 3: {
            return new SquaresMetadata();
        }
        case 4: {
            return new MessageBuilder((short[][][])null,(char[][][])null,(short[])null);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            // The same double-checked creation used by SquaresFragmentArgs gives every caller one
            // shared parser.
            MessageParser parser = SquaresMetadata.PARSER;
            if (parser == null) {
                synchronized (SquaresMetadata.class) {
                    parser = SquaresMetadata.PARSER;
                    if (parser == null) {
                        parser = new InstanceParser(DEFAULT_INSTANCE);
                        SquaresMetadata.PARSER = parser;
                    }
                }
            }
            return parser;
        }
        default: {
            return null;
        }
        }
    }
}
