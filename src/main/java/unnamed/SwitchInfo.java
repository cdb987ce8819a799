package unnamed;

/** A card's toggle section (CardData bit 0x10): whether the switch is on. */
public final class SwitchInfo extends BaseRecord {
    public boolean on;

    public SwitchInfo() {
    }

    /** A null state (not yet known) leaves the switch off. */
    public SwitchInfo(Boolean on) {
        this.on = on != null && on;
    }
}
