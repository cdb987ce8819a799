package unnamed;

public final class LabelMessage extends GeneratedMessage implements ProtoMessage {
	public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();
	private static volatile MessageParser PARSER;
	public String title;
	public String subtitle;
	public String caption;
	public boolean enabled;
	public int level;

	static {
		registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
	}

	
	private LabelMessage(){
		this.title = "";
		this.subtitle = "";
		this.caption = "";
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return (byte)1;
			case 2:
			Object[] objects = {"", "", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new LabelMessage();
			case 4:
			return new MessageBuilder((char[][]) null, (int[]) null, (byte[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(LabelMessage.class){
					local = PARSER;
					if(local == null){
						local = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
