/*
 * A message with a row, a column, an option list and a report, which also registers itself as a
 * singular message extension of PageRequest.
 */
package unnamed;

public final class PositionMessage2 extends GeneratedMessage implements MessageOrBuilder {
	public static final PositionMessage2 DEFAULT_INSTANCE = new PositionMessage2();
	private static volatile MessageParser PARSER;
	public static final Descriptor positionExtension;
	public int row;
	public int column;
	public ProtoList options;
	public ReportMessage2 report;
    private byte state = 2;

	static {
		registerDefaultInstance(PositionMessage2.class, DEFAULT_INSTANCE);
		// Runs after DEFAULT_INSTANCE has been assigned by its field initializer above, so the
		// extension receives a non-null instance; moving this block above that field would pass
		// null.
		positionExtension = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 169567866, ExtensionType.MESSAGE);
	}

	
	private PositionMessage2(){
		// options starts as the shared ProtobufArrayList.EMPTY, so it is never null.
		this.options = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return state;
			case 2:
			// ConfigRecord.class is the only class reference passed with this message info.
			Object[] objects = {"", "", ConfigRecord.class, "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new PositionMessage2();
			case 4:
			return new MessageBuilder((float[][]) null, (char[][]) null, (byte[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(PositionMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			// Sets the init byte to 1 for a non-null argument and 0 for null.
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
