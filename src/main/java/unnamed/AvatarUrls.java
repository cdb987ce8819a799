package unnamed;

/** Avatar URLs as the server gives them: a scheme-relative one ("//host/...") gets https. */
public final class AvatarUrls {
    private AvatarUrls() {
    }

    public static String fromString(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
