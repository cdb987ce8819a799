/*
 * Turns each loaded element into the mixin's post and menu state. Absent results are ignored.
 * Present ones are parsed from their bytes with the extension registry held in
 * elementLoader.value, and a parse failure is rethrown unchecked. menuEnabled is then copied from
 * the post before lifecycleRegistry is invalidated. Errors are only logged, leaving the previous
 * post and menu state in place.
 */
package unnamed;

/**
 * {@link ResultObserver} for the remove, report, and ban post
 * element.
 */
final class RemoveReportAndBanPostElementCallbacks
  implements ResultObserver {
  final RemoveReportAndBanPostMenuMixin mixin;

  public RemoveReportAndBanPostElementCallbacks(RemoveReportAndBanPostMenuMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public final void onNewData(Object result) {
    Optional2 element = (Optional2) result;
    if (!element.isPresent()) {
      return;
    }

    RemoveReportAndBanPostMenuMixin mixin = this.mixin;
    StringResolver elementLoader = mixin.elementLoader;
    byte[] bytes = ((CacheableData) element.get()).bytes;
    ManyRefsMessage post;
    try {
      post = (ManyRefsMessage) ManyRefsMessage.DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(bytes, (ExtensionRegistry) elementLoader.value).build();
    } catch (ProtoParseException e) {
      throw new RuntimeException(e);
    }
    mixin.post = post;
    mixin.menuEnabled = mixin.post.enabled;
    // Invalidation comes after post and menuEnabled are both updated, so anything it triggers
    // reads the new values.
    mixin.lifecycleRegistry.invalidate();
  }

  @Override
  public final void onPending() {}

  @Override
  public final void onError(Throwable error) {
    Utils.logWithCause(
        RemoveReportAndBanPostMenuMixin.logger.atSevere(),
        "Could not retrieve RemoveReportAndBanPostElement.",
        "com/google/android/apps/plus/stream/oneup/RemoveReportAndBanPostMenuMixin$RemoveReportAndBanPostElementSubscriptionCallbacks",
        "onError",
        '\u0157',
        "RemoveReportAndBanPostMenuMixin.java",
        error);
  }
}
