package unnamed;

/** A switch whose new state is applied later, when the posted task runs. */
public interface DeferredToggle {
    void apply(boolean on);
}
