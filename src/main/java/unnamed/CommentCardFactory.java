/*
 * Each get wraps the provider's current comment service in a new CardFactoryProduct; a null
 * provider yields a product holding null.
 */
package unnamed;

/**
 * Makes the factory product of comment cards.
 */
public final class CommentCardFactory implements Factory2 {
  private final Provider2 commentService;

  public CommentCardFactory(Provider2 commentService) {
    this.commentService = commentService;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(commentService == null ? null : commentService.get());
  }
}
