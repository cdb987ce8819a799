/*
 * Builds a new CardList2 on each get(). The forward and reverse spinner cards come from the first
 * two providers and the placeholder is an empty card from DrawableUtils.
 */
package unnamed;

public final class CardListProvider implements Factory2 {
    private final Provider2 firstProvider;
    private final Provider2 secondProvider;
    private final Provider2 thirdProvider;
    private final Provider2 fourthProvider;

    @Override
    public final CardList2 get() {
        AccountKey2 forwardSpinnerCard = (AccountKey2) firstProvider.get();
        AccountKey2 reverseSpinnerCard = (AccountKey2) secondProvider.get();
        AccountKey2 placeholderCard = DrawableUtils.emptyCard();
        TextFormatter accountPicker = (TextFormatter) thirdProvider.get();
        // Passed as the provider itself, so CardList2 calls get() on it each time it rebinds a
        // cached page.
        Provider2 pageBinderProvider = fourthProvider;
        return new CardList2(forwardSpinnerCard, reverseSpinnerCard, placeholderCard, pageBinderProvider);
    }

    public CardListProvider(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4) {
        firstProvider = provider1;
        secondProvider = provider2;
        thirdProvider = provider3;
        fourthProvider = provider4;
    }
}
