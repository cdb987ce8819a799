/*
 * A message with a range, an int list and presence bits, whose dynamicMethod gives the message
 * info an enum check through validator2.
 */
package unnamed;

public final class CardMessage2 extends GeneratedMessage implements MessageOrBuilder {
	public static final CardMessage2 DEFAULT_INSTANCE = new CardMessage2();
	private static volatile MessageParser PARSER;
	/** Presence bits: 1 for limit. */
	public int dynamicFields;
	/** The range of the image block that this card maps. */
	public Range2 limit;
	public IntList ids;
    /**
     * Holds 2 until the default branch of dynamicMethod stores 0 or 1.
     */
    private byte state = 2;

	static {
		registerDefaultInstance(CardMessage2.class, DEFAULT_INSTANCE);
	}

	
	private CardMessage2(){
		// ids starts as the shared IntArrayList.EMPTY instead of null, so reads of a fresh or
		// default instance see an empty list.
		this.ids = IntArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return state;
			case 2:
			// validator2 tests values with ImageLayout.fromNumber, so 0 through 4 pass and, for
			// example, 5 is rejected.
			Object[] objects = {"", "", "", ModeValidator.validator2};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new CardMessage2();
			case 4:
			return new MessageBuilder((int[][]) null, (boolean[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// Lazy parser creation under the class lock; the volatile field publishes it once.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(CardMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
