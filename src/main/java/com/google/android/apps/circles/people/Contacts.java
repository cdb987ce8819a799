package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Per-account access to contacts, circles, avatars and profiles.
 */
public interface Contacts {
    public Account getAccount();

    public void update(Database database);

    public Bitmap getAvatar(Person person, int scaledWidthPixels);

    public Person getPerson(String key);

    public Profile getProfile(Person person);

    /**
     * Ignores this suggested person.
     */
    public void ignoreSuggestedPerson(Person person);

    /**
     * Blocks or unblocks a contact.
     *
     * @param addToBlacklist Blocks the contact if true, unblocks the
     *            contact if false.
     */
    public boolean blockContact(Person person, boolean addToBlacklist);

    /**
     * Reports this contact as abusive.
     */
    public boolean reportContact(Person person, Profile.AbuseType abuseTypeTag);

    public boolean setCircleMembership(Person person, String[] circleIdTags);

    public Bitmap getPlacesMap(String url);

    public Collection<Person> getSuggestedPeople();

    public Collection<Person> getPublicProfiles(String text);

    public Circle addCircle(String name);
}
