/*
 * Parses the cached bytes that arrive with new data as SizeBounds, sets the owner's menu
 * visibility from its expanded flag and invalidates the menu. An empty Optional changes nothing,
 * and pending and error calls are ignored.
 */
package unnamed;

final class PinStateCallback implements ResultObserver {
	final PinToProfileMenuMixin owner;
	
	public PinStateCallback(PinToProfileMenuMixin owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onPending() {}

	@Override
	public final void onError(Throwable argf) {}

	@Override
	public final void onNewData(Object successVal) {
		Optional2 result = (Optional2)successVal;
		if (!result.isPresent()) {
			return;
		}
		
		StringResolver entityStore = owner.entityStore;
		byte[] cachedData = ((CacheableData)result.get()).bytes;
		SizeBounds sizeBounds;
	      try {
	    	// Lets the catch clause compile.
	    	if (false)
	    		throw (ProtoParseException) null;
	        // The parse uses entityStore.value as the extension registry, and a parse failure
	        // becomes a RuntimeException.
	        sizeBounds = (SizeBounds)SizeBounds.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(cachedData, (ExtensionRegistry) entityStore.value).build();
	      } catch (ProtoParseException e) {
	        throw new RuntimeException(e);
	      }
		owner.menuVisible = sizeBounds != null && sizeBounds.expanded;
		owner.menuRegistry.invalidate();
	}
	
}
