package unnamed;

/** A request, sent up the view tree, to open the profile of the person with that id. */
public final class OpenProfileEvent implements Event {
    public final String personId;

    public OpenProfileEvent(String personId) {
        this.personId = personId;
    }
}
