package unnamed;

/** The services that an activity's component gives its parts. */
public interface ActivityServices {
}
