package unnamed;

/** Presents collections from the collection provider; the three providers give its parts when it needs them. */
public final class CollexionPresenter {
    private final CollexionProvider collexionProvider;
    private final Provider2 first;
    private final Provider2 second;
    private final Provider2 third;

    public CollexionPresenter(CollexionProvider collexionProvider, Provider2 first, Provider2 second, Provider2 third) {
        this.collexionProvider = collexionProvider;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
