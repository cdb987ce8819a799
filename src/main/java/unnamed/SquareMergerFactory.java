/*
 * Each get builds a new merger around the encoder taken from the provider; no merger is kept here.
 */
package unnamed;

public final class SquareMergerFactory implements Factory2 {
    private final Provider2 provider;

    public SquareMergerFactory(Provider2 squarePageMapperProvider) {
        this.provider = squarePageMapperProvider;
    }

    @Override
    public final SquareMessageMerger get() {
        ResourceEncoder delegate = ((ResourceEncoderProvider) this.provider).get();
        return new SquareMessageMerger(delegate);
    }
}
