package unnamed;

/**
 * Marks a component class that the component graph made (the application's, an account's, an
 * activity's and their view-model maps).
 */
public interface GeneratedComponentMarker {
}
