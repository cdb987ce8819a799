/*
 * Picks which MessageObject subclass to build from a type number fixed at construction, passing
 * the channel and options straight through.
 */
package unnamed;

public final class MessageFactory implements MessageFactoryInterface {
	private final int type;
	
	public MessageFactory(int type){
		this.type = type;
	}
	
	@Override
	public final MessageObject create(Channel channel, CallOptions options){
		// Types 0 to 10 each map to one class; any other value, such as 11 or -1, skips the switch
		// and yields a TagsClientBuilder.
		switch (type) {
			case 0 : {
				return new BaseMessage(channel, options);
			}
			case 1 : {
				return new ScopedFactory(channel, options);
			}
			case 2 : {
				return new ChildFactory(channel, options);
			}
			case 3 : {
				return new PostsFrontendStub(channel, options);
			}
			case 4 : {
				return new TagsFrontendStub(channel, options);
			}
			case 5 : {
				return new MessageRequestFactory(channel, options);
			}
			case 6 : {
				return new CirclesDataServiceStub(channel, options);
			}
			case 7 : {
				return new PeopleInViewerCirclesStub(channel, options);
			}
			case 8 : {
				return new GenericCallableStub(channel, options);
			}
			case 9 : {
				return new ContextFactory4(channel, options);
			}
			case 10 : {
				return new IntelligenceServiceStub(channel, options);
			}
		}
		return new TagsClientBuilder(channel, options);
	}
}
