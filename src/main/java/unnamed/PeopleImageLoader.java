package unnamed;

/** Loads the photos of the people that a search header row shows. */
public interface PeopleImageLoader {
}
