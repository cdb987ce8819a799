/*
 * Declares an event that dismisses a square suggestion, holds one id string and is created through
 * of.
 */
package unnamed;

public abstract class DismissSquareSuggestionEvent implements Event {

  public abstract String obfuscatedSquareId();

  public static DismissSquareSuggestionEvent of(String obfuscatedSquareId) {
    return new DismissSquareSuggestionEventValue(obfuscatedSquareId);
  }
}
