/*
 * Stream provider for the stream keyed "plus/member_squares". fetchCards builds a SquaresRequest
 * that may carry a filter, plus a card spec asking for two entity-preview cards. It sends the
 * request through the client and maps the response to cards inline, using a direct executor.
 */
package unnamed;

import java.util.List;

public final class MemberSquaresDataSource implements StreamProvider {
  private final String key;
  private final InviteResult client;

  public MemberSquaresDataSource(InviteResult client) {
    this.client = client;
    this.key = "plus/member_squares";
  }

  @Override
  public final ResultFuture fetchCards(String filter, List options) {
    MessageBuilder requestBuilder = SquaresRequest.DEFAULT_INSTANCE.createBuilder();
    if (filter != null) {
      if (!requestBuilder.instance.isMutable()) {
        requestBuilder.copyOnWrite();
      }
      SquaresRequest filtered = (SquaresRequest) requestBuilder.instance;
      // Presence bit 1 marks the filter as set; a null filter leaves both the bit and the field
      // unset.
      filtered.presenceBits |= 1;
      filtered.filter = filter;
    }
    MessageBuilder cardsBuilder = CardRequestSpec.DEFAULT_INSTANCE.createBuilder();
    cardsBuilder.setCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
    cardsBuilder.setCount(2);
    if (!requestBuilder.instance.isMutable()) {
      requestBuilder.copyOnWrite();
    }
    SquaresRequest request = (SquaresRequest) requestBuilder.instance;
    CardRequestSpec cards = (CardRequestSpec) cardsBuilder.build();
    cards.getClass();
    request.cardSpec = cards;
    // Bit 4 marks the card spec as present; it is set on every request.
    request.presenceBits |= 4;
    return Futures2.transform(this.client.call(new RpcRequest(), (SquaresRequest) requestBuilder.build()), ResponseMappers.SQUARES_TO_CARDS, DirectExecutor.INSTANCE);
  }

  @Override
  public final String getStreamId() {
    return key;
  }
}
