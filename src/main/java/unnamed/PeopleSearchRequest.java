/*
 * Builds a people-autocomplete request and starts it as soon as the object is constructed. The
 * constructor fills a PageDetails message with the person types, a search source chosen by
 * isMentionSearch, a page size of 100, a nested PageInfo with hasMore set, and optionally a title
 * and a domain-only label. It then adds the message to the operation and executes it.
 * isAutocompleteReady only reports whether that operation has an error.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class PeopleSearchRequest {
    private static final ImmutableList<String> PERSON_TYPES = ImmutableList.of("PERSON", "PLUS_PAGE");
    private static final ImmutableList<GraphType> DOMAIN_ONLY_FILTER = ImmutableList.of(GraphType.DOMAIN_ONLY);
    public final OperationResult request;

    public PeopleSearchRequest(Context context, ClientFactory clientFactory, String pageTitle, boolean isDomainOnlyFilterEnabled, boolean isMentionSearch) {
        this.request = new OperationResult(context, clientFactory);
        this.request.logError("autocompletePeopleOp");
        MessageBuilder pageDetailsBuilder = PageDetails.DEFAULT_INSTANCE.newBuilder();
        ImmutableList<String> immutableList = PERSON_TYPES;
        // Before each write, the builder's message is made mutable by copying it on write when
        // needed, so the default instance is left unchanged.
        if (!pageDetailsBuilder.instance.isMutable()) {
            pageDetailsBuilder.copyOnWrite();
        }
        PageDetails pageDetails = (PageDetails) pageDetailsBuilder.instance;
        // The repeated field is copied into a modifiable list before both type strings are
        // appended.
        if (!pageDetails.payload.isModifiable()) {
            pageDetails.payload = GeneratedMessage.mutableCopy(pageDetails.payload);
        }
        GeneratedMessage.addAll(immutableList, pageDetails.payload);
        if (!pageDetailsBuilder.instance.isMutable()) {
            pageDetailsBuilder.copyOnWrite();
        }
        String str = isMentionSearch ? "GPLUS_MENTION" : "G_PLUS_PEOPLE_AND_PLUS_PAGE_SEARCH";
        PageDetails pageDetails2 = (PageDetails) pageDetailsBuilder.instance;
        // Each set field also ORs its presence bit into pageNumber: 2 for url, 4 for pageSize, 32
        // for pageInfo and 1 for title. Without a title the bits total 38; with one, they total
        // 39.
        pageDetails2.pageNumber |= 2;
        pageDetails2.url = str;
        if (!pageDetailsBuilder.instance.isMutable()) {
            pageDetailsBuilder.copyOnWrite();
        }
        PageDetails pageDetails3 = (PageDetails) pageDetailsBuilder.instance;
        pageDetails3.pageNumber |= 4;
        pageDetails3.pageSize = 100;
        MessageBuilder pageInfoBuilder = PageInfo3.DEFAULT_INSTANCE.newBuilder();
        if (!pageInfoBuilder.instance.isMutable()) {
            pageInfoBuilder.copyOnWrite();
        }
        PageInfo3 pageInfo3 = (PageInfo3) pageInfoBuilder.instance;
        pageInfo3.page |= 2;
        pageInfo3.hasMore = true;
        if (!pageDetailsBuilder.instance.isMutable()) {
            pageDetailsBuilder.copyOnWrite();
        }
        PageDetails pageDetails4 = (PageDetails) pageDetailsBuilder.instance;
        PageInfo3 pageInfo = (PageInfo3) pageInfoBuilder.build();
        pageInfo.getClass();
        pageDetails4.pageInfo = pageInfo;
        pageDetails4.pageNumber |= 32;
        if (pageTitle != null) {
            if (!pageDetailsBuilder.instance.isMutable()) {
                pageDetailsBuilder.copyOnWrite();
            }
            PageDetails pageDetails5 = (PageDetails) pageDetailsBuilder.instance;
            pageDetails5.pageNumber = 1 | pageDetails5.pageNumber;
            pageDetails5.title = pageTitle;
        }
        // Appends the code of each GraphType in DOMAIN_ONLY_FILTER, which here is only
        // DOMAIN_ONLY, to labels.
        if (isDomainOnlyFilterEnabled) {
            ImmutableList<GraphType> immutableList2 = DOMAIN_ONLY_FILTER;
            if (!pageDetailsBuilder.instance.isMutable()) {
                pageDetailsBuilder.copyOnWrite();
            }
            PageDetails pageDetails6 = (PageDetails) pageDetailsBuilder.instance;
            if (!pageDetails6.labels.isModifiable()) {
                pageDetails6.labels = GeneratedMessage.mutableIntCopy(pageDetails6.labels);
            }
            Iterator<GraphType> listIterator = immutableList2.listIterator();
            while (listIterator.hasNext()) {
                pageDetails6.labels.add(listIterator.next().code);
            }
        }
        this.request.addRequest(PageDetails.descriptor, (PageDetails) pageDetailsBuilder.build(), 105224707);
        // Execution happens inside the constructor, so creating this object already sends the
        // request.
        this.request.execute();
    }

    public final boolean isAutocompleteReady() {
        return !this.request.hasError();
    }
}
