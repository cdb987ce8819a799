package unnamed;

/**
 * The child that PreferenceScreenFragment adds to its host on a fresh start: the key that the
 * child fragment gets as its argument (key, a String), and the helper whose transaction adds it
 * (owner, the PreferenceScreenFragment). (ListenerHolder is another role under a like name.)
 */
public final class PreferenceChildHolder {
    public final Object key;
    public final Object owner;

    public PreferenceChildHolder(PreferenceScreenFragment owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
