/*
 * Turns the member list read from the leave-warning stream into the text of messageView. Each
 * update parses the cached bytes and starts with the count-based warning. It then appends each
 * member's name with its separator and links every name through the peer's span listener.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.List;

class MemberListCallback implements ResultObserver {
	final MemberLeaveWarningPeer peer;
  
	MemberListCallback(MemberLeaveWarningPeer fragmentPeer) {
    	this.peer = fragmentPeer;
  	}
  
  	@Override
  	public final void onPending() {}

  	// sets the warning text, with a link on each member's name
  	@Override
  	public final void onNewData(Object obj) {
    	Optional2 optional = (Optional2) obj;
    	// An absent value leaves the current text as it is.
    	if (!optional.isPresent()) {
      		return;
    	}
   		
    	FragmentPeer protoPeer = this.peer.protoPeer;
    	CacheableData cacheableData = (CacheableData) optional.get();
    	
    	byte[] bArr = cacheableData.bytes;
    	EmptyMessage5 emptyMessage;
    	try {
      		emptyMessage = (EmptyMessage5) EmptyMessage5.defaultInstance.t().f(bArr, (ExtensionRegistry) protoPeer.holder).q();
    	} catch (ProtoParseException e) {
      		// Bytes that fail to parse are rethrown unchecked rather than shown.
      		throw new RuntimeException(e);
    	}
    	
    	MemberLeaveWarningPeer peer2 = this.peer;
    	LinkTextView textView = peer2.messageView;
    	SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    	List memberList = emptyMessage.unknownFields;
    	int size = memberList.size();
    	spannableStringBuilder.append(peer2.getWarningText(size));
    	for (int i = 0; i < size; i++) {
      		SquareJoinRequest member = (SquareJoinRequest) memberList.get(i);
      		MemberLeaveWarningPeer peer3 = this.peer;
      		String memberName = member.message;
      		
      		String memberText;
      		// The last name is appended bare, while the second-to-last name and all earlier names
      		// are each formatted with a different string resource.
      		if (i == size - 1) {
      			memberText = memberName;
      		} else if (i == size - 2) {
        		memberText = peer3.resources.getString(2132018384, new Object[]{memberName});
      		} else {
        		memberText = peer3.resources.getString(2132018385, new Object[]{memberName});
      		}
      		
      		// The name's start is its offset inside the formatted text plus what the builder
      		// already holds; with 20 chars built and the name at offset 0, "Ann" spans 20 to 23.
      		int nameStart = spannableStringBuilder.length() + memberText.indexOf(memberName);
      		int nameEnd = memberName.length() + nameStart;
      		spannableStringBuilder.append(memberText);
      		// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
      		// linked; the link target is the member's nickname.
      		spannableStringBuilder.setSpan(new LinkSpan(member.nickname, peer3.spanListener), nameStart, nameEnd, 33);
    	}
    	
    	textView.setText(spannableStringBuilder);
  	}

  	@Override
  	public final void onError(Throwable th) {}
}
