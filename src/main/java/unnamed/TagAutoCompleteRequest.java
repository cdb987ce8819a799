/*
 * Stream provider that fetches tag autocomplete cards with a unary gRPC call. fetchCards completes
 * at once with an empty card list when query is null. Otherwise it fills a PostAnalyticsRecord
 * with the caller's cards, the query and a session id, adds the community id and the included and
 * excluded tag sets when present, then sends it and maps the SavedSearchRequest response to cards.
 * The method descriptor is built once and cached in a shared static field. getStreamId keys the
 * stream by query and community, so different searches get different ids.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Set;

public final class TagAutoCompleteRequest implements StreamProvider
{
    public Set excludedTags;
    public Set includedTags;
    private final TagsFrontendStub client;
    public String communityId;
    private final RankingSession sessionIds;
    public String query = null;

    @Override public final ListenableFuture fetchCards(String streamId, List cards)
    {
        // A null query skips the network and completes with an empty result built from the default
        // container.
        if (query == null) return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord
                .DEFAULT_INSTANCE));

        MessageBuilder b = PostAnalyticsRecord.DEFAULT_INSTANCE.newBuilder();

        MessageBuilder b1 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        b1.addAll(cards);
        // Fields are written directly on the builder's message, so each write below is preceded by
        // this mutability check.
        if (!b.message.isMutable()) b.ensureMutable();

        PostAnalyticsRecord messagea = (PostAnalyticsRecord) b.message;
        CardRequestSpec build = (CardRequestSpec) b1.build();
        // getClass acts as a null check: a null value throws NullPointerException here before it
        // is stored.
        build.getClass();
        messagea.context = build;
        // Each stored field also sets its presence bit: context is 1, query 2, community 4 and
        // session id 8.
        messagea.flags |= 1;

        String qu = query;

        if (!b.message.isMutable()) b.ensureMutable();

        PostAnalyticsRecord messageb = (PostAnalyticsRecord) b.message;
        qu.getClass();
        messageb.flags |= 2;
        messageb.postId = qu;

        // The session id is required, and a null id throws at the getClass call that follows.
        qu = sessionIds.getSessionId();

        if (!b.message.isMutable()) b.ensureMutable();

        PostAnalyticsRecord messagec = (PostAnalyticsRecord) b.message;
        qu.getClass();
        messagec.flags |= 8;
        messagec.author = qu;

        qu = communityId;

        // A null or empty community id is left out, so bit 4 stays clear.
        if (!TextUtils.isEmpty(qu))
        {
            if (!b.message.isMutable()) b.ensureMutable();

            messagec = (PostAnalyticsRecord) b.message;
            qu.getClass();
            messagec.flags |= 4;
            messagec.title = qu;
        }

        Set included = includedTags;

        // A null or empty set adds nothing; otherwise the included tags are appended to the
        // createdTime list, which is first swapped for a mutable copy if it can't be modified.
        if (included != null)
        {
            boolean emptyTrue = included.isEmpty();
            if (!emptyTrue)
            {
                included = includedTags;

                if (!b.message.isMutable()) b.ensureMutable();

                messagec = (PostAnalyticsRecord) b.message;
                ProtoList createdTime = messagec.createdTime;

                if (!createdTime.isModifiable()) messagec.createdTime = GeneratedMessage.mutableCopy(createdTime);
                GeneratedMessage.addAll(included, messagec.createdTime);
            }
        }

        // Excluded tags follow the same rule but go into the updatedTime list.
        Set excluded = excludedTags;
        if (excluded != null)
        {
            boolean emptyTrue = excluded.isEmpty();
            if (!emptyTrue)
            {
                excluded = excludedTags;
                if (!b.message.isMutable()) b.ensureMutable();

                messagec = (PostAnalyticsRecord) b.message;
                ProtoList updatedTime = messagec.updatedTime;
                if (!updatedTime.isModifiable()) messagec.updatedTime = GeneratedMessage.mutableCopy(updatedTime);
                GeneratedMessage.addAll(excluded, messagec.updatedTime);
            }
        }

        TagsFrontendStub client1 = client;
        messagec = (PostAnalyticsRecord) b.build();

        MethodDescriptor descriptor2 = TagsServiceDescriptors.listAutocompleteTagsMethod;

        // The descriptor is read again inside the lock, so only one thread builds and stores it.
        if (descriptor2 == null)
        {
            synchronized (TagsServiceDescriptors.class)
            {
                descriptor2 = TagsServiceDescriptors.listAutocompleteTagsMethod;

                if (descriptor2 == null)
                {
                    MethodDescriptorBuilder builder2 = MethodDescriptor.newBuilder();
                    builder2.type = MethodType.UNARY;

                    builder2.fullMethodName = MethodDescriptor.generateFullMethodName
                            ("google.internal.plus.tags.frontend.v0.TagsFrontendService", "ListAutocompleteTagsGsts");
                    builder2.setSampledToLocalTracing();

                    builder2.requestMarshaller = ProtoMarshallers.marshaller(PostAnalyticsRecord.DEFAULT_INSTANCE);
                    builder2.responseMarshaller = ProtoMarshallers.marshaller(SavedSearchRequest.DEFAULT_INSTANCE);

                    descriptor2 = builder2.build();
                    TagsServiceDescriptors.listAutocompleteTagsMethod = descriptor2;
                }
            }
        }

        Channel channel = client1.channel;
        CallOptions opt = client1.callOptions;
        // DirectExecutor runs the mapping to cards on the thread that completes the call.
        return Futures2.transform(ClientCalls.futureUnaryCall(channel.newCall(descriptor2, opt), messagec),
                ResultMapper.SAVED_SEARCH_REQUEST_CARDS, DirectExecutor.INSTANCE);
    }

    @Override public final String getStreamId()
    {
        // Example: query "foo" with community "c1" gives "TagAutoComplete:fooCommunityId:c1"; a
        // null query appends "null".
        StringBuilder b = new StringBuilder();
        b.append("TagAutoComplete:");
        b.append(query);

        String query1 = communityId;
        if (!TextUtils.isEmpty(query1))
        {
            b.append("CommunityId:");
            b.append(query1);
        }

        return b.toString();
    }

    public TagAutoCompleteRequest(TagsFrontendStub client1, RankingSession sessionIds1)
    { client = client1; sessionIds = sessionIds1; }
}
