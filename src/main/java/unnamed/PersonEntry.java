package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A person of the viewer's circles as the people cache keeps them (PeopleCacheLoader): the profile,
 * its id and name, and the circles it is in. The profile's tags name those circles; each is looked
 * up among the account's circles by name, and a name that is no circle of the account is left out.
 */
public final class PersonEntry {
    public final ProfileSettings profile;
    public final String personId;
    public final String name;
    private final List values;

    public PersonEntry(ProfileSettings profile, Map circlesByName) {
        this.profile = profile;
        this.personId = profile.id;
        this.name = profile.name;
        List circles = new ArrayList();
        if (circlesByName != null && profile.tags != null) {
            for (Object tag : profile.tags) {
                Object circle = circlesByName.get(tag);
                if (circle instanceof MediaItem2) {
                    circles.add(circle);
                }
            }
        }
        this.values = Collections.unmodifiableList(circles);
    }

    /** A person known only by id and name (a member of a profile's circles), in no circle of the account. */
    public PersonEntry(String personId, String name) {
        this.profile = null;
        this.personId = personId;
        this.name = name;
        this.values = Collections.emptyList();
    }

    /** The circles (MediaItem2) that the person is in, in the order of the profile's tags. */
    public List getValues() {
        return values;
    }
}
