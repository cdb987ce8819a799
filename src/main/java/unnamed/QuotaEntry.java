package unnamed;

/** A part of the log upload quota in use: how many bytes, reserved when (elapsed realtime). */
public interface QuotaEntry {
    long getTimestamp();

    long getSize();
}
