package unnamed;

/** Injects a reshare card view (the view component's entry for it). */
public interface ReshareCardViewInjector {
    void injectReshareCardView();
}
