package unnamed;

import java.util.Objects;

/**
 * What a square's stream shows: the square's name as its title, and the id of the category whose
 * posts it lists (null for all posts).
 */
public final class SquareStreamState {
  public String title;
  public String value;

  public boolean matches(String categoryId) {
    return Objects.equals(value, categoryId);
  }
}
