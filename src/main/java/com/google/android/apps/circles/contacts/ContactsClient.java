/*
 * Talks to the contacts web service over the authenticated HTTP client it extends. It builds
 * form-style query strings, posts them to a data path for reads or an action path for changes, and
 * parses protobuf responses. The parsed responses are turned into app objects through the Contact,
 * Circle and Profile adapters. update() refreshes the local Database from three requests in order:
 * the user's own contact, an incremental people sync, then circles. A sync token is stored only
 * when both the people and circle requests succeed. Both execute overrides route every request
 * through a check that broadcasts an upgrade-required event on HTTP 505.
 */
package com.google.android.apps.circles.contacts;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.circles.compatibility.SystemProperties;
import com.google.android.apps.circles.network.GoogleHttpClient;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Contacts;
import com.google.android.apps.circles.people.Database;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.Profile;
import com.google.android.apps.circles.webupdates.ResponseException;
import com.google.android.apps.plus.R;
import com.google.protobuf.MessageLite;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.contacts.proto.Client;
import com.google.wireless.contacts.proto.Contact;
import com.google.wireless.contacts.proto.Integrations;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Client which downloads and updates contact information from the web.
 */
public class ContactsClient extends GoogleHttpClient implements Contacts {

    private static final String TAG = "ContactsClient";

    /**
     * Every request is sent to one of these paths; getUrl swaps the chosen one into the base URL.
     * Reads use the data path and changes use the action path.
     */
    private static final String ACTION_PATHNAME = "/app/contacts/action";
    private static final String DATA_PATHNAME = "/app/contacts/data";
    private static final String SERVICE_NAME = "webupdates";
    private static final String URL = "https://m.google.com" + DATA_PATHNAME;
    /**
     * System property that, on debuggable builds only, replaces URL as the base for every request.
     */
    private static final String PROPERTY_URL = "debug.plus.contacts.url";

    private final Context mContext;
    private final Account mAccount;
    /**
     * Synthetic circle that update() puts first in each circle list it stores. It is chosen once
     * per instance from the account name.
     */
    private final Circle mPublicCircle;

    /**
     * The contructor.
     *
     * @param account the Google account whose data this class should download, use and update.
     * @param context the context
     */
    @Deprecated
    public ContactsClient(Account account, Context context) {
        super(account, context, SERVICE_NAME);

        mContext = context;
        mAccount = account;
        // The name is lowercased first, so the domain suffix check ignores case. Matching accounts
        // get the domain circle instead of the localized public circle.
        if (account.name.toLowerCase().endsWith("@google.com")) {
            mPublicCircle = Circle.createDomainCircle();
        } else {
            mPublicCircle = Circle.createPublicCircle(
                    mContext.getString(R.string.people_public_circle));
        }
    }

    public ContactsClient(Account account, Context context, Locale locale) {
        super(account, context, SERVICE_NAME, locale);

        mContext = context;
        mAccount = account;
        // Same public-circle choice as the deprecated constructor. The only difference is that the
        // explicit locale is passed to the superclass.
        if (account.name.toLowerCase().endsWith("@google.com")) {
            mPublicCircle = Circle.createDomainCircle();
        } else {
            mPublicCircle = Circle.createPublicCircle(
                    mContext.getString(R.string.people_public_circle));
        }
    }

    /**
     * Returns a StringBuilder initialized with a base request string.
     * @return the request string builder
     */
    private static StringBuilder newBaseRequestStringBuilder(String contactId) {
        // Produces for example "fmt=pb&in=<ES_ANDROID number>&idtype=a&id=123" when contactId is
        // "123". With a null id the id parameters are left out entirely. The id is appended
        // without URI encoding.
        StringBuilder stringBuilder = new StringBuilder()
            .append("fmt=")
            .append("pb")
            .append("&in=")
            .append(Integrations.Integration.Type.ES_ANDROID.getNumber());
        if (contactId != null) {
            stringBuilder.append("&idtype=a")
                .append("&id=").append(contactId);
        }
        return stringBuilder;
    }

    /**
     * Obtains a query string for calls to the service.
     *
     * @param query the query parameter's value
     */
    private static String getQueryString(String query, String contactId) {
        // query is appended raw, so callers can embed extra parameters in it. For example
        // "ppl&count=4096" becomes "...&query=ppl&count=4096".
        return newBaseRequestStringBuilder(contactId)
            .append("&rfm=")
            .append("a")
            .append("&gf=")
            .append("c")
            .append("&query=")
            .append(query)
            .toString();
    }

    /**
     * Replaces the path portion of the URL.
     *
     * @param url An existing URL
     * @param newPath the string with which /path/segments will be _replaced
     * @return a new URL containing the result of the original with the new path
     */
    private static String replacePath(String url, String newPath) {
        // Only the path changes; scheme, host and any query of the given URL are kept. This lets a
        // debug override URL still receive the per-call path.
        return Uri.parse(url).buildUpon().encodedPath(newPath).toString();
    }

    @Override
    public Account getAccount() {
        return mAccount;
    }

    @Override
    public void update(Database database) {
        Log.i(TAG, "Starting contacts update");

        // The user's contact data is downloaded first.
        Contact.MobileContact userContact = getMobileContact(null);
        if (userContact != null) {
            database.setUser(ContactAdapter.getPerson(userContact));
        } else {
            Log.w(TAG, "Error retrieving user's contact data");
        }

        // This stays null unless the people request succeeds. It is reset to null if the circles
        // request fails, so the next sync repeats from the old token.
        String lastUpdateToken = null;
        // Do update of contact data.
        try {
            String serverToken = database.getLastUpdateToken();
            String query = null;
            // No stored token means a full sync. Otherwise the server is asked only for changes
            // since the stored token.
            if (serverToken == null) {
                query = getQueryString("ppl&count=4096", null);
            } else {
                query = getQueryString("ppl&count=4096" + "&lastupdated=" + serverToken, null);
            }

            Client.MobileContactsResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobileContactsResponse.newBuilder());

            int contactCount = response.getContactCount();
            if (contactCount > 0) {
                Collection<Person> people = new ArrayList<Person>(contactCount);
                for (Contact.MobileContact contact : response.getContactList()) {
                    people.add(ContactAdapter.getPerson(contact));
                }

                Log.i(TAG, "Adding " + people.size() + " people");
                database.addPeople(people);
            }

            // The stored token embeds a second parameter. If it is later appended after
            // "&lastupdated=", the next request also carries "&key=<key>".
            lastUpdateToken = response.getServerTime() + "&key=" + response.getKey();
        } catch (IOException ex) {
            Log.w(TAG, "Error retrieving people list", ex);
        }

        // Get circles list.
        try {
            String query = getQueryString("cir", null);
            Client.MobileCirclesResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobileCirclesResponse.newBuilder());

            int circleCount = response.getCircleCount();
            // An empty circle list leaves the stored circles untouched rather than clearing them.
            // The public circle is added only when the server returned at least one circle.
            if (circleCount > 0) {
                Collection<Circle> circles = new ArrayList<Circle>(circleCount);
                circles.add(mPublicCircle);
                for (Circles.MobileCircle mobileCircle : response.getCircleList()) {
                    circles.add(CircleAdapter.getCircle(mobileCircle));
                }

                database.setCircles(circles);
                Log.i(TAG, "Adding " + circles.size() + " circles");
            }
        } catch (IOException ex) {
            Log.w(TAG, "Error retrieving circles", ex);
            lastUpdateToken = null;
        }

        // Cached profiles are dropped on every update, even when both requests failed.
        database.clearProfiles();
        if (lastUpdateToken != null) {
            database.setLastUpdateToken(lastUpdateToken);
        }
    }

    @Override
    public Profile getProfile(Person person) {
        // getMobileProfile falls back to an empty profile, so a failed profile fetch still yields
        // a Profile built from the contact's phones and emails. Only a missing contact returns
        // null.
        Contact.MobileContact contact = getMobileContact(person.getId());
        if (contact != null) {
            com.google.wireless.contacts.proto.Profile.MobileProfile profile = getMobileProfile(person);
            if (profile != null) {
                return ProfileAdapter.getProfile(contact, profile);
            }
        }

        return null;
    }

    @Override
    public Bitmap getAvatar(Person person, int bestAvailableSize) {
        // Requests the avatar at the given size for the person's id. The result is null when the
        // download throws, and the query is logged to help diagnose the failure.
        String query = getQueryString("av&asize=" + bestAvailableSize, person.getId());

        Bitmap bitmap = null;
        try {
            bitmap = downloadBitmap(getUrl(DATA_PATHNAME), query);
        } catch (IOException ex) {
            Log.w(TAG, "Unable to download avatar for (" + person.getName() + ")", ex);
            Log.w(TAG, "Avatar query: " + query);
        }

        return bitmap;
    }

    @Override
    public Bitmap getPlacesMap(String placesMapUrl) {
        Bitmap bitmap = null;
        try {
            // Unlike the other calls, the given URL is used as-is, without getUrl's base, path or
            // locale handling.
            bitmap = downloadBitmap(placesMapUrl);
        } catch (IOException ex) {
            Log.w(TAG, "Unable to download places map (" + placesMapUrl + ")", ex);
        }

        return bitmap;
    }

    @Override
    public Collection<Person> getSuggestedPeople() {
        // Returns null both on failure and when the server sends no suggestions. If every
        // suggestion is filtered out, the result is an empty, non-null collection.
        String query = newBaseRequestStringBuilder(null)
            .append("&query=ps")
            .toString();
        try {
            Client.MobilePeopleSuggestionsResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobilePeopleSuggestionsResponse.newBuilder());

            int suggestionCount = response.getSuggestionCount();
            if (suggestionCount > 0) {
                Collection<Person> people = new ArrayList<Person>(suggestionCount);
                for (Contact.MobileContact contact : response.getSuggestionList()) {
                    Person person = ContactAdapter.getPerson(contact);
                    // Only people whose id is longer than 2 characters are kept.
                    if (person.getId().length() > 2) {
                        people.add(person);
                    }
                }

                Log.i(TAG, "Suggested people found " + people.size());
                return people;
            }
        } catch (IOException ex) {
            Log.w(TAG, "Failed with suggested people query: " + query, ex);
        }

        return null;
    }

    @Override
    public Collection<Person> getPublicProfiles(String searchString) {
        // An empty search returns null without a request. A null search string throws a
        // NullPointerException here.
        if (searchString.equals("")) {
            return null;
        }

        String query = newBaseRequestStringBuilder(null)
            .append("&query=l")
            .append("&listtype=pp")
            .append("&search=" + Uri.encode(searchString))
            .toString();

        try {
            Client.MobileContactsResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobileContactsResponse.newBuilder());

            int contactCount = response.getContactCount();
            if (contactCount > 0) {
                Collection<Person> people = new ArrayList<Person>(contactCount);
                for (Contact.MobileContact contact : response.getContactList()) {
                    people.add(ContactAdapter.getPerson(contact));
                }

                Log.i(TAG, "Public profiles found " + people.size());
                return people;
            }
        } catch (IOException ex) {
            Log.w(TAG, "Failed with search public profile query: " + query, ex);
        }

        return null;
    }

    @Override
    public boolean setCircleMembership(Person person, String[] circleIds) {
        // The circles "1d" and "1c" are never removed; the query ignores them if they're present.
        Set<String> circleIdsToRemove = getSetFromArray(person.getCircleIds());
        for (String circleId : circleIds) {
            circleIdsToRemove.remove(circleId);
        }

        String[] defaultCircles = { "1d", "1c" };
        for (String circleId : defaultCircles) {
            circleIdsToRemove.remove(circleId);
        }

        // Only circles the person isn't already in are added.
        Set<String> circleIdsToAdd = getSetFromArray(circleIds);
        for (String circleId : person.getCircleIds()) {
            circleIdsToAdd.remove(circleId);
        }

        StringBuilder stringBuilder = newBaseRequestStringBuilder(person.getId())
            .append("&a=am");

        if (circleIdsToRemove.size() > 0) {
            stringBuilder.append("&remove=");
            writeCircleIdsToBuilder(circleIdsToRemove, stringBuilder);
        }

        if (circleIdsToAdd.size() > 0) {
            stringBuilder.append("&add=");
            writeCircleIdsToBuilder(circleIdsToAdd, stringBuilder);
        }

        // The request is sent even when neither list changed, carrying only "&a=am". Success means
        // only that execute did not throw; no response body is checked.
        String query = stringBuilder.toString();
        try {
            execute(getUrl(ACTION_PATHNAME), query);
            return true;
        } catch (IOException ex) {
            Log.w(TAG, "Error setting circle membership (query: " + query + ")", ex);
        }

        return false;
    }

    @Override
    public Circle addCircle(String circleName) {
        // The circle name is URI-encoded. A Circle is returned only when the response code is
        // SUCCESS and an id is present; otherwise null.
        String query = newBaseRequestStringBuilder(null)
            .append("&a=cc&ct=1&cn=")
            .append(Uri.encode(circleName))
            .toString();
        try {
            Circles.CreateCircleResponse response = execute(getUrl(ACTION_PATHNAME), query,
                    Circles.CreateCircleResponse.newBuilder());
            if (response.getResponseCode() == Circles.CreateCircleResponse.ResponseCode.SUCCESS) {
                if (response.hasId()) {
                    return new Circle(response.getId(), Circle.Type.DEFAULT, circleName, 0, 0);
                }
            }
        } catch (IOException ex) {
            Log.w(TAG, "Error creating circle (query: " + query + ")", ex);
        }

        return null;
    }

    private <T> Set<T> getSetFromArray(T[] array) {
        // Duplicate elements collapse to one. A null array throws a NullPointerException.
        Set<T> set = new HashSet<T>(array.length);
        for (T element : array) {
            set.add(element);
        }

        return set;
    }

    @Override
    public boolean blockContact(Person person, boolean block) {
        String s = block ? "b" : "ub";
        // Unlike the id-based queries, this one is built by hand and identifies the person by gaia
        // id with idtype "g". The name is URI-encoded; the gaia id is not.
        String query = "fmt=pb&a=" + s
            + "&fn=" + Uri.encode(person.getName())
            + "&id=" + person.getGaiaId()
            + "&idtype=g";

        try {
            Client.MobileActionResponse response = execute(getUrl(ACTION_PATHNAME), query,
                    Client.MobileActionResponse.newBuilder());
            return response.getResponseCode() == Client.MobileActionResponse.ResponseCode.SUCCESS;
        } catch (IOException ex) {
            Log.w(TAG, "Error blocking/unblocking contact (query: " + query + ")", ex);
        }

        return false;
    }

    private long convertAbuseType(Profile.AbuseType abuseType) {
        // Maps each abuse type to the number sent as the "at" parameter. Unlisted values give -1,
        // and a null abuseType throws a NullPointerException from the switch.
        switch (abuseType) {
            case CHILD_ABUSE:
                return 1;

            case FAKE_USER:
                return 2;

            case HATE:
                return 3;

            case IMPERSONATION:
                return 4;

            case OTHER:
                return 5;

            case PORN:
                return 6;

            case SPAM:
                return 7;

            case COPYRIGHT:
                return 8;

            default:
                return -1;
        }
    }

    @Override
    public boolean reportContact(Person person, Profile.AbuseType abuseType) {
        // Uses the same hand-built gaia-id form as blockContact. It returns true only when the
        // response code is SUCCESS.
        String query = "fmt=pb&pt=up&at=" + convertAbuseType(abuseType)
            + "&fn=" + Uri.encode(person.getName())
            + "&id=" + person.getGaiaId()
            + "&idtype=g"
            + "&a=rp";

        try {
            Client.MobileActionResponse response = execute(getUrl(ACTION_PATHNAME), query,
                    Client.MobileActionResponse.newBuilder());
            return response.getResponseCode() == Client.MobileActionResponse.ResponseCode.SUCCESS;
        } catch (IOException ex) {
            Log.w(TAG, "Error reporting contact (query: " + query + ")", ex);
        }

        return false;
    }

    @Override
    public void ignoreSuggestedPerson(Person person) {
        // The result is not reported to the caller; a failure is only logged.
        String query = newBaseRequestStringBuilder(person.getId())
            .append("&a=rps")
            .toString();
        try {
            Log.i(TAG, "Ignoring suggested person via query: " + query);
            execute(getUrl(ACTION_PATHNAME), query);
        } catch (IOException ex) {
            Log.w(TAG, "Error ignoring suggested person (query: " + query + ")", ex);
        }
    }

    @Override
    public Person getPerson(String userId) {
        Contact.MobileContact contact = getMobileContact(userId);
        return contact != null ? ContactAdapter.getPerson(contact) : null;
    }

    private Contact.MobileContact getMobileContact(String contactId) {
        // With a null id this is the request update uses for the user's own contact. Otherwise it
        // fetches the contact with the given id.
        String query = getQueryString("c", contactId);
        Contact.MobileContact contact = null;

        try {
            Client.MobileContactsResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobileContactsResponse.newBuilder());

            // Only the first contact in the response is returned.
            if (response.getContactCount() > 0) {
                contact = response.getContact(0);
            }
        } catch (IOException ex) {
            Log.w(TAG, "Error retrieving contact data (query: " + query + ")", ex);
        }

        return contact;
    }

    /**
     * Writes the supplied circle IDs into the supplied builder. The circleIds will be written in
     * the following format:
     *
     * <pre>
     * f.circleid1,f.circleid2,f.circleid3
     * </pre>
     */
    private void writeCircleIdsToBuilder(Collection<String> circleIds, StringBuilder stringBuilder) {
        boolean isFirst = true;
        // The order follows the collection's iteration order; for the HashSets passed in, that is
        // not insertion order. For example {A, C} writes "f.A,f.C", and an empty collection writes
        // nothing.
        for (String circleId : circleIds) {
          if (!isFirst) {
            stringBuilder.append(',');
          }

          stringBuilder.append("f.").append(circleId);
          isFirst = false;
        }
    }

    /**
     * Downloads the mobile profile for the supplied person.
     *
     * @param person whose profile should be downloaded
     * @return the profile, or an empty profile if none could be retrieved
     */
    private com.google.wireless.contacts.proto.Profile.MobileProfile getMobileProfile(Person person) {
        // Results feed getProfile, which pairs them with the contact. On any failure or an absent
        // profile, the empty default built below is returned instead of null.
        String query = getQueryString("m&psize=b", person.getId());
        try {
            Client.MobileProfileResponse response = execute(
                    getUrl(DATA_PATHNAME), query, Client.MobileProfileResponse.newBuilder());

            if (response.hasProfile()) {
                return response.getProfile();
            }
        } catch (IOException ex) {
            Log.w(TAG, "Error retrieving profile data (query: " + query + ")", ex);
        }

        return com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder().build();
    }

    private boolean isDebugBuild() {
        // Tests the FLAG_DEBUGGABLE bit of the running application, which gates the URL override
        // in getUrl.
        return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Obtain the URL for contacts.
     *
     * @return the URL, possibly overridden by a system property on debug builds
     */
    private String getUrl(String pathname) {
        // Example: for ACTION_PATHNAME the path of URL is replaced, giving
        // ".../app/contacts/action". The result is then passed with the client's locale to the
        // inherited addLocale.
        String url = URL;

        if (isDebugBuild()) {
            url = SystemProperties.get(PROPERTY_URL, url);
        }

        return addLocale(replacePath(url, pathname), getLocale());
    }

    @Override
    public void execute(
            String url, String query) throws IOException {
        try {
            super.execute(url, query);
        } catch (UnexpectedResponseCodeException ex) {
            // The broadcast is sent before rethrowing, so callers still see the failure and fall
            // into their own IOException handling.
            handleUnexpectedResponseCode(ex);
            throw ex;
        }
    }

    @Override
    public <T extends MessageLite> T execute(
            String url, Object query, MessageLite.Builder builder) throws IOException {

        T result;
        try {
            result = super.execute(url, query, builder);
        } catch (UnexpectedResponseCodeException ex) {
            handleUnexpectedResponseCode(ex);
            throw ex;
        }

        return result;
    }

    /**
     * Handles an unexpected response code from the contacts webserver. An upgrade required response
     * code will send a {@code ResponseException} broadcast.
     *
     * @param ex The response exception.
     */
    private void handleUnexpectedResponseCode(UnexpectedResponseCodeException ex) {
        // Only 505 is acted on; every other unexpected code is left to the rethrow in execute.
        switch (ex.getResponseCode()) {
            case 505:
                new ResponseException(Network.Response.ErrorCode.APP_UPGRADE_REQUIRED).sendBroadcast(mContext);
                break;

            default:
                break;
        }
    }
}
