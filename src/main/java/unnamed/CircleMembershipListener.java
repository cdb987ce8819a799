package unnamed;

import java.util.Map;

/** Told the circles of the loaded people, keyed by person id, each time a people load delivers. */
public interface CircleMembershipListener {
    void onCircleMembershipLoaded(Map peopleById);
}
