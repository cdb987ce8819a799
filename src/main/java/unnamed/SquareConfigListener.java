/*
 * Parses cached bytes as PollTextInfo, copies its ready field into PollViewResultsMenuMixin's
 * menuReady, and invalidates through the owner's lifecycle.
 */
package unnamed;

class SquareConfigListener implements ResultObserver {

  final PollViewResultsMenuMixin owner;

  @Override
  public final void onError(Throwable throwable) {
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2)obj;
    // Absent data leaves menuReady unchanged.
    if (!optional.isPresent()) {
      return;
    }
    CollexionsStore registryHolder = owner.tracker;
    byte abyte0[] = ((CacheableData)optional.get()).bytes;
    PollTextInfo config;
    try {
      // The parse uses the registry in owner.tracker.payload; a parse failure is rethrown as a
      // RuntimeException.
      config = (PollTextInfo)PollTextInfo.DEFAULT_INSTANCE.newBuilder().mergeFrom(abyte0, (ExtensionRegistry) registryHolder.payload).build();
    } catch (ProtoParseException parseException) {
      throw new RuntimeException(parseException);
    }
    owner.menuReady = config.ready;
    owner.lifecycle.invalidate();
  }

  public SquareConfigListener(PollViewResultsMenuMixin pollviewresultsmenumixin) {
    owner = pollviewresultsmenumixin;
  }
}
