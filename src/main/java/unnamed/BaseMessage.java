/*
 * A concrete MessageObject whose newInstance builds a fresh BaseMessage on the given channel and
 * options.
 */
package unnamed;

public final class BaseMessage extends MessageObject {
	
	public BaseMessage(Channel channel, CallOptions options){
		super(channel, options);
	}
	
	@Override
	public final MessageObject newInstance(Channel channel, CallOptions options){
		return new BaseMessage(channel, options);
	}
}
