package com.google.android.apps.plus.content;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.views.PeopleListRowView;
import com.google.api.services.plusi.model.DataCircleMemberProperties;
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.DataEmail;
import com.google.api.services.plusi.model.PeopleViewPerson;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Represents a suggested person object to be serialized/deserialized from the
 * database. Suggested people can have a list of common friends, a list of circles and a person
 * object.
 */
public final class DbSuggestedPerson extends DbSerializer {
    private int mTotalCommonFriendsCount;
    private String mPersonId;
    private String mSuggestionId;
    private String mDescription;
    /**
     * A set, so adding an equal circle twice keeps one entry.
     */
    private HashSet<CircleData> mCircles;
    private PersonData mPersonInfo;
    private List<PersonData> mCommonFriends;

    /**
     * @param commonFriends The list of common friend objects.
     * @param circles The list of associated circles.
     * @param personInfo The suggested person object.
     * @param totalCommonFriendsCount The count of all common friends.
     * @param description The subheader text of the suggested person.
     * @param personId The id of the suggested person.
     * @param suggestionId The id associated with the suggestion.
     */
    private DbSuggestedPerson(List<PersonData> commonFriends,
            List<CircleData> circles, PersonData personInfo,
            int totalCommonFriendsCount, String description, String personId,
            String suggestionId) {
        init(commonFriends, circles, personInfo, totalCommonFriendsCount,
                description, personId, suggestionId);

    }

    public DbSuggestedPerson(Context context, PeopleViewPerson personFromServer) {
        List<PersonData> commonFriends = new ArrayList<PersonData>();
        List<CircleData> circles = new ArrayList<CircleData>();
        int totalCommonFriendsCount = 0;
        String suggestionId = null;
        PersonData personInfo = null;
        String description = null;
        String personId = null;

        // A missing common-friend count becomes 0.
        totalCommonFriendsCount = PrimitiveUtils
                .safeInt(personFromServer.numberOfCommonFriends);
        suggestionId = personFromServer.suggestionId;
        String id = null;
        if (personFromServer.member != null
                && personFromServer.member.memberId != null) {
            id = personFromServer.member.memberId.obfuscatedGaiaId;
        }
        // A missing member still yields a PersonData, with a possibly null id and null name,
        // avatar and email.
        DataCircleMemberProperties properties = personFromServer.member != null ? personFromServer.member.memberProperties
                : null;
        personInfo = generatePersonData(id, properties);

        if (personFromServer.member != null) {
            personId = EsPeopleData.getPersonId(personFromServer.member.memberId);
        }
        description = PeopleListRowView.generateDescription(context,
                personFromServer.numberOfCommonFriends,
                personFromServer.member != null ? personFromServer.member.memberProperties
                        : null);

        // The server's circle list is not read here; circles start empty and are added later
        // through addCircle.
        if (personFromServer.commonFriend != null) {
            for (DataCirclePerson dbCirclePerson : personFromServer.commonFriend) {
                String gaiaId = null;
                if (dbCirclePerson.memberId != null) {
                    gaiaId = dbCirclePerson.memberId.obfuscatedGaiaId;
                }
                PersonData person = generatePersonData(gaiaId,
                        dbCirclePerson.memberProperties);
                commonFriends.add(person);
            }
        }
        init(commonFriends, circles, personInfo, totalCommonFriendsCount,
                description, personId, suggestionId);
    }

    private void init(List<PersonData> commonFriends,
            List<CircleData> circles, PersonData personInfo,
            int totalCommonFriendsCount, String description, String personId,
            String suggestionId) {
        mCommonFriends = commonFriends;
        // Always a fresh set, so later changes to the passed list do not affect this object.
        mCircles = new HashSet<CircleData>();
        mPersonInfo = personInfo;
        mSuggestionId = suggestionId;
        mTotalCommonFriendsCount = totalCommonFriendsCount;
        mDescription = description;
        // Repeats the assignment made a few lines above; it has no further effect.
        mSuggestionId = suggestionId;
        mPersonId = personId;
        if (circles != null) {
            mCircles.addAll(circles);
        }

    }

    /**
     * Method returns a new list of circles. Note that this is a new list and
     * changes to this list will not be reflected within the parent object.
     */
    public final List<CircleData> getCircles() {
        return new ArrayList<CircleData>(mCircles);
    }

    /**
     * Method adds a list of circles to this object's circles.
     * 
     * @param circles The list of the circle objects to add.
     */
    public final void addCircles(List<CircleData> circles) {
        for (CircleData circle : circles) {
            addCircle(circle);
        }
    }

    /**
     * Method adds a single circle to this object's circles.
     * 
     * @param circle The circle object to add.
     */
    public final void addCircle(CircleData circle) {
        // Circles are stored in their promo form, so removal must convert the same way to find an
        // equal entry.
        mCircles.add(getPromoCircle(circle));
    }

    /**
     * Creates a new promo circle, based on the information from the circle object.
     * 
     * @param data the circle to copy
     * @return the promo representation of the circle
     */
    private static CircleData getPromoCircle(CircleData data) {
        // Works on a copy so the caller's circle is not changed.
        CircleData filtered = new CircleData(data);
        filtered.setType(301);
        filtered.setSize$13462e();
        return filtered;
    }

    /**
     * Method removes a single circle from this object's circles, if it exists.
     * 
     * @param circle The circle object to remove.
     */
    public final void removeCircle(CircleData circle) {
        // Matches only if CircleData equality treats the converted copy as equal to the stored
        // one.
        mCircles.remove(getPromoCircle(circle));
    }

    /**
     * Method removes all circles listed in an array of circle ids from this
     * object's circles, if they exist.
     * 
     * @param circleIds The array of circle IDs listing which circles should
     *        be removed.
     */
    public final void removeCircleList(String[] circleIds) {
        List<CircleData> removeSet = new ArrayList<CircleData>();

        // Matches are collected first and removed afterwards, since removing from the set while
        // iterating it would throw.
        for (int i = circleIds.length - 1; i >= 0; i--) {
            String toRemove = circleIds[i];

            for (CircleData circle : mCircles) {
                if (TextUtils.equals(circle.getId(), toRemove)) {
                    removeSet.add(circle);
                }
            }
        }
        mCircles.removeAll(removeSet);
    }

    /**
     * The person this object suggests.
     */
    public final PersonData getPerson() {
        return mPersonInfo;
    }

    /**
     * @return the suggestion id.
     */
    public final String getSuggestionId() {
        return mSuggestionId;
    }

    /**
     * @return the sub header text.
     */
    public final String getDescription() {
        return mDescription;
    }

    /**
     * @return the person id.
     */
    public final String getPersonId() {
        return mPersonId;
    }

    private static PersonData generatePersonData(String gaiaId,
            DataCircleMemberProperties properties) {
        String name = null;
        String avatarUrl = null;
        String primaryEmail = null;
        if (properties != null) {
            name = properties.displayName;
            avatarUrl = properties.photoUrl;

            if (properties.email != null) {
                for (DataEmail email : properties.email) {
                    // Only the first email flagged primary is used; a null flag counts as false.
                    if (PrimitiveUtils.safeBoolean(email.primary)) {
                        primaryEmail = email.value;
                        break;
                    }
                }
            }
        }
        return new PersonData(gaiaId, name, primaryEmail, avatarUrl);
    }

    /**
     * Writes an instance of a {@link DbSuggestedPerson} object to a data
     * output stream.
     * 
     * @param dos The output stream being written to.
     * @param suggestedPerson The object being written.
     * @throws IOException If there is an error writing the output stream.
     */
    protected static void putSuggestedPerson(DataOutputStream dos,
            DbSuggestedPerson suggestedPerson) throws IOException {
        // Field order here must match getSuggestedPerson exactly, or stored rows decode wrongly.
        dos.writeInt(suggestedPerson.mTotalCommonFriendsCount);
        putShortString(dos, suggestedPerson.mPersonId);
        putShortString(dos, suggestedPerson.mSuggestionId);
        putShortString(dos, suggestedPerson.mDescription);
        putPerson(dos, suggestedPerson.mPersonInfo);
        putPeople(dos, suggestedPerson.mCommonFriends);
        // Writes a copy of the set, so circle order in the blob follows the set's iteration order.
        putCircles(dos, suggestedPerson.getCircles());
    }

    /**
     * Generate a {@link DbSuggestedPerson} object from a byte array.
     * 
     * @param bb The byte buffer that the data is read from.
     * @return The deserialized object.
     */
    protected static DbSuggestedPerson getSuggestedPerson(ByteBuffer bb) {
        // Reads in the same order putSuggestedPerson writes.
        int totalCommonFriendsCount = bb.getInt();
        String personId = getShortString(bb);
        String suggestionId = getShortString(bb);
        String headerText = getShortString(bb);
        PersonData personInfo = getPerson(bb);
        List<PersonData> commonFriends = getPeople(bb);
        List<CircleData> circles = getCircles(bb);
        // Circles read back are added as stored, without the promo conversion applied by
        // addCircle.
        return new DbSuggestedPerson(commonFriends, circles, personInfo,
                totalCommonFriendsCount, headerText, personId, suggestionId);
    }
}
