package unnamed;

/** A card's headline section (CardData bit 1): a flag and the headline text. */
public final class PromptInfo extends BaseRecord {
    public final boolean flag;
    public final String text;

    public PromptInfo(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
