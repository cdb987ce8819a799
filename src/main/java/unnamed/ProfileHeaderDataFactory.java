package unnamed;

/**
 * Makes what profile header cards are bound with (a CardFactoryProduct) from the context and its
 * source.
 */
public final class ProfileHeaderDataFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 source;

  public ProfileHeaderDataFactory(Provider2 context, Provider2 source) {
    this.context = context;
    this.source = source;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(context == null ? null : context.get(), source == null ? null : source.get());
  }
}
