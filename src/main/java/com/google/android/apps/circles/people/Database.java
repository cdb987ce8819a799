/*
 * Gives per-account access to the SQLite store of people, profiles, circles, avatars and metadata,
 * delegating each call to a table wrapper built over one writable connection. getInstance returns
 * one shared instance per account through the Accounts singleton helper. Readers turn table
 * cursors into Person and Circle collections. Writers change rows but notify no one, so callers
 * that change data must call dispatchChange, which runs every registered ChangeObserver on the
 * main thread.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.database.Observable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.database.AvatarsTable;
import com.google.android.apps.circles.people.database.CirclesTable;
import com.google.android.apps.circles.people.database.DatabaseFactory;
import com.google.android.apps.circles.people.database.MetaDataTable;
import com.google.android.apps.circles.people.database.PeopleTable;
import com.google.android.apps.circles.people.database.ProfilesTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The {@code Database} manages the connection to the underlying SQLite
 * database and provides a high-level interface for accessing
 * People API data.  Notably, it is the central place for registering
 * to receive notifications of data changes.
 */
public class Database extends Observable<Database.ChangeObserver> {
	
	/**
	 * An observer that is notified on the main thread whenever
	 * {@link Database#dispatchChange()} is called.
	 */
	interface ChangeObserver {
		/**
		 * Runs on the main thread, once per dispatchChange call.
		 */
		void onContactsChanged();
	}
	
	/**
	 * Lets the singleton helper build an instance through the private constructor.
	 */
	private static final Accounts.SingletonCreator<Database> CREATOR =
			new Accounts.SingletonCreator<Database>() {
        @Override
        public Database createInstance(Account account, Context context) {
            return new Database(account, context);
        }
    };
    
    private final SQLiteDatabase mDatabase;
    
    private final PeopleTable mPeopleTable;
    private final ProfilesTable mProfilesTable;
    private final CirclesTable mCirclesTable;
    private final AvatarsTable mAvatarsTable;
    private final MetaDataTable mMetaDataTable;

    /**
     * Lazily loaded copy of the metadata token; null means not yet read, so a stored null is read
     * again from the table on every call.
     */
    private String mCachedLastUpdateToken;

    private final Handler mMainThread;
    private final Runnable mNotifyChangedRunnable;

    private Database(Account account, Context context) {
        mDatabase = new DatabaseFactory(account, context).getWritableDatabase();
        mPeopleTable = new PeopleTable(mDatabase);
        mProfilesTable = new ProfilesTable(mDatabase);
        mCirclesTable = new CirclesTable(mDatabase);
        mAvatarsTable = new AvatarsTable(mDatabase);
        mMetaDataTable = new MetaDataTable(mDatabase);
        // Bound to the main looper so that observers are called on the UI thread, whichever thread
        // calls dispatchChange.
        mMainThread = new Handler(Looper.getMainLooper());
        mNotifyChangedRunnable = new Runnable() {
            @Override
            public void run() {
                // mObservers is the observer list kept by Observable and filled through
                // registerObserver.
                for (ChangeObserver observer : mObservers) {
                    observer.onContactsChanged();
                }
            }
        };
    }

    /**
     * Returns the singleton instance of {@code Database} for
     * account {@code account}.
     * @param account {@code Account} the database belongs to.
     * @param context Context.
     * @return The singleton.
     */
    public static Database getInstance(Account account, Context context) {
        return Accounts.getSingletonForAccount(account, context, CREATOR);
    }

    public String getLastUpdateToken() {
        if (mCachedLastUpdateToken == null) {
            mCachedLastUpdateToken = mMetaDataTable.getLastUpdateToken();
        }
        return mCachedLastUpdateToken;
    }

    /**
     * Updates the cache before writing, so getLastUpdateToken returns the new value without a
     * table read.
     */
    public void setLastUpdateToken(String updateToken) {
        mCachedLastUpdateToken = updateToken;
        mMetaDataTable.setLastUpdateToken(mCachedLastUpdateToken);
    }

    public Bitmap getAvatar(Person person, int size) {
        return mAvatarsTable.query(person, size);
    }
    
    public Person getUser() {
        // Returns null when no user id has been stored, for example before setUser has run.
        String id = mMetaDataTable.getUserId();
        return id != null ? getPerson(id) : null;
    }
    
    public Person getPerson(String id) {
        return mPeopleTable.getPerson(id);
    }
   
    public Profile getProfile(Person person) {
        return mProfilesTable.getProfile(person);
    }
    
    public Collection<Person> getContacts() {
        return PeopleTable.getPeopleFromCursor(mPeopleTable.query());
    }
    
    public Collection<Person> getContactsMatchingText(String text) {
        return PeopleTable.getPeopleFromCursor(mPeopleTable.query(text));
    }
    
    public Collection<Person> getCircleMembers(Circle circle) {
       return PeopleTable.getPeopleFromCursor(mPeopleTable.query(circle));
    }
    
    /**
     * Return a Map associating circle ids to collections of their members. This
     * should only be called within a background thread.
     */
    public Map<String, Collection<Person>> getCirclesMembers(Collection<Circle> circles) {
        // Runs one members query per circle, so cost grows with the number of circles; circles
        // that share an id overwrite each other's entry.
        Map<String, Collection<Person>> circleMembers = new HashMap<String,
                Collection<Person>>(circles.size());
        
        for (Circle circle : circles) {
            circleMembers.put(circle.getId(),
                    PeopleTable.getPeopleFromCursor(mPeopleTable.query(circle)));
        }
        
        return circleMembers;
    }
    
    public Collection<Circle> getCircles() {
        return getCircles(null);
    }
    
    public Collection<Circle> getCircles(String textFilter) {
        Cursor cursor;
        // A null filter lists all circles; any other string, including an empty one, goes to the
        // filtered query.
        if (textFilter == null) {
            cursor = mCirclesTable.query();
        } else {
            cursor = mCirclesTable.query(textFilter);
        }

        // The finally block closes the cursor even if building a Circle throws.
        try {
            Collection<Circle> circles = new ArrayList<Circle>(cursor.getCount());
            // moveToFirst returns false for an empty result, which yields an empty list.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    circles.add(CirclesTable.getCircleFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            return circles;
        } finally {
            cursor.close();
        }
    }

    public void setUser(Person person) {
        // The person row is stored before the id is recorded, so getUser can resolve the id
        // afterwards.
        addPerson(person);
        mMetaDataTable.setUserId(person.getId());
    }
    
    public void addPerson(Person person) {
        mPeopleTable.insert(person);
    }
    
    public void setAvatar(Person person, Bitmap avatar, int size) {
        mAvatarsTable.insert(person, avatar, size);
    }
    
    public void removeAvatar(Person person) {
        mAvatarsTable.delete(person);
    }
    
    public void addPeople(Collection<Person> people) {
        mPeopleTable.insert(people);
    }
    
    public void addProfile(Person person, Profile profile) {
        mProfilesTable.insert(person, profile);
    }
    
    public void setCircles(Collection<Circle> circles) {
        mCirclesTable.setCircles(circles);
    }
    
    public void addCircle(Circle addedCircle) {
    	mCirclesTable.addCircle(addedCircle);
    }
    
    public void setCircleMembership(Person person,
            String[] existingCircleIds) {
        // Writes the person's membership rows, then adjusts circle counts from the person's
        // current circle ids against the ids passed in as existing.
        mPeopleTable.setCircleMembership(person, existingCircleIds);
        mCirclesTable.updateMemberCounts(person.getCircleIds(), existingCircleIds);
    }
    
    /**
     * Set circle memberships in bulk and update circle membership counts.
     * @param memberCountIncrease Amount to change each member count by.
     * @param circleMemberships Map from a Person object to a set of circle ids
     *            to set the Person to membership in.
     */
    public void setCircleMemberships(Map<String, Integer> memberCountIncrease,
            Map<Person, Set<String>> circleMemberships) {
        // Counts are changed by the given amounts rather than recomputed, so each entry must match
        // the changes in the membership map, e.g. +2 for a circle that two people join.
        mPeopleTable.setCircleMemberships(circleMemberships);
        mCirclesTable.incrementMemberCounts(memberCountIncrease);
    }
    
    public void setProfileBlocked(Person person, Profile.BlockState blockState) {
        mProfilesTable.setBlocked(person, blockState);
    }
    
    public void clearProfiles() {
    	mProfilesTable.clear();
    }
    
    public void dispatchChange() {
        // Posting instead of calling observers directly lets background tasks trigger the
        // notification; each call queues one run.
        mMainThread.post(mNotifyChangedRunnable);
    }
}
