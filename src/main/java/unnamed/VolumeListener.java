/*
 * Callback that applies a volume level to the square with the given id.
 */
package unnamed;

public interface VolumeListener {
    void applyVolume(String paramString, VolumeLevel paramVolumeLevel);

}
