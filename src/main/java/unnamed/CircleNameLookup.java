package unnamed;

import java.util.ArrayList;
import java.util.Map;

/** The names of the viewer's circles by id, for the circles button of a people row. */
public class CircleNameLookup {
    private final Map<String, String> namesById;

    public CircleNameLookup(Map<String, String> namesById) {
        this.namesById = namesById;
    }

    /** The names of the circles whose ids circleIds joins with '|'; unknown ids are left out. */
    public ArrayList<String> getCircleNames(String circleIds) {
        ArrayList<String> names = new ArrayList<>();
        if (circleIds == null) {
            return names;
        }
        for (String id : circleIds.split("\\|")) {
            String name = namesById.get(id);
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }
}
