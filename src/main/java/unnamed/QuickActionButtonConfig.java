/*
 * Holds the settings for a chat button and a meet button plus a list of errors, with value-based
 * equals, hashCode and toString over all eight fields. createDefault returns a
 * QuickActionButtonConfigBuilder preset to disabled buttons, chat kind 3, empty strings and an
 * empty error list. equals calls methods on this object's String fields, and hashCode also calls
 * errors.hashCode(), so these must be non-null; the no-argument constructor leaves them null.
 */
package unnamed;

public final class QuickActionButtonConfig {
    public boolean chatButtonEnabled;
    /**
     * 1 to 3 are the kinds toString names; 0 makes equals throw and is passed to
     * Utils.checkEnumValue in hashCode.
     */
    public int chatButtonKind;
    private String chatUrl;
    private String chatObfuscatedGaiaId;
    private String chatEmail;
    public boolean meetButtonEnabled;
    private String meetObfuscatedGaiaId;
    /**
     * Compared with Utils.equal in equals but hashed directly in hashCode.
     */
    public ImmutableList errors;

    public QuickActionButtonConfig() {
    }

    /**
     * Callers override the preset fields on the returned builder before building; kind 3 prints as
     * UNKNOWN_CHAT.
     */
    public static QuickActionButtonConfigBuilder createDefault() {
        QuickActionButtonConfigBuilder quickActionButtonConfigBuilder = new QuickActionButtonConfigBuilder();
        quickActionButtonConfigBuilder.setChatButtonEnabled(false);
        quickActionButtonConfigBuilder.chatButtonKind = 3;
        quickActionButtonConfigBuilder.setChatObfuscatedGaiaId("");
        quickActionButtonConfigBuilder.setChatUrl("");
        quickActionButtonConfigBuilder.setChatEmail("");
        quickActionButtonConfigBuilder.setMeetButtonEnabled(false);
        quickActionButtonConfigBuilder.setMeetObfuscatedGaiaId("");
        quickActionButtonConfigBuilder.setErrors(ImmutableList.of());
        return quickActionButtonConfigBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            return true;
        }
        if (obj instanceof QuickActionButtonConfig) {
            QuickActionButtonConfig quickActionButtonConfig = (QuickActionButtonConfig) obj;
            if (this.chatButtonEnabled == quickActionButtonConfig.chatButtonEnabled) {
                int kind = this.chatButtonKind;
                int otherKind = quickActionButtonConfig.chatButtonKind;
                // Once the enabled flags match, a kind of 0 on this object makes throw null raise
                // NullPointerException before any other field is compared; if the flags differ,
                // the result is false first.
                if (kind == 0) {
                    throw null;
                } else if (kind == otherKind && this.chatUrl.equals(quickActionButtonConfig.chatUrl) && this.chatObfuscatedGaiaId.equals(quickActionButtonConfig.chatObfuscatedGaiaId) && this.chatEmail.equals(quickActionButtonConfig.chatEmail) && this.meetButtonEnabled == quickActionButtonConfig.meetButtonEnabled && this.meetObfuscatedGaiaId.equals(quickActionButtonConfig.meetObfuscatedGaiaId) && Utils.equal(this.errors, quickActionButtonConfig.errors)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char meetBit;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and they are
        // used here for both flags.
        char chatBit = 1231;
        // The kind is checked before any hashing takes place.
        Utils.checkEnumValue(this.chatButtonKind);
        int errorsHash = this.errors.hashCode();
        int meetIdHash = this.meetObfuscatedGaiaId.hashCode();
        if (this.meetButtonEnabled) {
            meetBit = 1231;
        } else {
            meetBit = 1237;
        }
        int chatEmailHash = this.chatEmail.hashCode();
        int chatIdHash = this.chatObfuscatedGaiaId.hashCode();
        int chatUrlHash = this.chatUrl.hashCode();
        if (!this.chatButtonEnabled) {
            chatBit = 1237;
        }
        // Fields fold in declaration order: start with the chat flag value XOR 1000003, then
        // multiply by 1000003 and XOR the next field's hash, with int overflow wrapping.
        return ((((((((((((this.chatButtonKind ^ ((chatBit ^ 1000003) * 1000003)) * 1000003) ^ chatUrlHash) * 1000003) ^ chatIdHash) * 1000003) ^ chatEmailHash) * 1000003) ^ meetBit) * 1000003) ^ meetIdHash) * 1000003) ^ errorsHash;
    }

    @Override
    public final String toString() {
        boolean enabled = this.chatButtonEnabled;
        int kind = this.chatButtonKind;
        // Kinds 1 to 3 print their constant names, and any other value, including 0, prints null.
        return "QuickActionButtonConfig{isChatButtonEnabled=" + enabled + ", chatButtonKind=" + (kind != 1 ? kind != 2 ? kind != 3 ? "null" : "UNKNOWN_CHAT" : "DYNAMITE_CHAT" : "HANGOUTS_CHAT") + ", chatUrl=" + this.chatUrl + ", chatObfuscatedGaiaId=" + this.chatObfuscatedGaiaId + ", chatEmail=" + this.chatEmail + ", isMeetButtonEnabled=" + this.meetButtonEnabled + ", meetObfuscatedGaiaId=" + this.meetObfuscatedGaiaId + ", errors=" + this.errors + "}";
    }

    /**
     * Stores the arguments as given, without null checks, and keeps the caller's list reference.
     */
    public QuickActionButtonConfig(boolean chatButtonEnabled, int chatButtonKind, String chatUrl, String chatObfuscatedGaiaId, String chatEmail, boolean meetButtonEnabled, String meetObfuscatedGaiaId, ImmutableList errors) {
        this.chatButtonEnabled = chatButtonEnabled;
        this.chatButtonKind = chatButtonKind;
        this.chatUrl = chatUrl;
        this.chatObfuscatedGaiaId = chatObfuscatedGaiaId;
        this.chatEmail = chatEmail;
        this.meetButtonEnabled = meetButtonEnabled;
        this.meetObfuscatedGaiaId = meetObfuscatedGaiaId;
        this.errors = errors;
    }
}
