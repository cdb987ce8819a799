package unnamed;

/**
 * Returns the object for kind from provider; provider must be of the type its kind casts to.
 */
public final class ObjectFactory implements Factory2 {

  private final int kind;

  private final Provider2 provider;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          ActionTextProvider ret0 = (ActionTextProvider) provider.get();
          return ret0;
        }
      case 1:
        {
          CardViewAdapter2 ret1 = (CardViewAdapter2) provider.get();
          return ret1;
        }
      case 2:
        return ((ResourceEncoderProvider) provider).get();
      case 3:
        return ((CardDataEncoderProvider) provider).get();
      case 4:
        return ((ProfileDataProcessorFactory) provider).get();
      case 5:
        return ((ProfileHeaderCardProcessorFactory) provider).get();
      case 6:
        return ((CardDataMergerFactory) provider).get();
      case 7:
        return ((CardStoreFactory) provider).get();
      // The provider result is discarded; only the header and footer card types are returned.
      case 8:
        {
          ((HeaderFooterProvider) provider).get();
          return CommonUtils.getHeaderFooterCardTypes();
        }
      case 9:
        {
          MediaItemBinder ret9 = (MediaItemBinder) provider.get();
          return ret9;
        }
      case 10:
        {
          MultipleChoiceSpinnerBinder ret10 = (MultipleChoiceSpinnerBinder) provider.get();
          return ret10;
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
      case 14:
        return ((CardEquivalenceCheckerFactory) provider).get();
      case 15:
        return ((CardFormatterFactory) provider).get();
      case 16:
        {
          CardFormatter ret16 = (CardFormatter) provider.get();
          return ret16;
        }
      case 17:
        return ((CardSortKeyFactory) provider).get();
      case 18:
        {
          CardBinder ret18 = (CardBinder) provider.get();
          return ret18;
        }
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

  public ObjectFactory(Provider2 provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }
}
