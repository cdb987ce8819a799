package unnamed;

/** Whether a piece of background work waits for the device to be on a charger. */
public enum ChargingState {
    ANY,
    ON_CHARGER
}
