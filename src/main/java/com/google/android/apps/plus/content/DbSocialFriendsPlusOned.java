package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.Person;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Information that represents social information for DataInputStream
 * and DataOutputStream to push/pull data to and from a Java object
 * Helper methods for social data
 */
public final class DbSocialFriendsPlusOned extends DbSerializer {

    /**
     * Filled either by the list constructor or by deserialize; getPersonDatas returns this list
     * itself, not a copy.
     */
    protected List<PersonData> mPersonDatas;

    private DbSocialFriendsPlusOned() {
        // Empty constructor
    }

    private DbSocialFriendsPlusOned(List<Person> persons) {
        mPersonDatas = new ArrayList<PersonData>(persons.size());
        for (Person person : persons) {
            // The third PersonData argument is always null here, so no value for it comes from a
            // Person.
            mPersonDatas.add(new PersonData(person.obfuscatedId, person.userName, null,
                    person.photoUrl));
        }
    }

    /*
     * Serializes social persons
     */
    public static byte[] serialize(List<Person> persons) throws IOException {
        DbSocialFriendsPlusOned socialFriendsPlusOned = new DbSocialFriendsPlusOned(persons);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(256);
        DataOutputStream out = new DataOutputStream(byteStream);

        putPeople(out, socialFriendsPlusOned.mPersonDatas);

        // DataOutputStream does not buffer, so byteStream already holds everything putPeople
        // wrote.
        byte[] serializedEntry = byteStream.toByteArray();
        out.close();
        return serializedEntry;
    }

    /*
     * Deserializes data
     */
    public static DbSocialFriendsPlusOned deserialize(byte[] data) {
        // Null input returns null rather than an instance with an empty list.
        if (data == null) {
            return null;
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);
        DbSocialFriendsPlusOned socialFriendsPlusOned = new DbSocialFriendsPlusOned();
        socialFriendsPlusOned.mPersonDatas = getPeople(buffer);
        return socialFriendsPlusOned;
    }

    public final List<PersonData> getPersonDatas() {
        return mPersonDatas;
    }
}
