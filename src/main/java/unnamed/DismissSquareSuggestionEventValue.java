/*
 * Immutable value form of the dismiss event; its single id field is the only input to equals,
 * hashCode and toString.
 */
package unnamed;

final class DismissSquareSuggestionEventValue extends DismissSquareSuggestionEvent {
  private final String obfuscatedSquareId;

  public DismissSquareSuggestionEventValue(String obfuscatedSquareId) {
    // Rejects null at construction, so the later methods can dereference the field without checks.
    if (obfuscatedSquareId == null) {
      throw new NullPointerException("Null obfuscatedSquareId");
    }
    this.obfuscatedSquareId = obfuscatedSquareId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Holds for any DismissSquareSuggestionEvent whose accessor returns an equal string, whatever
    // its concrete class.
    if (o instanceof DismissSquareSuggestionEvent) {
      DismissSquareSuggestionEvent other = (DismissSquareSuggestionEvent) o;
      return obfuscatedSquareId.equals(other.obfuscatedSquareId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same constant-XOR hash as the other single-id events; equal ids give equal hashes.
    return obfuscatedSquareId.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "DismissSquareSuggestionEvent{obfuscatedSquareId=" + obfuscatedSquareId + "}";
  }

  @Override
  public final String obfuscatedSquareId() {
    return obfuscatedSquareId;
  }
}
