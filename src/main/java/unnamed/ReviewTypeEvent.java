package unnamed;

/** The hold-for-review dialog picked which posts of a square are held for review. */
public final class ReviewTypeEvent implements Event {
  private final ReviewType reviewType;

  public ReviewTypeEvent(ReviewType reviewType) {
    this.reviewType = reviewType;
  }

  public ReviewType getReviewType() {
    return reviewType;
  }
}
