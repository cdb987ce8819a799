/*
 * Keeps one account's stream settings in a shared preferences file named "streams", where each key
 * is the account name plus a suffix. There are three lists: circles, people and default stream
 * views. Each list is loaded lazily from a JSON string into an in-memory cache on its first getter
 * call. Every mutator changes that cached list and then rewrites the whole JSON string with a
 * synchronous commit. The rewrite methods read the cache fields directly, so the cache must be
 * loaded (through the getter or a setter) before a rewrite. A separate integer key holds the
 * default panel position.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.plusone.model.Stream.View;
import com.google.android.apps.plusone.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility to manage the preferences of the stream view.
 */
public final class ViewStreamPreferences {
  /**
   * Field names inside each JSON array element. Circle entries keep both id and name as strings,
   * while person entries keep the id as a long.
   */
  private static final String KEY_CIRCLE_ID = "circleId";
  private static final String KEY_CIRCLE_NAME = "circleName";
  private static final String KEY_PERSON_ID = "personId";
  private static final String KEY_PERSON_NAME = "personName";

  // file name for the preference file
  private static final String STREAM_PREF_NAME = "streams";

  // suffix to the account name
  private static final String STREAM_CIRCLES = "-stream-circles";
  private static final String STREAM_PERSONS = "-stream-persons";
  /**
   * This key holds a JSON array of network view numbers rather than names, for example "[n1,n2]".
   */
  private static final String STREAM_DEFAULTS = "-stream-defaults";

  // array of supported stream view
  public static final View[] VIEWS = new View[] {
      View.NEARBY, View.CIRCLES, View.STRANGERS
  };

  // The data access is not static in the UI. We need to cache the current state to provide
  // awareness to the UI.
  private List<CircleInfo> mCircles; // list of circles added to the stream currently
  private List<Person> mPersons; // list of persons added to the stream currently
  private List<View> mStreamViews; // list of default stream views in the settings

  /**
   * One file is shared by all accounts, so each account's data is kept apart only by the key
   * prefix: account "acct" stores its circles under "acct-stream-circles".
   */
  private final SharedPreferences mPref;
  private final String mAccountName;

  /**
   * Creates the stream preferences of the given account.
   */
  public ViewStreamPreferences(Context context, Account account) {
    mAccountName = account.name;
    mPref = context.getSharedPreferences(STREAM_PREF_NAME, Context.MODE_PRIVATE);
  }

  /**
   * Get the cached circles added to the stream. If none is cached, get it from sharedPref. We
   * expect only one single thread to access this application. Note that we cache the state for the
   * easy of UI binding, so we want to keep the cache in sync with the underlying persistent data.
   */
  public List<CircleInfo> getCircles() {
    // A null cache means the list has not been loaded yet. The returned list is the live cache, so
    // changes made directly to it are not persisted until some rewrite runs.
    if (mCircles == null) {
      mCircles = getCirclesFromPref();
    }
    return mCircles;
  }

  public void addCircleToStream(Circle circle) {
    // No duplicate check is made, so adding the same circle twice stores two entries. A later
    // remove drops only the first of them.
    CircleInfo info = new CircleInfo(circle.getId(), circle.getName());
    getCircles().add(info);
    rewriteCirclesPref();
  }

  public void removeCircleFromStream(Circle circle) {
    // List.remove compares CircleInfo entries, which match on id, so a Circle can
    // remove its own CircleInfo entry.
    CircleInfo info = new CircleInfo(circle.getId(), circle.getName());
    // Only a successful removal triggers a write, so removing an absent circle leaves the stored
    // data untouched.
    if (getCircles().remove(info)) {
      rewriteCirclesPref();
    }
  }

  public boolean hasCircle(Circle circle) {
    CircleInfo info = new CircleInfo(circle.getId(), circle.getName());
    return getCircles().contains(info);
  }

  /**
   * Updates all the selected circles of a specify account.
   */
  public void setSelectedCircles(List<Circle> circles) {
    // Passing null only drops the cache and leaves the stored string as it is, so the next
    // getCircles call reloads the old value from preferences.
    if (circles == null) {
      mCircles = null;
    } else {
      mCircles = new ArrayList<ViewStreamPreferences.CircleInfo>(circles.size());
      for (Circle circle : circles) {
        mCircles.add(new CircleInfo(circle.getId(), circle.getName()));
      }
      // The stored list is fully replaced by the new selection, keeping only each circle's id and
      // name.
      rewriteCirclesPref();
    }
  }

  /**
   * Rewrite the circles preference based on the cached mCircles.
   */
  private boolean rewriteCirclesPref() {
    Editor editor = mPref.edit();
    editor.putString(mAccountName + STREAM_CIRCLES, fromCirclesToString(mCircles));
    // commit writes synchronously and returns whether the write succeeded. The in-memory list has
    // already changed either way.
    return editor.commit();
  }

  /**
   * Read circles preference from sharedPreference and cache it.
   */
  private List<CircleInfo> getCirclesFromPref() {
    List<CircleInfo> circles;
    // A missing key means nothing has been saved yet, and the result is an empty mutable list that
    // callers can add to.
    String circleString = mPref.getString(mAccountName + STREAM_CIRCLES, null);
    if (circleString == null) {
      circles = new ArrayList<CircleInfo>();
    } else {
      circles = fromStringToCircles(circleString);
    }
    return circles;
  }

  private static List<CircleInfo> fromStringToCircles(String circleString) {
    List<CircleInfo> circles = null;
    try {
      // Any malformed element or missing field throws and lands in the catch block. That discards
      // every entry parsed so far and yields an empty list, not a partial one.
      JSONArray array = new JSONArray(circleString);
      int count = array.length();
      circles = new ArrayList<CircleInfo>(count);
      JSONObject object;
      String id;
      String name;
      CircleInfo info;
      for (int i = 0 ; i < count; ++i) {
        object = array.getJSONObject(i);
        id = object.getString(KEY_CIRCLE_ID);
        name = object.getString(KEY_CIRCLE_NAME);
        info = new CircleInfo(id, name);
        circles.add(info);
      }
    } catch (JSONException e) {
      Log.e("Error parsing JSON for circles.");
      circles = new ArrayList<CircleInfo>();
    }
    return circles;
  }

  private static String fromCirclesToString(List<CircleInfo> circles) {
    JSONArray array = new JSONArray();
    JSONObject object;
    for (CircleInfo circle : circles) {
      object = new JSONObject();
      try {
        // An entry that fails to serialize is skipped through continue, so it silently disappears
        // from the stored string even though it stays in the cache.
        object.put(KEY_CIRCLE_ID, circle.id);
        object.put(KEY_CIRCLE_NAME, circle.name);
      }  catch (JSONException e) {
        Log.e("Error parsing circles to JSON");
        continue;
      }
      array.put(object);
    }
    return array.toString();
  }

  public List<Person> getPersons() {
    if (mPersons == null) {
      mPersons = getPersonsFromPref();
    }
    return mPersons;
  }

  public void addPersonToStream(Person person) {
    getPersons().add(person);
    rewritePersonsPref();
  }

  /**
   * This overload takes a Person and works on the people list, writing only when remove reports a
   * change.
   */
  public void removeCircleFromStream(Person person) {
    if (getPersons().remove(person)) {
      rewritePersonsPref();
    }
  }

  public boolean hasPerson(Person person) {
    return getPersons().contains(person);
  }

  /**
   * Rewrite the people preference based on the cached mPersons.
   */
  private boolean rewritePersonsPref() {
    Editor editor = mPref.edit();
    editor.putString(mAccountName + STREAM_PERSONS, fromPersonsToString(mPersons));
    return editor.commit();
  }

  /**
   * Read person preference from sharedPreference and cache it.
   */
  private List<Person> getPersonsFromPref() {
    List<Person> persons;
    String personsString = mPref.getString(mAccountName + STREAM_PERSONS, null);
    if (personsString == null) {
      persons = new ArrayList<Person>();
    } else {
      persons = fromStringToPersons(personsString);
    }
    return persons;
  }

  private static List<Person> fromStringToPersons(String personString) {
    List<Person> persons = null;
    try {
      JSONArray array = new JSONArray(personString);
      int count = array.length();
      persons = new ArrayList<Person>(count);
      JSONObject object;
      long id;
      String name;
      Person info;
      for (int i = 0 ; i < count; ++i) {
        object = array.getJSONObject(i);
        // The id is read as a long and boxed for the Person constructor. The serializer writes it
        // back with getId, so the value must fit a JSON number.
        id = object.getLong(KEY_PERSON_ID);
        name = object.getString(KEY_PERSON_NAME);
        info = new Person(Long.valueOf(id), name);
        persons.add(info);
      }
    } catch (JSONException e) {
      Log.e("Error parsing JSON to persons");
      persons = new ArrayList<Person>();
    }
    return persons;
  }

  private static String fromPersonsToString(List<Person> persons) {
    JSONArray array = new JSONArray();
    JSONObject object;
    for (Person person : persons) {
      object = new JSONObject();
      try {
        // The result has the same shape that fromStringToPersons reads back: a personId number and
        // a personName string.
        object.put(KEY_PERSON_ID, person.getId());
        object.put(KEY_PERSON_NAME, person.getName());
      }  catch (JSONException e) {
        Log.e("Error parsing circles to JSON");
        continue;
      }
      array.put(object);
    }
    return array.toString();
  }

  public List<View> getStreamViews() {
    if (mStreamViews == null) {
      mStreamViews = getStreamViewsFromPref();
    }
    return mStreamViews;
  }

  public void addStreamViewToStream(View streamView) {
    getStreamViews().add(streamView);
    rewriteStreamViewsPref();
  }

  /**
   * This overload takes a View and updates the default stream views list.
   */
  public void removeCircleFromStream(View streamView) {
    if (getStreamViews().remove(streamView)) {
      rewriteStreamViewsPref();
    }
  }

  public boolean hasStreamView(View streamView) {
    return getStreamViews().contains(streamView);
  }

  /**
   * Updates the selected stream views and persists them.
   */
  public void setSelectedStreamViews(List<View> streamViews) {
    if (streamViews == null) {
      mStreamViews = null;
    } else {
      // The argument is copied, so later changes to the caller's list neither affect the cache nor
      // skip persistence.
      mStreamViews = new ArrayList<View>(streamViews);
      rewriteStreamViewsPref();
    }
  }

  private boolean rewriteStreamViewsPref() {
    Editor editor = mPref.edit();
    editor.putString(mAccountName + STREAM_DEFAULTS, fromStreamViewsToString(mStreamViews));
    return editor.commit();
  }

  /**
   * Read stream view preference from sharedPreference and cache it.
   */
  private List<View> getStreamViewsFromPref() {
    List<View> views;
    String streamDefaultString = mPref.getString(mAccountName + STREAM_DEFAULTS, null);
    // Unlike circles and people, which start empty, a missing key here enables every entry in
    // VIEWS in its declared order.
    if (streamDefaultString == null) {
      views = new ArrayList<View>(VIEWS.length);
      for (View view : VIEWS) {
        views.add(view);
      }
    } else {
      views = fromStringToStreamViews(streamDefaultString);
    }
    return views;
  }

  /**
   * A linear scan over VIEWS matches on network view number and returns null when no supported
   * view has that number.
   */
  private static View findStreamViewByNetworkViewNumber(int number) {
    View view = null;
    for (int i = 0 ; i < VIEWS.length; ++i) {
      if (VIEWS[i].getNetworkView().getNumber() == number) {
        view = VIEWS[i];
        break;
      }
    }
    return view;
  }

  private static List<View> fromStringToStreamViews(String streamViewString) {
    List<View> views = null;
    try {
      JSONArray array = new JSONArray(streamViewString);
      int count = array.length();
      views = new ArrayList<View>(count);
      int viewNumber;
      View view;
      for (int i = 0 ; i < count; ++i) {
        viewNumber = array.getInt(i);
        view = findStreamViewByNetworkViewNumber(viewNumber);
        // Stored numbers that match no supported view are dropped. For example, a stored array
        // with one known and one unknown number loads as a single view.
        if (view != null) {
          views.add(view);
        }
      }
    } catch (JSONException e) {
      Log.e("Error parsing JSON to Stream.View");
      // On a parse failure every supported view is restored, the same default as a missing key.
      views = new ArrayList<View>(VIEWS.length);
      for (View view : VIEWS) {
        views.add(view);
      }
    }
    return views;
  }

  private static String fromStreamViewsToString(List<View> streamViews) {
    JSONArray array = new JSONArray();
    for (View streamView : streamViews) {
      // Each view is stored as its network view number, which findStreamViewByNetworkViewNumber
      // maps back when loading.
      array.put(streamView.getNetworkView().getNumber());
    }
    return array.toString();
  }

  private static final String DEFAULT_PANEL_POSITION = "-panel-default-position";
  public int getDefaultPanelPosition() {
    // When no position has been saved, 1 is returned.
    return mPref.getInt(mAccountName + DEFAULT_PANEL_POSITION, 1);
  }

  public void setDefaultPanelPosition(int position) {
    // Valid positions run from 0 to the circle count plus VIEWS.length minus one; with 2 circles
    // and 3 views that is 0 to 4. Out-of-range values are ignored without notice. The getCircles
    // call may load the circle list from preferences first.
    if (position >= 0 && position < getCircles().size() + VIEWS.length) {
      Editor editor = mPref.edit();
      editor.putInt(mAccountName + DEFAULT_PANEL_POSITION, position);
      editor.commit();
    }
  }

  public void clearDefaultPanelPosition() {
    Editor editor = mPref.edit();
    // Removing the key makes getDefaultPanelPosition return its default of 1 again.
    editor.remove(mAccountName + DEFAULT_PANEL_POSITION);
    editor.commit();
  }

  /**
   * Class to hold info of a circle.
   */
  public static class CircleInfo {
    public final String id;
    public final String name;

    public CircleInfo(String circleId, String circleName) {
      id = circleId;
      name = circleName;
    }

    @Override
    public boolean equals(Object other) {
      boolean isEquals = false;
      if (other == null) {
        isEquals = false;
      } else if (other instanceof CircleInfo) {
        // Only the ids are compared and names are ignored, so an entry saved under an old name
        // still matches a renamed circle with the same id.
        isEquals = this.id.equals(((CircleInfo) other).id);
      } else if (other instanceof Circle) {
        // A Circle with the same id also counts as equal, which lets a CircleInfo be compared
        // directly against Circle objects.
        isEquals = this.id.equals(((Circle) other).getId());
      }
      return isEquals;
    }

    @Override
    public int hashCode() {
      // The hash is built from id alone to stay consistent with equals between CircleInfo
      // instances. A null id throws here and in equals alike.
      return id.hashCode();
    }
  }
}
