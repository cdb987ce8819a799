/*
 * Immutable event value pairing a non-null PageRequest with a flag for whether a translation is
 * currently shown. Equality, hashing and text form use both.
 */
package unnamed;

public final class CommentTranslateEvent extends CommentTranslateEventBase {

  private final PageRequest card;
  private final boolean currentlyShowingTranslation;

  public CommentTranslateEvent(
      PageRequest card,
      boolean currentlyShowingTranslation) {
    // Only the card can be null, since the flag is a primitive.
    if (card == null) {
      throw new NullPointerException("Null card");
    }
    this.card = card;
    this.currentlyShowingTranslation = currentlyShowingTranslation;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommentTranslateEventBase is compared through getCard and isCurrentlyShowingTranslation.
    if (o instanceof CommentTranslateEventBase) {
      CommentTranslateEventBase that = (CommentTranslateEventBase) o;
      return this.card.equals(that.getCard())
          && this.currentlyShowingTranslation == that.isCurrentlyShowingTranslation();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The result is ((1000003 ^ card.hashCode()) * 1000003) ^ 1231 when the flag is true, or ^
    // 1237 when it is false.
    int h = 1000003;
    h ^= this.card.hashCode();
    h *= 1000003;
    h ^= (currentlyShowingTranslation ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    return "CommentTranslateEvent{"
        + "card=" + card.toString() + ", "
        + "isCurrentlyShowingTranslation=" + currentlyShowingTranslation
        + "}";
  }

  @Override
  public final PageRequest getCard() {
    return card;
  }

  @Override
  public final boolean isCurrentlyShowingTranslation() {
    return currentlyShowingTranslation;
  }

}
