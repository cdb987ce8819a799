/*
 * A message of two text fields, a kind, millisecond bounds, sums, ratios and water marks, with a
 * dynamicMethod switch for info, instances, builder, default and parser.
 */
package unnamed;

public final class MetricsMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
	private static volatile MessageParser PARSER;
	public String nameText;
	public String tagText;
	public int kind;
	public long startMillis;
	public long endMillis;
	public long sumValue;
	public long maxValue;
	public float minRatio;
	public float maxRatio;
	public float avgRatio;
	public long lastSeen;
	public double lowWater;
	public double highWater;

	static {
		registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
	}

	
	private MetricsMessage(){
		// Both strings start non-null, so readers of a new or default instance need no null check.
		this.nameText = "";
		this.tagText = "";
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			// The answer is the constant 1, since this type keeps no init byte; the default branch
			// changes nothing.
			return (byte)1;
			case 2:
			Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new MetricsMessage();
			case 4:
			return new MessageBuilder((int[]) null, (float[][][]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// Reads the volatile field once and builds the parser under the class lock only while
			// it is still null.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(MetricsMessage.class){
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
