/*
 * Member-row projection; array order fixes each column's cursor index.
 */
package unnamed;

public final class MemberColumns {

    public static final String[] PROJECTION = new String[]{ "_id", "cxn_id", "name", "gaia_id", "photo_url" };
}
