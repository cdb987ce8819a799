/*
 * Holds the spinner's card type key, a NumberedCardKey numbered 15.
 */
package unnamed;

public final class SpinnerTypeKeys {
    public static final NumberedCardKey spinnerTypeKey = new NumberedCardKey(15);
}
