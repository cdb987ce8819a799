package unnamed;

/**
 * A card whose social bar (CardSocialBarViewGroup) shows its +1s: the +1 data, and whether the
 * viewer +1'd it. Split off CardItem, the (family, name) key whose name the bar used for it.
 */
public class SocialCardItem {
    private final SocialData socialData;

    public SocialCardItem(SocialData socialData) {
        this.socialData = socialData;
    }

    public SocialData getSocialData() {
        return socialData;
    }

    public boolean isPlusOned() {
        return socialData != null && socialData.active;
    }
}
