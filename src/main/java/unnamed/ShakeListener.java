package unnamed;

/** Told when the device is shaken (ShakeDetector). */
public interface ShakeListener {
    void onShake();
}
