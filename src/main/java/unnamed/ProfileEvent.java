/*
 * Event base type whose subclasses supply an id string, used for equality.
 */
package unnamed;

public abstract class ProfileEvent implements Event {
  public abstract String getObfuscatedGaiaId();
}
