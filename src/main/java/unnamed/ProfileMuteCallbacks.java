/*
 * Does for ProfileMuteMenuMixin what ProfileItemCallbacks does for the block menu: it parses each
 * present value with owner.stringResolver into muteInfo, requires the StringPairRefMessage
 * extension, stores it as targetProfile and calls owner.eventBus.invalidate(); errors and pending
 * states do nothing.
 */
package unnamed;

final class ProfileMuteCallbacks implements ResultObserver {
  final ProfileMuteMenuMixin owner;

  @Override
  public final void onNewData(Object senseDimension) {
    Optional2 dimension = (Optional2) senseDimension;
    if (!dimension.isPresent()) {
      return;
    }

    // muteInfo is overwritten before the null check, so a null parse returns early and leaves
    // targetProfile from the previous value.
    owner.muteInfo = owner.stringResolver.parseProfile(((CacheableData) dimension.get()).bytes);

    if (owner.muteInfo == null) {
      return;
    }

    Descriptor extension = StringPairRefMessage.DESCRIPTOR;
    owner.muteInfo.verifyExtension(extension);
    CoreUtils.checkState(owner.muteInfo.extensions.hasField(extension.descriptor));
    Descriptor targetExtension = StringPairRefMessage.DESCRIPTOR;
    owner.muteInfo.verifyExtension(targetExtension);
    Object value = owner.muteInfo.extensions.getField(targetExtension.descriptor);
    if (value == null) {
      value = targetExtension.defaultValue;
    } else {
      targetExtension.convertValue(value);
    }
    owner.targetProfile = (StringPairRefMessage) value;
    owner.eventBus.invalidate();
  }

  public ProfileMuteCallbacks(ProfileMuteMenuMixin owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Throwable error) {
    return;
  }

  @Override
  public final void onPending() {
    return;
  }
}
