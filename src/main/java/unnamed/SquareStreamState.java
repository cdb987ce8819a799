package unnamed;

import java.util.Objects;

/**
 * What a square's stream shows: the id of the category whose posts it lists (null for all posts).
 */
public final class SquareStreamState {
  public String value;

  public boolean matches(String categoryId) {
    return Objects.equals(value, categoryId);
  }
}
