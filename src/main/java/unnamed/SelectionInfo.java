package unnamed;

/** A card's selection section (CardData bit 0x20): a type code (1 or more), a name and a detail. */
public final class SelectionInfo extends BaseRecord {
    public int type;
    public String name;
    public String detail;

    public SelectionInfo() {
    }

    public SelectionInfo(int type, String name, String detail) {
        this.type = type;
        this.name = name;
        this.detail = detail;
    }
}
