package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The cache signature of an image drawn from the app's resources: the night mode bits of the
 * configuration, so that light and dark versions are cached apart, and the app's version.
 */
public final class NightModeSignature implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    public NightModeSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NightModeSignature)) {
            return false;
        }
        NightModeSignature that = (NightModeSignature) other;
        return nightMode == that.nightMode && applicationVersion.equals(that.applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
