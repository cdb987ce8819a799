package unnamed;

/** The preview that a post starts from: its suggested text and the profile that it shows. */
public final class Preview {
    public String text;
    public ProfilePreview profile;
}
