package unnamed;

/** Which people rows may not be added to circles: only people with a gaia id or an email can be. */
public final class PersonActionPolicy {
    private PersonActionPolicy() {
    }

    public static boolean isActionDisabled(String personId) {
        return personId == null || !(personId.startsWith("g:") || personId.startsWith("e:"));
    }
}
