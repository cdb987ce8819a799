/*
 * Immutable value holding a profile id string and an int mute action, with equality, hashing and
 * text all built from both fields.
 */
package unnamed;

public final class AutoValue_MuteProfileEvent extends MuteProfileEvent {
    private final int muteAction;
    private final String obfuscatedGaiaId;

    public AutoValue_MuteProfileEvent(String obfuscatedGaiaId, int muteAction) {
        // Only the id is checked for null; equals and hashCode later call methods on it without
        // further checks.
        if (obfuscatedGaiaId == null) {
            throw new NullPointerException("Null obfuscatedGaiaId");
        }
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.muteAction = muteAction;
    }

    @Override
    public final String obfuscatedGaiaId() {
        return obfuscatedGaiaId;
    }

    @Override
    public final int muteAction() {
        return muteAction;
    }

    @Override
    public final String toString() {
        String obfuscatedGaiaIdString = obfuscatedGaiaId;
        // The action is printed through Utils.enumNumber, not as the raw int.
        String muteActionString = Integer.toString(Utils.enumNumber(muteAction));
        StringBuilder stringBuilder = new StringBuilder("MuteProfileEvent{obfuscatedGaiaId=");
        stringBuilder.append(obfuscatedGaiaIdString);
        stringBuilder.append(", muteAction=");
        stringBuilder.append(muteActionString);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any MuteProfileEvent and reads the other's values through its accessors, so
        // other implementations compare by the same two values.
        if (other instanceof MuteProfileEvent) {
            MuteProfileEvent otherEvent = (MuteProfileEvent) other;
            if (obfuscatedGaiaId.equals(otherEvent.obfuscatedGaiaId()) && muteAction == otherEvent.muteAction()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so this is ((idHash ^ 1000003) * 1000003) ^
        // enumHashCode(muteAction), with int overflow wrapping silently.
        return (obfuscatedGaiaId.hashCode() ^ 1000003) * 1000003 ^ Utils.enumHashCode(muteAction);
    }
}
