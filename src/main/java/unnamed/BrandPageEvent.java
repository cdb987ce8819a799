/*
 * Event base type whose concrete subclasses each supply a URL string.
 */
package unnamed;

public abstract class BrandPageEvent implements Event {
  public abstract String getUrl();
}
