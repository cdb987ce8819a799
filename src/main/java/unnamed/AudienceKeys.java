/*
 * Shares a single-entry array of key names through an interface constant.
 */
package unnamed;

interface AudienceKeys {
    public static final String[] audienceKeys = {"audienceBlob"};
}
