/*
 * Sets title and span on the PageRequest held in b and marks each write in its flags.
 */
package unnamed;

public final class PageRequestBuilder extends MessageBuilder2 implements
        CardSpecOrBuilder {

    public PageRequestBuilder() {
        super(PageRequest.defaultInstance);
    }

    public final void setTitle(String title) {
        // When I() on b is false, u() runs first, and b is read again afterwards so the write goes
        // to whatever u() leaves there.
        if (!this.b.I()) {
            u();
        }
        PageRequest builder = (PageRequest) this.b;
        PageRequest pageRequest = PageRequest.defaultInstance;
        builder.flags |= 1;
        builder.title = title;
    }

    public final void setSpan(CardType cardType) {
        if (!this.b.I()) {
            u();
        }
        PageRequest builder = (PageRequest) this.b;
        PageRequest pageRequest = PageRequest.defaultInstance;
        // Stores the CardType's number, not the enum itself.
        builder.span = cardType.number;
        builder.flags |= 2;
    }
}
