package com.google.android.apps.circles.people;

import java.util.Collection;

/**
 * Interface implemented by UI elements which take a list of circles.
 */
public interface CircleContainer {
    /**
     * Supplies the collection of circles for the element to show.
     */
    public abstract void setCircles(Collection<Circle> items);
}
