package unnamed;

/**
 * The photo screens' switches. Each is off unless the Java system property named
 * "plus." plus its name in lower case says "true".
 */
public enum PhotoFlags {
    ENABLE_PHOTO_EXPERIENCE_DEMO;

    public boolean isEnabled() {
        return Boolean.getBoolean("plus." + name().toLowerCase(java.util.Locale.US));
    }
}
