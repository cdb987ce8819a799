package unnamed;

/**
 * Takes one value: stores call it with each new value they observe, and lookup functions answer
 * it with the result that the value maps to (callers that only notify ignore that result).
 */
public interface ValueListener {
    Object onValue(Object value);
}
