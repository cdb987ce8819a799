/*
 * Mutable holder whose defaults are a NORMAL level, sound off, vibration on and zero volumes;
 * build copies them into a SquareVolumeSettings.
 */
package unnamed;

public final class SquareVolumeSettingsBuilder {
    public VolumeLevel volumeLevel = VolumeLevel.NORMAL;
    public boolean soundEnabled = false;
    public boolean vibrationEnabled = true;
    public int primaryVolume;
    public int secondaryVolume;

    public final SquareVolumeSettings build() {
        return new SquareVolumeSettings(this);
    }
}
