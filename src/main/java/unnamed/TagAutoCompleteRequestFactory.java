/*
 * Builds a new TagAutoCompleteRequest on each get call, pairing a client from the first provider,
 * which must be a TagsControllerProvider, with a RankingSession taken from the second provider.
 */
package unnamed;

public final class TagAutoCompleteRequestFactory implements Factory2
{
    private final Provider2 clientProvider;
    private final Provider2 sessionProvider;

    @Override public final TagAutoCompleteRequest get()
    {
        TagsControllerProvider provider = (TagsControllerProvider) clientProvider;

        TagsFrontendStub request = provider.get();
        return new TagAutoCompleteRequest(request, (RankingSession) sessionProvider.get());
    }

    public TagAutoCompleteRequestFactory(Provider2 provider, Provider2 provider1)
    { clientProvider = provider; sessionProvider = provider1; }
}
