/*
 * Parses cached bytes as a ScaleOption, copies its collapsed field into PinToSquareMenuMixin's
 * pinned flag, and invalidates the menu so the square items can appear.
 */
package unnamed;

final class SquarePinDataListener implements ResultObserver {

  final PinToSquareMenuMixin owner;

  @Override
  public final void onError(Throwable throwable) {
  }

  @Override
  public final void onPending() {
  }

  @Override
  public final void onNewData(Object obj) {
    Optional2 optional = (Optional2)obj;
    // Absent data leaves pinned unchanged.
    if (!optional.isPresent()) {
      return;
    } else {
      StringResolver stringresolver = owner.entityStore;
      byte abyte0[] = ((CacheableData)optional.get()).bytes;
      ScaleOption scaleoption;
      try {
        // The registry comes from entityStore.value; a parse failure is rethrown as a
        // RuntimeException.
        scaleoption = (ScaleOption)ScaleOption.DEFAULT_INSTANCE.newBuilder().mergeFrom(abyte0, (ExtensionRegistry) stringresolver.value).build();
      } catch (ProtoParseException parseException) {
        throw new RuntimeException(parseException);
      }
      owner.pinned = scaleoption.collapsed;
      owner.menuRegistry.invalidate();
      return;
    }
  }

  public SquarePinDataListener(PinToSquareMenuMixin pintosquaremenumixin) {
    owner = pintosquaremenumixin;
  }
}
