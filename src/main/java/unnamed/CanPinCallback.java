/*
 * Decides whether the pin option can be offered for the current post. Each present cached result
 * is parsed as a ChannelInfo using the mixin's extension registry, and the outcome is stored on
 * the mixin. Empty results, errors and pending states change nothing.
 */
package unnamed;

final class CanPinCallback implements ResultObserver {
    final PinToCollexionMenuMixin mixin;

	@Override
	public final void onError(Throwable th) { }

	@Override
	public final void onPending() { }

	@Override
	public final void onNewData(Object obj) {
	    Optional2 result = (Optional2) obj;
	    if (result.isPresent()) {
	        StringResolver stringResolver = mixin.postIdHelper;
	        byte[] bytes = ((CacheableData) result.get()).bytes;
	        ChannelInfo channelInfo;
	        try {
	            MessageBuilder builder = ChannelInfo.DEFAULT_INSTANCE.createBuilder();
				// A malformed payload comes out as an unchecked RuntimeException that wraps the
				// parse error.
				channelInfo = (ChannelInfo) builder.mergeFrom(bytes, (ExtensionRegistry) stringResolver.value).build();
	        } catch (ProtoParseException e) {
			    throw new RuntimeException(e);
	        }
	        CallbackInfo callbackInfo = channelInfo.body;
	        // A missing body is replaced by the default instance, so visible then reads the
	        // default's value instead of failing on null.
	        if (callbackInfo == null) {
		        callbackInfo = CallbackInfo.DEFAULT_INSTANCE;
	        }
	        PinToCollexionMenuMixin collexionMenuMixin = mixin;
	        // Both bit 2 of version and visible must hold: version 3 gives 3 & 2 = 2 and depends
	        // on visible, while version 1 gives false whatever visible says.
	        collexionMenuMixin.canPinToCollexion = (channelInfo.version & 2) != 0 && callbackInfo.visible;
	        collexionMenuMixin.menuNavigator.invalidate();
	    }
	}

	CanPinCallback(PinToCollexionMenuMixin mixin) {
		this.mixin = mixin;
	}
}
