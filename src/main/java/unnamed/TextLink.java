package unnamed;

/**
 * A link that a compose box holds: its URL and the text that shows it. Two are equal when both
 * are, so that the link watchers can tell a changed link list.
 */
public final class TextLink {
    public final String url;
    public final String text;

    public TextLink(String url, String text) {
        this.url = url;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextLink)) {
            return false;
        }
        TextLink link = (TextLink) other;
        return url.equals(link.url) && text.equals(link.text);
    }

    @Override
    public final int hashCode() {
        return url.hashCode() * 31 + text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextLink{url=" + url + ", text=" + text + "}";
    }
}
