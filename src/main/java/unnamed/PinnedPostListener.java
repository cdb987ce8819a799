/*
 * Parses cached bytes into an EntryListResponse for OpenPostMenuMixin, stores its entry list in
 * pinnedPost and invalidates the menu.
 */
package unnamed;

class PinnedPostListener implements ResultObserver {

  final OpenPostMenuMixin owner;

  @Override
  public final void onError(Throwable throwable) {
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2)obj;
    // An empty result keeps the previous pinnedPost.
    if (!optional.isPresent()) {
      return;
    }
    CollexionsStore registryHolder = owner.postStore;
    byte abyte0[] = ((CacheableData)optional.get()).bytes;
    EntryListResponse response;
    try {
      // The parse uses the extension registry in postStore.payload; a parse failure is rethrown
      // unchecked.
      response = (EntryListResponse)EntryListResponse.DEFAULT_INSTANCE.newBuilder().mergeFrom(abyte0, (ExtensionRegistry) registryHolder.payload).build();
    } catch (ProtoParseException parseException) {
      throw new RuntimeException(parseException);
    }
    EntryList entryList = response.entryList;
    // A missing list becomes the default instance, so pinnedPost is never null after the first
    // data.
    owner.pinnedPost = entryList == null ? EntryList.DEFAULT_INSTANCE : entryList;
    owner.dispatcher.invalidate();
  }

  public PinnedPostListener(OpenPostMenuMixin openPostMenuMixin) {
    owner = openPostMenuMixin;
  }
}
