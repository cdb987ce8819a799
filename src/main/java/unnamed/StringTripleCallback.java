package unnamed;

/**
 * Callback taking three strings.
 */
public interface StringTripleCallback {
  void handle(String first, String second, String third);
}
