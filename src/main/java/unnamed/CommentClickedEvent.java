/*
 * Wraps one comment card as a click event whose equality, hash and string form all derive from
 * that card, so events for equal cards compare equal and hash alike.
 */
package unnamed;

final class CommentClickedEvent extends CommentClickedEvent2 {
	private final PageRequest commentCard;

	@Override
	public final boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof CommentClickedEvent2)) {
			return false;
		}

		CommentClickedEvent2 other = (CommentClickedEvent2)obj;
		return this.commentCard.equals(other.getCard());
	}

	@Override
	public final int hashCode() {
		int hash;
		GeneratedMessage message = this.commentCard;
		if(message.isMutable()) {
			hash = message.computeHashCode();
		}
		else {
			hash = message.memoizedHashCode;
			// Zero means not cached yet, so a card whose hash really is 0 is recomputed on every
			// call.
			if(hash == 0) {
				hash = message.computeHashCode();
				message.memoizedHashCode = hash;
			}
		}

		return hash ^ 0xF4243;
	}

	@Override
	public final String toString() {
		String card = this.commentCard.toString();
		// Capacity is the card text's length plus 36, three more than the 33 fixed characters; a
		// 3-character card gives 39 for a 36-character result.
		StringBuilder builder = new StringBuilder(String.valueOf(card).length() + 36);
		builder.append("CommentClickedEvent{commentCard=");
		builder.append(card);
		builder.append("}");
		return builder.toString();
	}

	public CommentClickedEvent(PageRequest commentCard) {
		super();
		this.commentCard = commentCard;
	}

	@Override
	public final PageRequest getCard() {
		return this.commentCard;
	}
}
