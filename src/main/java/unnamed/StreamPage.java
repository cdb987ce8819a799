package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One page of a stream's cards as the list holds them. */
public final class StreamPage {
  public final List cards = new ArrayList();
  /** The page must be read again before it is shown. */
  public boolean invalid;
  /** The page's cards may be out of date: they are shown, and read again when reached. */
  public boolean stale;

  public int cardCount() {
    return cards.size();
  }
}
