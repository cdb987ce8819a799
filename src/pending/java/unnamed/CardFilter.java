package unnamed;

import java.util.List;

/**
 * Returns the filtered card list for a card context.
 */
public interface CardFilter {
    List filter(CardContext context);
}
