/*
 * Merges the three lookups started by MentionSearchRequest.fetchCards into a list of mention
 * cards. call reads the RPC response, a contact list and a circle list, substituting an empty
 * default for any that yields null. It maps circle ids to names, then merges contacts and RPC
 * people into one collection keyed by email. Each person becomes a nested user card wrapped in an
 * outer mention card, and the cards go to CardListResult in merge order. fetchCards runs it only
 * once all three futures are complete.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class MentionResultsCallable implements Callable {
    public final ListenableFuture circlesFuture;
    public final ListenableFuture contactsFuture;
    public final MentionSearchRequest request;
    public final ListenableFuture rpcFuture;

    public MentionResultsCallable(MentionSearchRequest mentionSearchRequest, ListenableFuture rpcFuture, ListenableFuture contactsFuture, ListenableFuture circlesFuture) {
        this.request = mentionSearchRequest;
        this.rpcFuture = rpcFuture;
        this.contactsFuture = contactsFuture;
        this.circlesFuture = circlesFuture;
    }

    @Override
    public final Object call() {
        MentionSearchRequest mentionSearchRequest = this.request;
        // A null result is replaced with the default message, so response.payload below can be
        // read without a null check.
        ProtoMessageWithBytes response = (ProtoMessageWithBytes) FutureUtils2.getResultOrNull(this.rpcFuture);
        if (response == null) {
            response = ProtoMessageWithBytes.DEFAULT_INSTANCE;
        }
        // Contacts and circles likewise fall back to empty lists, so a missing lookup still yields
        // cards from the other sources.
        List list = (List) FutureUtils2.getResultOrNull(this.contactsFuture);
        if (list == null) {
            int i = ImmutableList.CHARACTERISTICS;
            list = ImmutableList.of();
        }
        List circles = (List) FutureUtils2.getResultOrNull(this.circlesFuture);
        if (circles == null) {
            int i2 = ImmutableList.CHARACTERISTICS;
            circles = ImmutableList.of();
        }
        HashMap hashMap = new HashMap();
        for (MediaItem2 mediaItem : (List<MediaItem2>) circles) {
            // Keys are normalized circle ids, while person tags are later looked up in this map
            // exactly as they are. Only tags already in normalized form pick up a circle name.
            hashMap.put(MediaHelper.normalizeId(mediaItem.getId()), mediaItem.getName());
        }
        // Contacts are converted to the same person type and placed before the RPC results.
        Iterator it = IterableUtils.concat(CollectionUtils.transform(list, ProtoMapper.toPerson), response.payload).iterator();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (it.hasNext()) {
            ProtoMessageWithDetails person = (ProtoMessageWithDetails) it.next();
            // People are keyed by email: a later person with the same email replaces the earlier
            // one but keeps its position. Example: contacts [a] and RPC [b, a] give the order a,
            // b, with a taken from the RPC.
            linkedHashMap.put(person.email, person);
        }
        List cards = CollectionUtils.newArrayList();
        for (ProtoMessageWithDetails person : (Collection<ProtoMessageWithDetails>) linkedHashMap.values()) {
            AnimationBuilder cardFactory = mentionSearchRequest.cardFactory;
            MessageBuilder t = ReportEntry3.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder t2 = RowMessage.DEFAULT_INSTANCE.createBuilder();
            MessageBuilder t3 = PersonRow.DEFAULT_INSTANCE.createBuilder();
            String str = person.email;
            // Every field write below follows the same builder pattern. If the instance is no
            // longer mutable it is copied first, then the field is set along with its presence bit
            // in bitField.
            if (!t3.instance.isMutable()) {
                t3.copyOnWrite();
            }
            PersonRow personRow = (PersonRow) t3.instance;
            // getClass() here acts as a null check. A person with a null email throws
            // NullPointerException and fails the whole call; the same holds for the name further
            // down.
            str.getClass();
            personRow.bitField |= 1;
            personRow.email = str;
            ThumbnailSpec thumbnail = StatsProtoUtil.buildSpanRequest(person.phone, 1, 1, null);
            if (!t3.instance.isMutable()) {
                t3.copyOnWrite();
            }
            PersonRow personRow2 = (PersonRow) t3.instance;
            thumbnail.getClass();
            personRow2.thumbnail = thumbnail;
            personRow2.bitField |= 2;
            TextBinding title = Utils.toTextBinding(person.name);
            // Blocked people get a decorated title built from a resource URI and a context string;
            // everyone else keeps the plain name.
            if (person.blocked) {
                title = DomainRestrictionPeer.buildPollRequest(title, ((StringResolver) cardFactory.propertyKeys).getResourceUri(2131232066), 3, ((Context) cardFactory.propertyTargets).getString(2132019569));
            }
            if (!t3.instance.isMutable()) {
                t3.copyOnWrite();
            }
            PersonRow personRow3 = (PersonRow) t3.instance;
            title.getClass();
            personRow3.title = title;
            personRow3.bitField |= 4;
            PersonRow builtRow = (PersonRow) t3.build();
            if (!t2.instance.isMutable()) {
                t2.copyOnWrite();
            }
            RowMessage rowMessage = (RowMessage) t2.instance;
            builtRow.getClass();
            rowMessage.person = builtRow;
            rowMessage.bitField |= 1;
            List tags = person.tags;
            StringBuilder builder = StringBuilderUtils.obtain();
            // The subtitle joins, with comma and space, the names of tags that match a circle;
            // unmatched tags are skipped. Example: tags [c1, c2, c3], where c1 maps to Friends and
            // c3 to Work, give Friends, Work. If no tag matches, the builder stays empty.
            for (String tag : (List<String>) tags) {
                if (hashMap.containsKey(tag)) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append((String) hashMap.get(tag));
                }
            }
            TextBinding subtitle = Utils.toTextBinding(StringBuilderUtils.finish(builder));
            // Verified people get the subtitle decorated with a resource URI and the account's
            // domain_name value.
            if (person.verified) {
                subtitle = DomainRestrictionPeer.buildPollRequest(subtitle, ((StringResolver) cardFactory.propertyKeys).getResourceUri(2131231913), 2, ((AccountDataReader) cardFactory.sparseCache).getString2("domain_name"));
            }
            if (!t2.instance.isMutable()) {
                t2.copyOnWrite();
            }
            RowMessage rowMessage2 = (RowMessage) t2.instance;
            subtitle.getClass();
            rowMessage2.subtitle = subtitle;
            rowMessage2.bitField |= 2;
            MessageBuilder t4 = RowItem.DEFAULT_INSTANCE.createBuilder();
            // Each row gets a single container, a RowItem with ROW layout.
            t4.setLayout(Mode.ROW);
            if (!t2.instance.isMutable()) {
                t2.copyOnWrite();
            }
            RowMessage rowMessage3 = (RowMessage) t2.instance;
            RowItem rowContainer = (RowItem) t4.build();
            rowContainer.getClass();
            ProtoList containers = rowMessage3.containers;
            // A list taken from a built or default message may be unmodifiable, so it is copied
            // before the first add.
            if (!containers.isModifiable()) {
                rowMessage3.containers = GeneratedMessage.mutableCopy(containers);
            }
            rowMessage3.containers.add(rowContainer);
            PageRequestBuilder t5 = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            String valueOf = String.valueOf(person.email);
            if (!t5.instance.isMutable()) {
                t5.copyOnWrite();
            }
            // The inner card id is a fixed prefix plus the email. Because people were deduplicated
            // by email, each card id in the list is distinct.
            String concat = "client_side_card:user_card:".concat(valueOf);
            PageRequest pageRequest = (PageRequest) t5.instance;
            pageRequest.flags |= 1;
            pageRequest.title = concat;
            // The card type is stored by its numeric value in span, with bit 2 marking it present.
            CardType type = CardType.PLUS_USER_CARD;
            if (!t5.instance.isMutable()) {
                t5.copyOnWrite();
            }
            PageRequest pageRequest2 = (PageRequest) t5.instance;
            pageRequest2.span = type.value;
            pageRequest2.flags |= 2;
            // The row message rides on the inner card as an extension, not as a regular field.
            t5.setExtension(RowMessage.extension, (RowMessage) t2.build());
            PageRequest userCard = (PageRequest) t5.build();
            if (!t.instance.isMutable()) {
                t.copyOnWrite();
            }
            ReportEntry3 reportEntry = (ReportEntry3) t.instance;
            userCard.getClass();
            reportEntry.card = userCard;
            reportEntry.id |= 1;
            MessageBuilder t6 = StatusMessage4.DEFAULT_INSTANCE.createBuilder();
            if (!t6.instance.isMutable()) {
                t6.copyOnWrite();
            }
            StatusMessage4 statusMessage = (StatusMessage4) t6.instance;
            statusMessage.bitField |= 1;
            statusMessage.enabled = true;
            String str3 = person.email;
            if (!t6.instance.isMutable()) {
                t6.copyOnWrite();
            }
            StatusMessage4 statusMessage2 = (StatusMessage4) t6.instance;
            str3.getClass();
            statusMessage2.bitField |= 2;
            statusMessage2.email = str3;
            String str4 = person.name;
            if (!t6.instance.isMutable()) {
                t6.copyOnWrite();
            }
            StatusMessage4 statusMessage3 = (StatusMessage4) t6.instance;
            str4.getClass();
            statusMessage3.bitField |= 4;
            statusMessage3.name = str4;
            if (!t.instance.isMutable()) {
                t.copyOnWrite();
            }
            ReportEntry3 reportEntry2 = (ReportEntry3) t.instance;
            StatusMessage4 builtStatus = (StatusMessage4) t6.build();
            builtStatus.getClass();
            reportEntry2.status = builtStatus;
            reportEntry2.id |= 2;
            PageRequestBuilder t7 = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
            String valueOf2 = String.valueOf(person.email);
            if (!t7.instance.isMutable()) {
                t7.copyOnWrite();
            }
            // The outer card uses a second prefix with the same email and carries the whole report
            // entry as an extension. Each person therefore yields exactly one outer card in the
            // list.
            String concat2 = "client_side_card:plus_mention_user_card:".concat(valueOf2);
            PageRequest pageRequest3 = (PageRequest) t7.instance;
            pageRequest3.flags |= 1;
            pageRequest3.title = concat2;
            CardType type2 = CardType.PLUS_MENTION_USER_CARD;
            if (!t7.instance.isMutable()) {
                t7.copyOnWrite();
            }
            PageRequest pageRequest4 = (PageRequest) t7.instance;
            pageRequest4.span = type2.value;
            pageRequest4.flags |= 2;
            t7.setExtension(ReportEntry3.extension, (ReportEntry3) t.build());
            cards.add((PageRequest) t7.build());
        }
        // Both string arguments are empty, and the cards keep the merge order built above.
        return CardListResult.create("", "", cards);
    }
}
