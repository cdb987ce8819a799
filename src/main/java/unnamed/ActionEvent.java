package unnamed;

/**
 * An action that a card asks its screen to take: its kind (getCount: 3 opens a profile by its key,
 * 4 the activities of a post given in a Bundle), its key and its value.
 */
public interface ActionEvent extends Event {
    int getCount();

    String getKey();

    Object getValue();
}
