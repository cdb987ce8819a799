package unnamed;

/**
 * A square as GetSquare answers it (GroupRoleUtils.parseMemberInfo): its name, description and
 * photo, the reports and members lists, the viewer's member state (muted, count and score modes),
 * the review settings (flags, type), the unread state, the retry mode, the media tag, the member
 * profiles and the square's flags. toMemberArray makes one per member entry of a member list.
 */
public final class PostSettingsResolver {
    public String name = "";
    public String description = "";
    public String photoUrl = "";
    public SquareAudioState member;
    public ReportEntryMessage[] reports = new ReportEntryMessage[0];
    public MemberListMessage memberList;
    public boolean memberMuted;
    public int countMode;
    public int scoreMode;
    public ReviewFlagsMessage reviewFlags;
    public boolean flagA;
    public boolean flagB;
    public int unread;
    public ReviewType reviewType;
    public int retryMode;
    public int muted;
    public String tag = "";
    public ProfileList profiles;
    public int flags;
    public boolean enabled;

    public PostSettingsResolver() {
    }

    /** The square of one member entry. */
    public PostSettingsResolver(SquareAudioState member) {
        this.member = member;
    }

    /** The square named by its settings: name, description and photo address. */
    public static PostSettingsResolver create(SettingsMessage settings) {
        PostSettingsResolver square = new PostSettingsResolver();
        square.name = settings.name != null ? settings.name : "";
        square.description = settings.description != null ? settings.description : "";
        square.photoUrl = settings.url;
        return square;
    }

    public void setReports(ReportEntryMessage[] reports) {
        this.reports = reports;
    }

    /** The square's members, or null when the answer gave none. */
    public void setMemberList(MemberListMessage memberList) {
        this.memberList = memberList;
    }
}
