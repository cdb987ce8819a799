/*
 * Creates a new CardEquivalenceChecker on each get(), taking a CardComparator from the provider
 * every time.
 */
package unnamed;

public final class CardEquivalenceCheckerFactory implements Factory2 {
    private final Provider comparatorProvider;

    @Override
    public final CardEquivalenceChecker get() {
        CardComparator textComparator = (CardComparator) comparatorProvider.get();
        return new CardEquivalenceChecker(textComparator);
    }

    public CardEquivalenceCheckerFactory(Provider comparatorProvider) {
        this.comparatorProvider = comparatorProvider;
    }
}
