package unnamed;

/**
 * Callback for text, two flags and card data.
 */
public interface BooleanStringCallback {
  void handle(String text, boolean firstFlag, boolean secondFlag, CardData card);
}
