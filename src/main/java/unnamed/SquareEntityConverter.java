/*
 * Moves per-user square fields between a card's payload and a side cache. collect copies the
 * unread count, membership status and square type out of the GeometryMessage extension into three
 * cache entries keyed by the square id, then clears those fields and adds the stripped card.
 * transform reads the same three keys back from map2 and writes them into the extension. Both
 * methods first require the content request's entity type to be SQUARE_ENTITY. Because messages
 * are rebuilt rather than edited, each change is rebuilt outward: geometry into the feed response,
 * then the feed response into the page request.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;

public final class SquareEntityConverter extends CardHandler {
	@Override
	public final PageRequest transform(PageRequest cardList, Map map, Map map2) {
		Descriptor descriptor = FeedResponse.descriptor;
		cardList.verifyExtension(descriptor);
		// An absent extension falls back to the descriptor's default value instead of null.
		Object obj = cardList.extensions.get(descriptor.key);
		if (obj == null) {
			obj = descriptor.defaultValue;
		} else {
			descriptor.setValue(obj);
		}
		FeedResponse feedResponse = (FeedResponse) obj;
		if (feedResponse == null) {
			throw null;
		}
		ContentRequest contentRequest = feedResponse.request;
		if (contentRequest == null) {
			contentRequest = ContentRequest.defaultInstance;
		}
		EntityType entityType = EntityType.fromValue(contentRequest.offset);
		// A missing or unrecognised entity type is treated as PLUS_ENTITY_UNKNOWN, so it fails
		// this state check just as any non-square type does.
		Checks.checkState((entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType) == EntityType.SQUARE_ENTITY);
		Descriptor descriptor2 = GeometryMessage.extension;
		feedResponse.verifyExtension(descriptor2);
		Object obj2 = feedResponse.extensions.get(descriptor2.key);
		if (obj2 == null) {
			obj2 = descriptor2.defaultValue;
		} else {
			descriptor2.setValue(obj2);
		}
		GeneratedMessage geometryMessage = (GeometryMessage) obj2;
		if (geometryMessage == null) {
			throw null;
		}
		String squareId = contentRequest.query;
		// map2 must hold all three entries for this square id; ByteBuffer.wrap throws on a missing
		// byte array.
		int bytesToInt = SquareUtils.bytesToInt((byte[]) map2.get(SquareUtils.getSquareUnreadPostCountKey(squareId)));
		// getInt reads the first four bytes big-endian, e.g. bytes {0,0,0,3} give 3.
		int typeIndex = Utils.membershipStatusForNumber(ByteBuffer.wrap((byte[]) map2.get(SquareUtils.getSquareMembershipStatusKey(squareId))).getInt());
		SquareType forNumber = SquareType.forNumber(ByteBuffer.wrap((byte[]) map2.get(SquareUtils.getSquareTypeKey(squareId))).getInt());
		MessageBuilder newBuilderForType = geometryMessage.createBuilder(5);
		newBuilderForType.mergeFrom(geometryMessage);
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage2 = (GeometryMessage) newBuilderForType.instance;
		// Bit 1 of x marks y as present; bits 2 and 4 below do the same for w and h.
		geometryMessage2.x |= 1;
		geometryMessage2.y = bytesToInt;
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage3 = (GeometryMessage) newBuilderForType.instance;
		// The value is stored one lower than the index it came from, e.g. index 3 is stored as 2.
		geometryMessage3.w = typeIndex - 1;
		geometryMessage3.x |= 2;
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage4 = (GeometryMessage) newBuilderForType.instance;
		geometryMessage4.h = forNumber.number;
		geometryMessage4.x |= 4;
		// The updated geometry is set on a copy of the feed response, which is then set on a copy
		// of the page request; the rebuilt page is returned.
		MessageBuilder newBuilderForType2 = feedResponse.createBuilder(5);
		newBuilderForType2.mergeFrom(feedResponse);
		MessageBuilder2 feedBuilder = (MessageBuilder2) newBuilderForType2;
		feedBuilder.setExtension(GeometryMessage.extension, (GeometryMessage) newBuilderForType.build());
		MessageBuilder newBuilderForType3 = cardList.createBuilder(5);
		newBuilderForType3.mergeFrom(cardList);
		PageRequestBuilder pageBuilder = (PageRequestBuilder) newBuilderForType3;
		pageBuilder.setExtension(FeedResponse.descriptor, (FeedResponse) feedBuilder.build());
		return (PageRequest) pageBuilder.build();
	}
	@Override
	public final void collect(PageRequest cardList, CardCollector cardCollector) {
		Descriptor descriptor = FeedResponse.descriptor;
		cardList.verifyExtension(descriptor);
		Object obj = cardList.extensions.get(descriptor.key);
		if (obj == null) {
			obj = descriptor.defaultValue;
		} else {
			descriptor.setValue(obj);
		}
		FeedResponse feedResponse = (FeedResponse) obj;
		if (feedResponse == null) {
			throw null;
		}
		ContentRequest contentRequest = feedResponse.request;
		if (contentRequest == null) {
			contentRequest = ContentRequest.defaultInstance;
		}
		EntityType entityType = EntityType.fromValue(contentRequest.offset);
		EntityType resolvedType = entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType;
		EntityType squareEntity = EntityType.SQUARE_ENTITY;
		Checks.checkState(resolvedType == squareEntity);
		Descriptor descriptor2 = GeometryMessage.extension;
		feedResponse.verifyExtension(descriptor2);
		Object obj2 = feedResponse.extensions.get(descriptor2.key);
		if (obj2 == null) {
			obj2 = descriptor2.defaultValue;
		} else {
			descriptor2.setValue(obj2);
		}
		GeometryMessage geometryMessage = (GeometryMessage) obj2;
		if (geometryMessage == null) {
			throw null;
		}
		String squareId = contentRequest.query;
		String unreadKey = SquareUtils.getSquareUnreadPostCountKey(squareId);
		// All three cache entries are created with cardList.title and the square id's key.
		byte[] unreadBytes = SquareUtils.intToBytes(geometryMessage.y);
		cardCollector.addCacheableDataInfo(CacheableDataInfo.create(cardList.title, unreadKey, unreadBytes));
		String membershipKey = SquareUtils.getSquareMembershipStatusKey(squareId);
		int membershipStatus = Utils.membershipStatusForNumber(geometryMessage.w);
		// A status of 0 is replaced by 1 before encoding, so the cache never receives 0 from here.
		byte[] membershipBytes = SquareUtils.encodeDecrementedInt(membershipStatus != 0 ? membershipStatus : 1);
		cardCollector.addCacheableDataInfo(CacheableDataInfo.create(cardList.title, membershipKey, membershipBytes));
		String typeKey = SquareUtils.getSquareTypeKey(squareId);
		SquareType squareType = SquareType.forNumber(geometryMessage.h);
		// An unknown square-type number is cached as UNKNOWN_SQUARE_TYPE.
		byte[] typeBytes = SquareUtils.intFieldToBytes(squareType == null ? SquareType.UNKNOWN_SQUARE_TYPE : squareType);
		cardCollector.addCacheableDataInfo(CacheableDataInfo.create(cardList.title, typeKey, typeBytes));
		MessageBuilder newBuilderForType = geometryMessage.createBuilder(5);
		newBuilderForType.mergeFrom(geometryMessage);
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage2 = (GeometryMessage) newBuilderForType.instance;
		// Masks -2, -3 and -5 clear has-bits 1, 2 and 4 in turn, e.g. x = 7 ends at 0, and each
		// value is zeroed so the added card holds no cached fields.
		geometryMessage2.x &= -2;
		geometryMessage2.y = 0;
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage3 = (GeometryMessage) newBuilderForType.instance;
		geometryMessage3.x &= -3;
		geometryMessage3.w = 0;
		if (!newBuilderForType.instance.isMutable()) {
			newBuilderForType.ensureMutable();
		}
		GeometryMessage geometryMessage4 = (GeometryMessage) newBuilderForType.instance;
		geometryMessage4.x &= -5;
		geometryMessage4.h = 0;
		MessageBuilder newBuilderForType2 = feedResponse.createBuilder(5);
		newBuilderForType2.mergeFrom(feedResponse);
		MessageBuilder2 feedBuilder = (MessageBuilder2) newBuilderForType2;
		feedBuilder.setExtension(GeometryMessage.extension, (GeometryMessage) newBuilderForType.build());
		MessageBuilder newBuilderForType3 = cardList.createBuilder(5);
		newBuilderForType3.mergeFrom(cardList);
		PageRequestBuilder pageBuilder = (PageRequestBuilder) newBuilderForType3;
		pageBuilder.setExtension(FeedResponse.descriptor, (FeedResponse) feedBuilder.build());
		// The builder itself is handed to the collector, not a built message.
		cardCollector.addCard(pageBuilder);
	}
}
