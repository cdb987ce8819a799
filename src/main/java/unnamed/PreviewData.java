package unnamed;

/** What a PreviewViewFactory makes a share box preview from: the account that shares. */
public final class PreviewData {
    public String accountName;
}
