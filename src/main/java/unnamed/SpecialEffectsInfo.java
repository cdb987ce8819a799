package unnamed;

/** The effect (a transition or animation) of a fragment operation, told when it has run. */
public interface SpecialEffectsInfo {
    void completeSpecialEffect();
}
