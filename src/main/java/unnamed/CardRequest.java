package unnamed;

/** Loads the cards of one page from its source, each time it is evaluated. */
public final class CardRequest implements FutureStepSupplier {
    private final PageKey page;

    public CardRequest(PageKey page) {
        this.page = page;
    }

    @Override
    public final ClosingPipeline evaluate() {
        return ClosingPipeline.from(page.source.loadRange(page.offset, page.size));
    }
}
