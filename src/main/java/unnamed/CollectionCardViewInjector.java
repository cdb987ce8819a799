package unnamed;

/** Injects a collection card view (the view component's entry for it). */
public interface CollectionCardViewInjector {
    void injectCollectionCardView();
}
