package unnamed;

/**
 * Kinds 1, 8, 11 to 13, 15 to 17, 19 and up of ObjectFactory, moved here: they return the card
 * pipeline's view adapter (CardViewAdapter2, pending), the header and footer card types, the
 * social post and tile card binders, and the card formatters and sort key factory. Left out of the
 * build: SocialPostBinder, TileCardBinder, CardDetailsFormatterProvider, CardFormatter(Factory),
 * HeaderFooterProvider, CardSortKeyFactory and CommonUtils.getHeaderFooterCardTypes are in no file,
 * and nothing constructs ObjectFactory.
 */
public final class UnbuiltObjectFactory implements Factory2 {

  private final int kind;

  private final Provider2 provider;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 1:
        {
          CardViewAdapter2 ret1 = (CardViewAdapter2) provider.get();
          return ret1;
        }
      // The provider result is discarded; only the header and footer card types are returned.
      case 8:
        {
          ((HeaderFooterProvider) provider).get();
          return CommonUtils.getHeaderFooterCardTypes();
        }
      case 11:
        {
          SocialPostCardPresenter ret11 = (SocialPostCardPresenter) provider.get();
          return new SocialPostBinder(ret11);
        }
      case 12:
        {
          SocialPostBinder ret12 = (SocialPostBinder) provider.get();
          return ret12;
        }
      case 13:
        {
          CardDetailsFormatterProvider ret13 = (CardDetailsFormatterProvider) provider.get();
          return ret13;
        }
      case 15:
        return ((CardFormatterFactory) provider).get();
      case 16:
        {
          CardFormatter ret16 = (CardFormatter) provider.get();
          return ret16;
        }
      case 17:
        return ((CardSortKeyFactory) provider).get();
      case 19:
        {
          TileKindChecker tileKindChecker = ((TileKindCheckerFactory) provider).get();
          return new TileCardBinder(tileKindChecker);
        }
      default:
        {
          TileCardBinder ret20 = (TileCardBinder) provider.get();
          return ret20;
        }
    }
  }

  public UnbuiltObjectFactory(Provider2 provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
