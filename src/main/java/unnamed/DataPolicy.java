package unnamed;

/** The policy that a screen's stream adapter is built with; the screen's component supplies it. */
public interface DataPolicy {
}
