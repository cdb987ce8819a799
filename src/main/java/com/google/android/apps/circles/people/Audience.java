/*
 * Mutable set of circles and people chosen as an audience, carried between activities as a
 * Parcelable intent extra. Every method that adds an entry checks contains first, so neither list
 * holds two entries that are equal by their equals. The getters return the live lists, though, and
 * changes made through them skip that check. writeToParcel writes circles, then people, and the
 * private Parcel constructor reads them back in that same order.
 */
package com.google.android.apps.circles.people;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public final class Audience implements Parcelable {
    private static final String EXTRA_AUDIENCE = "com.google.android.apps.circles.people.AUDIENCE";

    private final Collection<Circle> mCircles;
    private final Collection<Person> mPeople;

    public Audience() {
        mCircles = new ArrayList<Circle>();
        mPeople = new ArrayList<Person>();
    }

    public Collection<Circle> getCircles() {
        return mCircles;
    }

    public void addCircle(Circle circle) {
        // contains uses Circle.equals in a linear scan, so each add costs time proportional to the
        // list size.
        if (!mCircles.contains(circle)) {
            mCircles.add(circle);
        }
    }

    public void addCircles(Collection<Circle> circles) {
        for (Circle c : circles) {
            addCircle(c);
        }
    }

    public void removeCircle(Circle circle) {
        mCircles.remove(circle);
    }

    public Collection<Person> getPeople() {
        return mPeople;
    }

    public void addPerson(Person person) {
        if (!mPeople.contains(person)) {
            mPeople.add(person);
        }
    }

    public void addPeople(Collection<Person> people) {
        for (Person p : people) {
            addPerson(p);
        }
    }

    public void removePerson(Person person) {
        mPeople.remove(person);
    }

    public boolean isEmpty() {
        // Empty only when both lists are empty; a single circle or person makes the audience
        // non-empty.
        return mPeople.size() == 0 && mCircles.size() == 0;
    }


    public void clear() {
        mCircles.clear();
        mPeople.clear();
    }

    public void clearCircles() {
        mCircles.clear();
    }

    public void clearPeople() {
        mPeople.clear();
    }

    public boolean containsPerson(Person person) {
        return mPeople.contains(person);
    }

    public boolean containsCircle(Circle circle) {
        return mCircles.contains(circle);
    }

    /**
     * Flips membership: adds the person if absent, otherwise removes the first equal entry. Since
     * adds never duplicate, that removes the person entirely.
     */
    public void togglePerson(Person person) {
        if (mPeople.contains(person)) {
            mPeople.remove(person);
        } else {
            mPeople.add(person);
        }
    }

    public void toggleCircle(Circle circle) {
        if (mCircles.contains(circle)) {
            mCircles.remove(circle);
        } else {
            mCircles.add(circle);
        }
    }

    public void addAll(Audience audience) {
        for (Person person : audience.getPeople()) {
            addPerson(person);
        }
        for (Circle circle : audience.getCircles()) {
            addCircle(circle);
        }
    }

    public Intent addToIntent(Intent intent) {
        // Both forms store the same extra key, which fromIntent reads back.
        return intent.putExtra(EXTRA_AUDIENCE, this);
    }

    public static Intent addToIntent(Intent intent, Audience audience) {
        return intent.putExtra(EXTRA_AUDIENCE, audience);
    }

    public static Audience fromIntent(Intent intent) {
        // getParcelableExtra returns null when the extra is absent, so callers must handle a null
        // Audience.
        return (Audience) intent.getParcelableExtra(EXTRA_AUDIENCE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Circle[] circles = mCircles.toArray(new Circle[mCircles.size()]);
        // Flags 0 is passed for each element. The order, circles first and then people, must match
        // the reads in the Parcel constructor.
        out.writeParcelableArray(circles, 0);
        Person[] people = mPeople.toArray(new Person[mPeople.size()]);
        out.writeParcelableArray(people, 0);
    }

    public static final Parcelable.Creator<Audience> CREATOR
            = new Parcelable.Creator<Audience>() {
        @Override
        public Audience createFromParcel(Parcel in) {
            return new Audience(in);
        }

        @Override
        public Audience[] newArray(int size) {
            return new Audience[size];
        }
    };

    private Audience(Parcel in) {
        // Circle's class loader is passed so the platform can find the Circle class while
        // unmarshalling. Each element is then cast back to Circle.
        Parcelable[] parcelables = in.readParcelableArray(Circle.class.getClassLoader());
        mCircles = new ArrayList<Circle>(parcelables.length);
        for (Parcelable p : parcelables) {
            mCircles.add((Circle) p);
        }
        // Reads the second array, the people, using Person's class loader, mirroring the second
        // write in writeToParcel.
        parcelables = in.readParcelableArray(Person.class.getClassLoader());
        mPeople = new ArrayList<Person>(parcelables.length);
        for (Parcelable p : parcelables) {
            mPeople.add((Person) p);
        }
    }
}
