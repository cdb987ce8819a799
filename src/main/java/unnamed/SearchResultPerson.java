package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A person found by a people search, with the snippet of the match. */
public final class SearchResultPerson implements SearchPerson {
    public final String gaiaId;
    public final String displayName;
    public final String avatarUrl;
    public final int type;
    public final int kind;
    public final boolean verified;
    public final List<Membership> memberships = new ArrayList<>();
    /** The text that matched, shown under the name when the person is in none of the user's circles. */
    public String snippet;

    public SearchResultPerson(String gaiaId, String displayName, String avatarUrl, int type, int kind, boolean verified) {
        this.gaiaId = gaiaId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.kind = kind;
        this.verified = verified;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public String getGaiaId() {
        return gaiaId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public boolean isVerified() {
        return verified;
    }

    @Override
    public List getMemberships() {
        return memberships;
    }
}
