package unnamed;

import android.view.View;

/**
 * The smart-profile part of a people sheet (PeopleSheetFragment, when the availability flag and
 * the smart profile are on): the profile view in the sheet and the person that it shows. The
 * sheet asks the person's calendar availability through the intelligence factory's service, and
 * the answer (MultiTaskCallback kind 9) becomes a label of the person's local time or next free
 * time, shown on the UI thread.
 */
public final class SmartProfileController {
    public final PeopleSheetFragment fragment;
    public final View profileView;
    public final View bottomSheet;
    public final PersonId person;
    public final PeopleIntelligenceFactory peopleIntelligenceFactory;
    public final VisualElementLogger2 veLogger;

    public SmartProfileController(PeopleSheetFragment fragment, View profileView, View bottomSheet, PersonId person,
            PeopleIntelligenceFactory peopleIntelligenceFactory, VisualElementLogger2 veLogger) {
        this.fragment = fragment;
        this.profileView = profileView;
        this.bottomSheet = bottomSheet;
        this.person = person;
        this.peopleIntelligenceFactory = peopleIntelligenceFactory;
        this.veLogger = veLogger;
    }
}
