/*
 * Immutable event holding one non-null PageMetadata. Equality and hashing depend only on that
 * metadata, and toString renders it inside InfoDialogEvent{...}.
 */
package unnamed;

public final class AutoValue_InfoDialogEvent extends InfoDialogEvent {
  private final PageMetadata plusInfoDialog;

  public AutoValue_InfoDialogEvent(PageMetadata plusInfoDialog) {
    // Null is rejected here, so every later method dereferences the field without a check.
    if (plusInfoDialog == null) {
      throw new NullPointerException("Null plusInfoDialog");
    }
    this.plusInfoDialog = plusInfoDialog;
  }

  @Override
  public final PageMetadata getPlusInfoDialog() {
    return plusInfoDialog;
  }

  @Override
  public final String toString() {
    return "InfoDialogEvent{"
         + "plusInfoDialog=" + plusInfoDialog.toString()
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfoDialogEvent) {
      InfoDialogEvent that = (InfoDialogEvent) o;
      return this.plusInfoDialog.equals(that.getPlusInfoDialog());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With a metadata hash of 0 the result is 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.plusInfoDialog.hashCode();
    return h;
  }
}
