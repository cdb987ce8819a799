package unnamed;

/**
 * Asks to mute or unmute a profile: the profile's obfuscated gaia id and the mute action (an
 * int-coded enum value).
 */
public abstract class MuteProfileEvent implements Event {
    public abstract String obfuscatedGaiaId();

    public abstract int muteAction();
}
