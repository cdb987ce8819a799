/*
 * Decides whether two page requests are equivalent by unwrapping the same wrapper extension from
 * each and comparing its parts in a fixed order. Nested pages go to the delegate, which lets one
 * matcher wrap another. At the innermost level, a per-entity-type map of checkers can do the
 * comparing. A missing extension is read as its default value and a missing nested page as
 * PageRequest's default instance, so parts absent on both sides compare as two default messages.
 */
package unnamed;

import java.util.Map;

/**
 * Compares two page requests by the extension selected by kind; delegate must match kind (a map
 * from entity type to checker for 0, a MessagePairMatcher for 5, an EquivalenceChecker otherwise)
 * or the cast fails at runtime.
 */
public final class MessagePairMatcher implements EquivalenceChecker {

  /**
   * Selects the wrapper: 0 FeedResponse, 1 PageRequestList, 2 PageRequestTriple, 3
   * OptionalPageHolder, 4 HeaderedPageHolder, 5 RequiredPageHolder, 6 KindedPageHolder, and any
   * other value PageRequestPair.
   */
  private final int kind;

  /**
   * Typed only as Object and fixed at construction. No constructor checks it against kind; each
   * case casts it when it is used.
   */
  private final Object delegate;

  @Override
  public final boolean areEquivalent(PageRequest left, PageRequest right) {
    int kind = this.kind;
    // Stays false on every path that does not reach a successful comparison.
    boolean equivalent = false;
    // Each kind reads its own extension from both requests (or its default value) and compares it.
    switch (kind) {
      // The two feed requests must be equal as a whole before the entity-type checker is asked.
      // That checker then compares the full left and right pages, not just the feeds.
      case 0:
        {
          Descriptor leftExtension = FeedResponse.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          FeedResponse feedLeft = (FeedResponse) leftValue;
          Descriptor rightExtension = FeedResponse.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          FeedResponse feedRight = (FeedResponse) rightValue;
          ContentRequest requestLeft = feedLeft.request;
          if (requestLeft == null) {
            requestLeft = ContentRequest.defaultInstance;
          }
          ContentRequest requestRight = feedRight.request;
          if (Utils.equal(requestLeft,
              requestRight == null ? ContentRequest.defaultInstance : requestRight)) {
            // The type is taken from the left request only, which is enough because both requests
            // were just found equal. The map needs an entry for the resulting type, since the
            // looked-up checker is called directly.
            EntityType entityType = EntityType.fromValue(requestLeft.offset);
            EquivalenceChecker checker = (EquivalenceChecker) ((Map) delegate).get(
                entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType);
            equivalent = checker.areEquivalent(left, right);
          }
          return equivalent;
        }
      case 1:
        {
          Descriptor leftExtension = PageRequestList.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          PageRequestList listLeft = (PageRequestList) leftValue;
          Descriptor rightExtension = PageRequestList.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          PageRequestList listRight = (PageRequestList) rightValue;
          // Lists of different lengths are unequal without any delegate call; lists of equal
          // length are compared index by index. Example: sizes 2 and 3 give false at once, two
          // empty lists give true, and [a, b] against [a, c] returns false after the second call.
          if (listLeft.items.size() == listRight.items.size()) {
            int size = listLeft.items.size();
            for (int i = 0; i < size; i++) {
              PageRequest itemLeft = (PageRequest) listLeft.items.get(i);
              PageRequest itemRight = (PageRequest) listRight.items.get(i);
              if (!((EquivalenceChecker) delegate).areEquivalent(itemLeft, itemRight)) {
                // equivalent is still false here, so the method returns false at the first pair
                // that does not match.
                return equivalent;
              }
            }
            return true;
          }
          return equivalent;
        }
      case 2:
        {
          Descriptor leftExtension = PageRequestTriple.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          PageRequestTriple tripleLeft = (PageRequestTriple) leftValue;
          Descriptor rightExtension = PageRequestTriple.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          PageRequestTriple tripleRight = (PageRequestTriple) rightValue;
          // The three slots are compared in order, each only if all earlier ones matched. A null
          // slot is compared as PageRequest's default instance.
          PageRequest firstLeft = tripleLeft.first;
          PageRequest firstRight = tripleRight.first;
          if (((EquivalenceChecker) delegate).areEquivalent(
              firstLeft == null ? PageRequest.defaultInstance : firstLeft,
              firstRight == null ? PageRequest.defaultInstance : firstRight)) {
            PageRequest secondLeft = tripleLeft.second;
            PageRequest secondRight = tripleRight.second;
            if (((EquivalenceChecker) delegate).areEquivalent(
                secondLeft == null ? PageRequest.defaultInstance : secondLeft,
                secondRight == null ? PageRequest.defaultInstance : secondRight)) {
              PageRequest thirdLeft = tripleLeft.third;
              PageRequest thirdRight = tripleRight.third;
              if (((EquivalenceChecker) delegate).areEquivalent(
                  thirdLeft == null ? PageRequest.defaultInstance : thirdLeft,
                  thirdRight == null ? PageRequest.defaultInstance : thirdRight)) {
                return true;
              }
            }
          }
          return false;
        }
      case 3:
        {
          Descriptor leftExtension = OptionalPageHolder.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          OptionalPageHolder holderLeft = (OptionalPageHolder) leftValue;
          Descriptor rightExtension = OptionalPageHolder.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          OptionalPageHolder holderRight = (OptionalPageHolder) rightValue;
          // Bit 0 of bitField tells whether a page is set, and both sides must agree. Example:
          // bits 1 and 0 give false; 0 and 0 give true without a delegate call; 1 and 1 compare
          // the two pages.
          int hasPage = holderLeft.bitField & 1;
          if (hasPage == (holderRight.bitField & 1)) {
            if (hasPage != 0) {
              PageRequest pageLeft = holderLeft.page;
              PageRequest pageRight = holderRight.page;
              equivalent = ((EquivalenceChecker) delegate).areEquivalent(
                  pageLeft == null ? PageRequest.defaultInstance : pageLeft,
                  pageRight == null ? PageRequest.defaultInstance : pageRight);
            } else {
              equivalent = true;
            }
          }
          return equivalent;
        }
      case 4:
        {
          Descriptor leftExtension = HeaderedPageHolder.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          HeaderedPageHolder holderLeft = (HeaderedPageHolder) leftValue;
          Descriptor rightExtension = HeaderedPageHolder.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          HeaderedPageHolder holderRight = (HeaderedPageHolder) rightValue;
          LabelMessage headerLeft = holderLeft.header;
          LabelMessage headerRight = holderRight.header;
          // Headers are compared with LabelMessage.equals, not the delegate, and must match before
          // the page check. The page check follows the same bit-0 rule as kind 3.
          if ((headerLeft == null ? LabelMessage.defaultInstance : headerLeft)
              .equals(headerRight == null ? LabelMessage.defaultInstance : headerRight)) {
            int hasPage = holderLeft.bitField & 1;
            if (hasPage == (holderRight.bitField & 1)) {
              if (hasPage != 0) {
                PageRequest pageLeft = holderLeft.page;
                PageRequest pageRight = holderRight.page;
                equivalent = ((EquivalenceChecker) delegate).areEquivalent(
                    pageLeft == null ? PageRequest.defaultInstance : pageLeft,
                    pageRight == null ? PageRequest.defaultInstance : pageRight);
              } else {
                equivalent = true;
              }
            }
          }
          return equivalent;
        }
      case 5:
        {
          Descriptor leftExtension = RequiredPageHolder.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          RequiredPageHolder holderLeft = (RequiredPageHolder) leftValue;
          Descriptor rightExtension = RequiredPageHolder.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          RequiredPageHolder holderRight = (RequiredPageHolder) rightValue;
          // Unlike kind 3, a missing page does not just give false: both holders must pass
          // Checks.checkArgument with bit 0 set.
          Checks.checkArgument((holderLeft.bitField & 1) == 1);
          Checks.checkArgument((holderRight.bitField & 1) == 1);
          PageRequest pageLeft = holderLeft.page;
          PageRequest pageRight = holderRight.page;
          // Here the delegate must be a MessagePairMatcher, whichever constructor stored it, or
          // the cast throws ClassCastException.
          return ((MessagePairMatcher) delegate).areEquivalent(
              pageLeft == null ? PageRequest.defaultInstance : pageLeft,
              pageRight == null ? PageRequest.defaultInstance : pageRight);
        }
      case 6:
        {
          Descriptor leftExtension = KindedPageHolder.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          KindedPageHolder holderLeft = (KindedPageHolder) leftValue;
          Descriptor rightExtension = KindedPageHolder.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          KindedPageHolder holderRight = (KindedPageHolder) rightValue;
          // Different kind values give false; the pages are compared only when the kinds are
          // equal.
          if (holderLeft.kind == holderRight.kind) {
            PageRequest pageLeft = holderLeft.page;
            PageRequest pageRight = holderRight.page;
            equivalent = ((EquivalenceChecker) delegate).areEquivalent(
                pageLeft == null ? PageRequest.defaultInstance : pageLeft,
                pageRight == null ? PageRequest.defaultInstance : pageRight);
          }
          return equivalent;
        }
      default:
        {
          // Every kind outside 0 to 6 reads a PageRequestPair. The first slot is compared, then
          // the second only if the first matched.
          Descriptor leftExtension = PageRequestPair.descriptor;
          left.checkExtension(leftExtension);
          Object leftValue = left.extensions.getField(leftExtension.fieldDescriptor);
          if (leftValue == null) {
            leftValue = leftExtension.defaultValue;
          } else {
            leftExtension.convertValue(leftValue);
          }
          PageRequestPair pairLeft = (PageRequestPair) leftValue;
          Descriptor rightExtension = PageRequestPair.descriptor;
          right.checkExtension(rightExtension);
          Object rightValue = right.extensions.getField(rightExtension.fieldDescriptor);
          if (rightValue == null) {
            rightValue = rightExtension.defaultValue;
          } else {
            rightExtension.convertValue(rightValue);
          }
          PageRequestPair pairRight = (PageRequestPair) rightValue;
          PageRequest firstLeft = pairLeft.first;
          PageRequest firstRight = pairRight.first;
          if (((EquivalenceChecker) delegate).areEquivalent(
              firstLeft == null ? PageRequest.defaultInstance : firstLeft,
              firstRight == null ? PageRequest.defaultInstance : firstRight)) {
            PageRequest secondLeft = pairLeft.second;
            PageRequest secondRight = pairRight.second;
            if (((EquivalenceChecker) delegate).areEquivalent(
                secondLeft == null ? PageRequest.defaultInstance : secondLeft,
                secondRight == null ? PageRequest.defaultInstance : secondRight)) {
              return true;
            }
          }
          return false;
        }
    }
  }

  /**
   * Java picks this overload for an argument statically typed as MessagePairMatcher, because it is
   * more specific than the EquivalenceChecker one.
   */
  public MessagePairMatcher(MessagePairMatcher delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public MessagePairMatcher(EquivalenceChecker delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * MessagePairMatcherProvider uses this with kind 0, the only kind that reads delegate as a Map
   * keyed by EntityType.
   */
  public MessagePairMatcher(Map delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }
}
