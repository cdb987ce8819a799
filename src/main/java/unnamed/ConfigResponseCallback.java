/*
 * Receives cached config bytes for the share menu and parses them into a ThrottleConfig. When that
 * config is enabled, it marks the owner shareable, stores the tag as share text, and invalidates
 * the menu through the owner's eventBus.
 */
package unnamed;

final class ConfigResponseCallback implements ResultObserver {
  final ShareMenuController owner;

  public ConfigResponseCallback(ShareMenuController shareMenuController) {
    this.owner = shareMenuController;
  }

  @Override
  public void onNewData(Object obj) {
    ThrottleConfig throttleConfig;
    Optional2 optional = (Optional2) obj;
    if (optional.isPresent()) {
      StringResolver protoRequest = this.owner.protoRequest;
      byte[] bytes = ((CacheableData) optional.get()).bytes;
      try {
        // The owner's protoRequest value serves as the extension registry for parsing; a parse
        // failure becomes an unchecked RuntimeException.
        throttleConfig = (ThrottleConfig) ThrottleConfig.DEFAULT_INSTANCE.newBuilder().mergeFrom(bytes, (ExtensionRegistry) protoRequest.value).build();
      } catch (ProtoParseException e) {
        throw new RuntimeException(e);
      }
      // A missing or disabled config leaves earlier values as they are; nothing is reset to false.
      if (throttleConfig == null || !throttleConfig.enabled) {
        return;
      }
      ShareMenuController shareMenuController = this.owner;
      shareMenuController.shareable = true;
      shareMenuController.shareText = throttleConfig.tag;
      shareMenuController.eventBus.invalidate();
    }
  }

  /**
   * Errors and pending states change nothing on the owner.
   */
  @Override
  public void onError(Throwable th) {}

  @Override
  public void onPending() {}
}
