/*
 * A message of width, height, depth, a state value and presence flags on the AbstractProto base.
 * Its dynamicMethod checks enum values with ModeValidator.validator0 and builds MessageBuilder2,
 * which is also what newBuilder hands out.
 */
package unnamed;

public final class ReportMessage2 extends AbstractProto implements MessageOrBuilder {
	public static final ReportMessage2 DEFAULT_INSTANCE = new ReportMessage2();
	/** Presence bits of the fields, as the files set them. */
	public int flags;
	private static volatile MessageParser PARSER;
	public int width;
	public int height;
	public int depth;
	/** The state of the subscription setting that this message is (the subscription dialogs read it). */
	public int state;
	
    private byte bits = 2;

	static {
		registerDefaultInstance(ReportMessage2.class, DEFAULT_INSTANCE);
	}

	
	private ReportMessage2(){
	}

	/**
	 * Always builds from DEFAULT_INSTANCE, whatever the receiver. The cast depends on
	 * createBuilder yielding the MessageBuilder2 that the builder case below constructs.
	 */
	public MessageBuilder2 newBuilder(){
		return (MessageBuilder2)DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return bits;
			case 2:
			// validator0 passes a value only when ReportState.forNumber returns non-zero.
			Object[] objects = {"", "", "", ModeValidator.validator0};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ReportMessage2();
			case 4:
			return new MessageBuilder2((boolean[][]) null, (char[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ReportMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			// The init byte becomes 0 for a null argument and 1 otherwise; it starts at 2.
			bits = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
