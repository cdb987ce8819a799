/*
 * Immutable value holding a square's volume level, two on/off flags and two integer volumes. It is
 * made from a SquareVolumeSettingsBuilder, turned back into one by toBuilder, and passed between
 * components as a Parcelable. equals and hashCode cover all five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SquareVolumeSettings implements Parcelable {
    public final VolumeLevel volumeLevel;
    private final boolean soundEnabled;
    private final boolean vibrationEnabled;
    public final int primaryVolume;
    public final int secondaryVolume;



    /**
     * Reads fields in the order writeToParcel writes them; flags are true only for a stored 1, and
     * the level is taken from forNumber with NONE as the orElse value.
     */
    public SquareVolumeSettings(Parcel parcel) {
        this.volumeLevel = (VolumeLevel) Optional2.of(VolumeLevel.forNumber(parcel.readInt())).orElse(VolumeLevel.NONE);
        this.soundEnabled = parcel.readInt() == 1;
        this.vibrationEnabled = parcel.readInt() == 1;
        this.primaryVolume = parcel.readInt();
        this.secondaryVolume = parcel.readInt();
    }

    public SquareVolumeSettings(SquareVolumeSettingsBuilder builder) {

        volumeLevel = builder.volumeLevel;
        soundEnabled = builder.soundEnabled;
        vibrationEnabled = builder.vibrationEnabled;
        primaryVolume = builder.primaryVolume;
        secondaryVolume = builder.secondaryVolume;
    }

    public static SquareVolumeSettingsBuilder toBuilder(SquareVolumeSettings volumeSettings) {
        SquareVolumeSettingsBuilder builder = new SquareVolumeSettingsBuilder();
        builder.soundEnabled = volumeSettings.soundEnabled;
        builder.vibrationEnabled = volumeSettings.vibrationEnabled;
        builder.volumeLevel = volumeSettings.volumeLevel;
        builder.primaryVolume = volumeSettings.primaryVolume;
        builder.secondaryVolume = volumeSettings.secondaryVolume;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        // Levels are compared by identity, and every one of the five fields must match.
        if ((object instanceof SquareVolumeSettings)) {
            SquareVolumeSettings vs = (SquareVolumeSettings)object;
            if ((this.volumeLevel == vs.volumeLevel) && (this.soundEnabled == vs.soundEnabled) && (this.vibrationEnabled == vs.vibrationEnabled) && (this.primaryVolume == vs.primaryVolume) && (this.secondaryVolume == vs.secondaryVolume)) {
                return true;
            }


        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 times 31; a false flag adds 1. Example: level value 2,
        // sound true, vibration false, both volumes 0 gives 529, 16399, 508370, 15759470 and
        // finally 488543570.
        return ((((527 + this.volumeLevel.value) * 31 + (!this.soundEnabled ? 1 : 0)) * 31 + (!this.vibrationEnabled ? 1 : 0)) * 31 + this.primaryVolume) * 31 + this.secondaryVolume;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The level is written as its numeric value, so the reading constructor can map it back.
        parcel.writeInt(this.volumeLevel.value);
        parcel.writeInt(this.soundEnabled ? 1 : 0);
        parcel.writeInt(this.vibrationEnabled ? 1 : 0);
        parcel.writeInt(this.primaryVolume);
        parcel.writeInt(this.secondaryVolume);
    }
    public static final Creator CREATOR = new ParcelCreator(13);
}
