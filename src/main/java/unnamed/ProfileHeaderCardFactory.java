/*
 * Builds a new CardFactoryProduct on every get, from what its three providers give at that moment.
 */
package unnamed;

/**
 * Makes the factory product of profile header cards.
 */
public final class ProfileHeaderCardFactory implements Factory2 {
  private final Provider2 profileResolvers;
  private final Provider2 headerData;
  private final Provider2 suggestionResolvers;

  public ProfileHeaderCardFactory(Provider2 profileResolvers, Provider2 headerData, Provider2 suggestionResolvers) {
    this.profileResolvers = profileResolvers;
    this.headerData = headerData;
    this.suggestionResolvers = suggestionResolvers;
  }

  @Override
  public Object get() {
    // A provider left null puts null in its place in the product instead of failing.
    return new CardFactoryProduct(profileResolvers == null ? null : profileResolvers.get(), headerData == null ? null : headerData.get(), suggestionResolvers == null ? null : suggestionResolvers.get());
  }
}
