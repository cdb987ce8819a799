package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The urls that the cards of a post screen showed, noted as each card raises its {@link UrlEvent}. */
public final class SeenUrlSet {
  public final Set<String> urls = new HashSet<>();
}
