/*
 * Immutable ProfileEvent carrying a non-null id string, with value equality on that id.
 */
package unnamed;

public final class EditProfileEvent extends ProfileEvent {
  private final String obfuscatedGaiaId;

  public EditProfileEvent(String obfuscatedGaiaId) {
    if (obfuscatedGaiaId == null) {
      throw new NullPointerException("Null obfuscatedGaiaId");
    }
    this.obfuscatedGaiaId = obfuscatedGaiaId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProfileEvent with an equal id counts as equal, not only this class, so it can equal
    // another ProfileEvent subclass.
    if (o instanceof ProfileEvent) {
      ProfileEvent other = (ProfileEvent) o;
      return obfuscatedGaiaId.equals(other.getObfuscatedGaiaId());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the id's hash with a fixed constant, so events of this class with equal ids hash alike.
    return obfuscatedGaiaId.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "EditProfileEvent{obfuscatedGaiaId=" + obfuscatedGaiaId + "}";
  }

  @Override
  public final String getObfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }
}
