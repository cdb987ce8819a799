/*
 * Builds a new CardFactoryProduct on each get, asking both providers afresh every time; a null
 * provider passes null in its place.
 */
package unnamed;

/**
 * Makes the factory product of social post cards.
 */
public final class SocialPostCardFactory implements Factory2 {
  private final Provider2 postResolvers;
  private final Provider2 commentService;

  public SocialPostCardFactory(Provider2 postResolvers, Provider2 commentService) {
    this.postResolvers = postResolvers;
    this.commentService = commentService;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(postResolvers == null ? null : postResolvers.get(), commentService == null ? null : commentService.get());
  }
}
