/*
 * A message of a revision and two Measure values, registered as a default instance, whose
 * dynamicMethod serves info, instances, a builder, the default and a shared parser.
 */
package unnamed;

public final class PairMessage2 extends GeneratedMessage implements MessageOrBuilder {
	public static final PairMessage2 DEFAULT_INSTANCE = new PairMessage2();
	private static volatile MessageParser PARSER;
	public int revision;
	public Measure first;
	public Measure second;

	static {
		registerDefaultInstance(PairMessage2.class, DEFAULT_INSTANCE);
	}

	
	private PairMessage2(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			// With no init byte, id 1 returns the constant 1, and the default branch records
			// nothing.
			return (byte)1;
			case 2:
			Object[] objects = {"", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new PairMessage2();
			case 4:
			return new MessageBuilder((byte[][][]) null, (boolean[]) null, (short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// Builds the parser at most once: the second check runs under the class lock, and the
			// field is volatile.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(PairMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			return null;
		}
	}

}
