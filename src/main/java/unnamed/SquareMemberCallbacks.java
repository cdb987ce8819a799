/*
 * Receives square-member data for AdjustPostVolumeMixin. It parses the square name, stores it as
 * the mixin's squareId and invalidates the menu so the volume item can appear. Errors are only
 * logged.
 */
package unnamed;

class SquareMemberCallbacks implements ResultObserver {
  final AdjustPostVolumeMixin mixin;

  @Override
  public final void onNewData(Object result) {
    Optional2 data = (Optional2) result;
    // An absent value leaves squareId unchanged.
    if (!data.isPresent()) {
      return;
    }
    NameHolder2 owningSquare;
    StringResolver circleRegistry = this.mixin.streamContext;
    byte[] data2 = ((CacheableData) data.get()).bytes;
    try {
      // Parsing uses the extension registry held in the StringResolver's value. A parse failure is
      // rethrown as an unchecked exception.
      owningSquare = (NameHolder2) NameHolder2.DEFAULT_INSTANCE.createBuilder().mergeFrom(data2, (ExtensionRegistry) circleRegistry.value).build();
    } catch (ProtoParseException message) {
      throw new RuntimeException(message);
    }
    AdjustPostVolumeMixin ownerMixin = this.mixin;
    ownerMixin.squareId = owningSquare.name;
    ownerMixin.lifecycleRegistry.invalidate();
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onError(Throwable throwable) {
    Utils.logWithCause(
        AdjustPostVolumeMixin.logger.atSevere(),
        "Error getting ViewSquareMemberActivityElement in AdjustPostVolumeMixin",
        "com/google/android/apps/plus/stream/oneup/AdjustPostVolumeMixin$1",
        "onError",
        'r',
        "AdjustPostVolumeMixin.java",
        throwable
    );
  }

  public SquareMemberCallbacks(AdjustPostVolumeMixin mixin) {
    this.mixin = mixin;
  }
}
