package com.google.android.apps.circles.people;

import java.util.Collection;

/**
 * Receives the people list and the circle-members flag when PeopleFilter publishes.
 */
public interface PeopleContainer {
    /**
     * Sets whether the Container (typically a {@code ContactsAdapter}) should display only the
     * people selected by the user circles or all the suggested users too.
     */
    void setDisplayCircleMembersOnly(boolean circleMembersOnly);

    /**
     * Sets the {@link Person}s shown by the container.
     */
    void setPeople(Collection<Person> people);
}
