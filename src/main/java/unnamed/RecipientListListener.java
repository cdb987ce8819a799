package unnamed;

import java.util.List;

/**
 * Told when the links (recipients) of an edited text change, with the list before and after.
 */
public interface RecipientListListener {
    void replaceItems(List before, List after);
}
