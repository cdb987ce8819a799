/*
 * Holds the title, body and button texts, a type code and a few suggested people for a people
 * promo, and turns them into a byte blob and back. Each public constructor takes one kind of
 * server promo and passes its fields through init with a fixed type code: 0 for find-friends, 1
 * for suggested people and 2 for celebrities. serialize writes the type, three short strings and a
 * counted list of people. deserialize reads them back in that same order and rebuilds the object
 * through the private constructor.
 */
package com.google.android.apps.plus.content;

import android.content.Context;

import com.google.api.services.plusi.model.FindFriendsPromoMessage;
import com.google.api.services.plusi.model.PeopleViewPerson;
import com.google.api.services.plusi.model.SuggestedCelebritiesPromoData;
import com.google.api.services.plusi.model.SuggestedCelebritiesPromoDataCelebrityCategory;
import com.google.api.services.plusi.model.SuggestedCelebritiesPromoMessage;
import com.google.api.services.plusi.model.SuggestedPeoplePromoData;
import com.google.api.services.plusi.model.SuggestedPeoplePromoMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DbPromoPeopleMessage extends DbSerializer  {

    private String mTitleText;
    private String mBodyText;
    private String mButtonText;
    private int mPromoType;
    private ArrayList<DbSuggestedPerson> mPeople;

    /**
     * Called only by deserialize, which passes fields it has already decoded from the blob.
     */
    private DbPromoPeopleMessage(String titleText, String bodyText, String buttonText,
            ArrayList<DbSuggestedPerson> people, int promoType) {
        init(titleText, bodyText, buttonText, people, promoType);
    }

    public DbPromoPeopleMessage(FindFriendsPromoMessage data) {
        // With null data, init is skipped, so every field keeps its default: the texts and the
        // people list are null and the type is 0.
        if (data != null) {
            init(data.titleText, data.bodyText, data.buttonText, null, 0);
        }
    }

    public DbPromoPeopleMessage(Context context,
            SuggestedPeoplePromoMessage message,
            SuggestedPeoplePromoData data, int maxPeople) {
        ArrayList<DbSuggestedPerson> people = new ArrayList<DbSuggestedPerson>();
        String titleText = null;
        String bodyText = null;
        String buttonText = null;

        if ((data != null) && (data.people != null)) {
            // Keeps only the first two people. For example, five people in data give a list of
            // two, and an empty list gives none.
            int number = Math.min(2, data.people.size());
            for (int i = 0; i < number; i++) {
                PeopleViewPerson person = data.people.get(i);
                DbSuggestedPerson suggestedPerson = new DbSuggestedPerson(context, person);
                people.add(suggestedPerson);
            }
        }

        if (message != null) {
            titleText = message.titleText;
            bodyText = message.bodyText;
            buttonText = message.buttonText;
        }

        init(titleText, bodyText, buttonText, people, 1);
    }

    public DbPromoPeopleMessage(Context context,
            SuggestedCelebritiesPromoMessage message,
            SuggestedCelebritiesPromoData data, int maxPeople) {
        ArrayList<DbSuggestedPerson> people = new ArrayList<DbSuggestedPerson>();
        String titleText = null;
        String bodyText = null;
        String buttonText = null;

        if ((data != null) && (data.category != null)) {
            // Takes at most three categories and the first person of each. A category whose people
            // list is null or empty adds nothing, so the result can hold fewer than three people.
            int number = Math.min(3, data.category.size());
            for (int i = 0; i < number; i++) {
                SuggestedCelebritiesPromoDataCelebrityCategory category = data.category.get(i);

                if ((category.people != null) && (category.people.size() > 0)) {
                    PeopleViewPerson person = category.people.get(0);
                    DbSuggestedPerson suggestedPerson = new DbSuggestedPerson(context, person);
                    people.add(suggestedPerson);
                }
            }
        }

        if (message != null) {
            titleText = message.titleText;
            bodyText = message.bodyText;
            buttonText = message.buttonText;
        }

        init(titleText, bodyText, buttonText, people, 2);
    }

    private void init(String titleText, String bodyText, String buttonText,
            ArrayList<DbSuggestedPerson> people, int promoType) {
        mTitleText = titleText;
        mBodyText = bodyText;
        mButtonText = buttonText;
        // The find-friends path passes null here and gets an empty list instead, so every object
        // built through init has a non-null list.
        mPeople = (people == null) ? new ArrayList<DbSuggestedPerson>() : people;
        mPromoType = promoType;
    }

    public final String getTitleText() {
        return mTitleText;
    }

    public final String getBodyText() {
        return mBodyText;
    }

    public final String getButtonText() {
        return mButtonText;
    }

    /**
     * Returns the stored list itself, not a copy. It is null only when the find-friends
     * constructor got null data.
     */
    public final ArrayList<DbSuggestedPerson> getSuggestedPeople() {
        return mPeople;
    }

    /**
     * Serializes the promo people message.
     */
    public static byte[] serialize(DbPromoPeopleMessage message) throws IOException {
        // The 256 is only the starting buffer size; the stream grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(256);
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        // Write all fields
        try {
            // This field order is the blob layout. deserialize reads the type, title, body,
            // button, count and people in the same order, so both methods must change together.
            dataOutputStream.writeInt(message.mPromoType);
            putShortString(dataOutputStream, message.mTitleText);
            putShortString(dataOutputStream, message.mBodyText);
            putShortString(dataOutputStream, message.mButtonText);
            putSuggestedPeople(dataOutputStream, message.mPeople);
            return byteArrayOutputStream.toByteArray();
        } finally {
            // The return value is computed before finally runs, so the bytes are taken before the
            // stream is closed.
            dataOutputStream.close();
        }
    }

    /**
     * Returns null for a null blob. A blob shorter than the lengths it encodes makes the
     * ByteBuffer reads throw BufferUnderflowException.
     */
    public static DbPromoPeopleMessage deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(blob);

            int promoType = byteBuffer.getInt();
            String titleText = getShortString(byteBuffer);
            String bodyText = getShortString(byteBuffer);
            String buttonText = getShortString(byteBuffer);
            int numPeople = byteBuffer.getInt();
            // The count sizes the list up front. DbSuggestedPerson then reads each person from the
            // same buffer, which advances past each one.
            ArrayList<DbSuggestedPerson> people = new ArrayList<DbSuggestedPerson>(numPeople);

            for (int i = 0; i < numPeople; i++) {
                DbSuggestedPerson person = DbSuggestedPerson.getSuggestedPerson(byteBuffer);
                people.add(person);
            }

            return new DbPromoPeopleMessage(titleText, bodyText, buttonText, people, promoType);
        }
    }

    private static void putSuggestedPeople(DataOutputStream dataOutputStream,
            List<DbSuggestedPerson> suggestedPeople) throws IOException {
        // A null list is written as count 0, so deserialize rebuilds it as an empty list.
        int size = suggestedPeople != null ? suggestedPeople.size() : 0;

        dataOutputStream.writeInt(size);
        for (int i = 0; i < size; i++) {
            DbSuggestedPerson person = suggestedPeople.get(i);
            DbSuggestedPerson.putSuggestedPerson(dataOutputStream, person);
        }

    }
}
