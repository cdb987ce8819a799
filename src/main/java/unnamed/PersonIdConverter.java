package unnamed;

import com.google.android.apps.plus.content.EsPeopleData;

/**
 * Turns the key that a people list gives a person by into the row's person id: a key that is
 * qualified already ("g:", "e:", "p:", "f:" followed by the id) stays, a bare key is a gaia id.
 */
public final class PersonIdConverter {
    private PersonIdConverter() {
    }

    public static String toPersonId(String personKey) {
        if (personKey == null) {
            return null;
        }
        return personKey.length() > 2 && personKey.charAt(1) == ':' ? personKey : "g:" + personKey;
    }

    /** The gaia id of the key; null for a person known by an email or phone. */
    public static String toGaiaId(String personKey) {
        return EsPeopleData.extractGaiaId(toPersonId(personKey));
    }
}
