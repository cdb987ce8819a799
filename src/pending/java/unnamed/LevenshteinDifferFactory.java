package unnamed;

/**
 * Always builds the edit-distance type of differ.
 */
public final class LevenshteinDifferFactory implements qia {
    private final qxh provider;

    @Override
    public final LevenshteinDiffer b() {
        TextFormatter textFormatter = (TextFormatter) this.provider.b();
        return new LevenshteinDiffer(textFormatter, 0);
    }

    public LevenshteinDifferFactory(qxh provider) {
        this.provider = provider;
    }
}
