package unnamed;

public final class BaseMessage extends BaseServiceStub {
	
	public BaseMessage(StubChannel channel, StubOptions options){
		super(channel, options);
	}
	
	@Override
	public final ServiceStub create(StubChannel channel, StubOptions options){
		return new BaseMessage(channel, options);
	}
}
