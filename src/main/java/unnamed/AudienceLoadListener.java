/*
 * Feeds PostEditMixin's audience from a cached data block: present bytes are parsed into a
 * TextValue2 and stored, then the eventBus is invalidated; empty results, errors and pending
 * states are ignored.
 */
package unnamed;

class AudienceLoadListener implements ResultObserver {
    final PostEditMixin mixin;

    @Override
    public final void onNewData(Object obj) {
        Optional2 audienceOptional = (Optional2) obj;
        if (!audienceOptional.isPresent()) {
            return;
        }
        byte[] cacheData = ((CacheableData) audienceOptional.get()).bytes;
        TextValue2 audienceProto = SquareUtils.parseTextValue(cacheData);
        // A non-null audience is one of the four conditions for the edit menu item.
        this.mixin.audience = audienceProto;
        this.mixin.eventBus.invalidate();
    }

    public AudienceLoadListener(PostEditMixin postEditMixin) {
        this.mixin = postEditMixin;
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onPending() {
    }
}
