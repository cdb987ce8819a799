/*
 * Each get reads a CardEquality from the provider and wraps it in a new LevenshteinDiffer of type
 * 0, the edit-script path.
 */
package unnamed;

public final class LevenshteinDifferFactory implements Factory2 {
    private final Provider2 provider;

    @Override
    public final LevenshteinDiffer get() {
        CardEquality textFormatter = (CardEquality) this.provider.get();
        return new LevenshteinDiffer(textFormatter, 0);
    }

    public LevenshteinDifferFactory(Provider2 provider) {
        this.provider = provider;
    }
}
