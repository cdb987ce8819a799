/*
 * Fills BlockProfileMenuMixin's profile and profileData from each present stream value, then
 * invalidates the owner's lifecycle navigator so the menu can reflect the new state; errors and
 * pending states are ignored.
 */
package unnamed;

final class ProfileItemCallbacks implements ResultObserver {
  final BlockProfileMenuMixin owner;

  @Override
  public final void onNewData(Object dimension) {
    Optional2 dim = (Optional2) dimension;
    if (!dim.isPresent()) {
      return;
    }

    // profile is replaced before the null check, so a failed parse leaves it null and no block
    // item is added, while profileData keeps its previous value.
    owner.profile = owner.eventLogger.parseProfile(((CacheableData) dim.get()).bytes);

    if (owner.profile == null) {
      return;
    }

    Descriptor extension = ObjectRefMessage.DESCRIPTOR;
    owner.profile.verifyExtension(extension);
    // checkState requires the ObjectRefMessage extension on every non-null parsed profile.
    CoreUtils.checkState(owner.profile.extensions.hasField(extension.descriptor));
    Descriptor stateExtension = ObjectRefMessage.DESCRIPTOR;
    owner.profile.verifyExtension(stateExtension);
    Object value = owner.profile.extensions.getField(stateExtension.descriptor);
    if (value == null) {
      value = stateExtension.defaultValue;
    } else {
      stateExtension.convertValue(value);
    }
    owner.profileData = (ObjectRefMessage) value;
    owner.lifecycle.invalidate();
  }

  public ProfileItemCallbacks(BlockProfileMenuMixin owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Throwable throwable) {
    return;
  }

  @Override
  public final void onPending() {
    return;
  }
}
