package com.google.android.apps.circles.people;

/**
 * Mode settings an activity exposes to the people and circle pickers it hosts.
 */
public interface PeopleActivityInterface {

    public static final String EXTRA_SHOW_SUGGESTED_PEOPLE =
            "com.google.android.apps.circles.people.SHOW_SUGGESTED_PEOPLE";

    /**
     * Tells if the activity implementing this interface should show the suggested people to the
     * user.
     */
    boolean showSuggestedPeople();

    /**
     * Tells if the activity implementing the {@code PeopleActivityInterface} should display
     * a list with multiple choice that let the user choose multiple {@code Person} and
     * {@code Circle} from a list of people and circles he owns.
     */
    boolean shouldEnableMultipleChoice();

    /**
     * The initial audience passed to the activity.
     */
    Audience getAudience();

    /**
     * Flags used to filter the type of circles shown in the circle list.
     */
    int getCircleProperties();

    /**
     * If the calling activity wants the people and circles in the final audience to not have the
     * initial preselected audience then it should return {@code true} for this method.
     */
    boolean disablePreselectedChoices();

    /**
     * If the calling activity wants the people pickers to show circle members only at start up.
     */
    boolean displayCircleMembersOnly();

    /**
     * If the calling activity wants to display a search box in contact list.
     */
    boolean shouldShowSearchBox();
}
