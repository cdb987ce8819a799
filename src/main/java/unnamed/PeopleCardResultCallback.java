/*
 * Turns the first stream result after each refresh into a client-side people section and sends it
 * through the presenter's SearchHeaderHelper. The section holds a full-span tile group, a row of
 * at most three result cards, and a trailing header titled with the presenter's second tab title.
 * That header links to the full people search only when more than three cards came. The failed
 * flag works as a one-shot gate: an error or the first handled result closes it, and
 * onRefreshStarted reopens it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

final class PeopleCardResultCallback implements ResultObserver, RefreshStatusListener {
    final SearchStreamPresenter card;
    /**
     * Closed (true) after an error or once a result has been handled; only onRefreshStarted clears
     * it.
     */
    private boolean failed;

    public PeopleCardResultCallback(SearchStreamPresenter card) {
        this.card = card;
    }

    @Override
    public final void onError(Throwable e) {
        // Any error closes the gate, so no result is turned into a section until a refresh starts.
        this.failed = true;
    }

    @Override
    public final void onNewData(Object data) {
        // A payload that is not an Optional2 fails this cast with a ClassCastException.
        Optional2 optionalStreamData = (Optional2) data;
        String query = card.query;
        // An empty query or a closed gate leaves the data unused.
        if (!TextUtils.isEmpty(query) && !failed) {
            // The gate closes even when the result has no cards, so later results are ignored
            // until the next refresh starts.
            failed = true;
            if (SearchHeaderHelper.hasContent(optionalStreamData)) {
                SearchHeaderHelper headerHelper = card.resultSink;
                List cards = ((RelationalStreamData) optionalStreamData.get()).cards;
                SearchStreamPresenter presenter = card;
                String title = presenter.secondTabTitle;
                // Target of the header's view-more link, with the query URL-encoded: a query of "a
                // b" gives "/s/a%20b/people".
                String key = "/s/:query/people".replace(":query", Uri.encode(presenter.query));
                // The raw query, used unencoded in the card id below.
                String key2 = String.valueOf(card.query);
                MessageBuilder layoutBuilder = PageSection.defaultInstance.newBuilder();
                MessageBuilder tileGroupBuilder = TileGroup.defaultInstance.newBuilder();
                Range2 testAction = Range2.DEFAULT_INSTANCE;
                // Each field write below follows one pattern: copy the builder's message if it is
                // not mutable, set the field, then set that field's presence bit in flags.
                if (!tileGroupBuilder.instance.isMutable()) tileGroupBuilder.makeMutable();
                TileGroup tileGroup = (TileGroup) tileGroupBuilder.instance;
                testAction.getClass();
                tileGroup.range = testAction;
                tileGroup.flags |= 1;
                tileGroupBuilder.setLeading(LayoutType.SINGLE_COLUMN_FULL_SPAN);
                layoutBuilder.addGroup(tileGroupBuilder);
                if (cards != null && !cards.isEmpty()) {
                    int n = cards.size();
                    MessageBuilder rowBuilder = TileRow.defaultInstance.newBuilder();
                    Range2 testAction2 = Range2.DEFAULT_INSTANCE;
                    if (!rowBuilder.instance.isMutable()) rowBuilder.makeMutable();
                    TileRow tileRow = (TileRow) rowBuilder.instance;
                    testAction2.getClass();
                    tileRow.range = testAction2;
                    tileRow.flags |= 1;
                    MessageBuilder styleBuilder = TileStyle.defaultInstance.newBuilder();
                    // The palette sets alpha, red, green and blue each to 255, which is fully
                    // opaque white, and is stored as the tile style's palette.
                    MessageBuilder paletteBuilder = Palette.DEFAULT_INSTANCE.newBuilder();
                    if (!paletteBuilder.instance.isMutable()) paletteBuilder.makeMutable();
                    Palette palette = (Palette) paletteBuilder.instance;
                    palette.bitField0 |= 8;
                    palette.alpha = 255;
                    if (!paletteBuilder.instance.isMutable()) paletteBuilder.makeMutable();
                    Palette palette2 = (Palette) paletteBuilder.instance;
                    palette2.bitField0 |= 1;
                    palette2.red = 255;
                    if (!paletteBuilder.instance.isMutable()) paletteBuilder.makeMutable();
                    Palette palette3 = (Palette) paletteBuilder.instance;
                    palette3.bitField0 |= 2;
                    palette3.green = 255;
                    if (!paletteBuilder.instance.isMutable()) paletteBuilder.makeMutable();
                    Palette palette4 = (Palette) paletteBuilder.instance;
                    palette4.bitField0 |= 4;
                    palette4.blue = 255;
                    if (!styleBuilder.instance.isMutable()) styleBuilder.makeMutable();
                    TileStyle tileStyle2 = (TileStyle) styleBuilder.instance;
                    Palette testBackgroundColor = (Palette) paletteBuilder.build();
                    testBackgroundColor.getClass();
                    tileStyle2.palette = testBackgroundColor;
                    tileStyle2.flags |= 1;
                    MessageBuilder specBuilder = CardSpec.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder flagsBuilder = CardFlags.DEFAULT_INSTANCE.newBuilder();
                    if (!flagsBuilder.instance.isMutable()) flagsBuilder.makeMutable();
                    CardFlags.setEnabled((CardFlags) flagsBuilder.instance);
                    if (!flagsBuilder.instance.isMutable()) flagsBuilder.makeMutable();
                    CardFlags.setMode((CardFlags) flagsBuilder.instance);
                    if (!specBuilder.instance.isMutable()) specBuilder.makeMutable();
                    CardSpec cardSpec = (CardSpec) specBuilder.instance;
                    CardFlags cardFlags = (CardFlags) flagsBuilder.build();
                    cardFlags.getClass();
                    cardSpec.flags = cardFlags;
                    cardSpec.bitField |= 2;
                    if (!styleBuilder.instance.isMutable()) styleBuilder.makeMutable();
                    TileStyle tileStyle3 = (TileStyle) styleBuilder.instance;
                    CardSpec cardSpec1 = (CardSpec) specBuilder.build();
                    cardSpec1.getClass();
                    tileStyle3.cardSpec = cardSpec1;
                    tileStyle3.flags |= 4;
                    if (!styleBuilder.instance.isMutable()) styleBuilder.makeMutable();
                    TileStyle tileStyle4 = (TileStyle) styleBuilder.instance;
                    tileStyle4.flags |= 2;
                    tileStyle4.layoutType = 4;
                    if (!rowBuilder.instance.isMutable()) rowBuilder.makeMutable();
                    TileRow tileRow2 = (TileRow) rowBuilder.instance;
                    TileStyle tileStyle = (TileStyle) styleBuilder.build();
                    tileStyle.getClass();
                    tileRow2.style = tileStyle;
                    tileRow2.flags |= 2;
                    layoutBuilder.addRow(rowBuilder);
                    // At most the first three cards become tiles: with five cards, cards 0 to 2
                    // are added.
                    layoutBuilder.addTiles(cards.subList(0, Math.min(3, n)));
                    MessageBuilder rootBuilder = CardRoot.DEFAULT_INSTANCE.newBuilder();
                    // The header gets the view-more link only when there are more than three
                    // cards. Five cards pass the people path; three pass null, and
                    // buildCardRequest then leaves the link off.
                    rootBuilder.setChildren(headerHelper.buildCardRequest(title, n <= 3 ? null : key));
                    if (!layoutBuilder.instance.isMutable()) layoutBuilder.makeMutable();
                    PageSection tileLayout = (PageSection) layoutBuilder.instance;
                    CardRoot cardRoot = (CardRoot) rootBuilder.build();
                    cardRoot.getClass();
                    tileLayout.trailing = cardRoot;
                    // 0x80 marks the trailing header as set on the section.
                    tileLayout.flags |= 0x80;
                }
                PageRequestBuilder requestBuilder = PageRequest.DEFAULT_INSTANCE.newBuilder();
                CardType type = CardType.BUNDLE;
                if (!requestBuilder.instance.isMutable()) requestBuilder.makeMutable();
                PageRequest pageRequest = (PageRequest) requestBuilder.instance;
                pageRequest.span = type.value;
                pageRequest.flags |= 2;
                // Card id built from the raw query: "a b" gives
                // "client_side_card:searchStream:people:a b".
                String cardId = "client_side_card:searchStream:people:".concat(key2);
                if (!requestBuilder.instance.isMutable()) requestBuilder.makeMutable();
                PageRequest pageRequest2 = (PageRequest) requestBuilder.instance;
                pageRequest2.flags = 1 | pageRequest2.flags;
                pageRequest2.title = cardId;
                // The section is attached under PageSection's descriptor, so it is built only
                // after the row, the tiles and the header have been added.
                requestBuilder.setCard(PageSection.descriptor, (PageSection) layoutBuilder.build());
                PageRequest pageRequest3 = (PageRequest) requestBuilder.build();
                // 1002 is passed through to the data manager's fetchLocal along with the request.
                card.resultSink.sendCardRequest(pageRequest3, 1002);
            }
        }
    }
    @Override
    public final void onPending() {
    }

    @Override
    public final void onRefreshStarted() {
        // Reopens the gate so the first result of this refresh is handled.
        this.failed = false;
    }

    @Override
    public final void onRefreshFailed(Throwable e) {
    }

    @Override
    public final void onRefreshCompleted() {
    }


}
