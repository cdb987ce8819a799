package unnamed;

import java.util.ArrayList;

/**
 * Adds the back stack operations of one pending request (records, and whether each is a pop) to
 * the two lists; returns whether it added any.
 */
public interface BackStackOpGenerator {
    boolean generateOps(ArrayList records, ArrayList isRecordPop);
}
