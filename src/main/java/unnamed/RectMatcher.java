/*
 * Decides whether a rectangle's edges compare in a way a flag mask allows. After setBounds and
 * addFlags, matchesFlags checks right against left, right against top, bottom against left and
 * bottom against top, each as one compareBits result shifted into its group, and a group with no
 * bits set accepts any result.
 */
package unnamed;

final class RectMatcher {
    int bottom;
    int flags = 0;
    int left;
    int right;
    int top;

    public RectMatcher() {
    }

    // Returns 1 if first > second, 2 if equal, 4 if less.
    static final int compareBits(int first, int second) {
        if (first > second) {
            return 1;
        }
        return first == second ? 2 : 4;
    }

    final void addFlags(int mask) {
        this.flags = mask | this.flags;
    }

    final void clearFlags() {
        this.flags = 0;
    }

    final void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Each 4-bit group of flags selects the allowed comparison results for one edge pair.
    final boolean matchesFlags() {
        int i = this.flags;
        if ((i & 7) != 0 && (i & compareBits(this.right, this.left)) == 0) {
            return false;
        }
        if ((i & 112) != 0 && (i & (compareBits(this.right, this.top) << 4)) == 0) {
            return false;
        }
        if ((i & 1792) != 0 && (i & (compareBits(this.bottom, this.left) << 8)) == 0) {
            return false;
        }
        // For flags 2 with left and right both 5, compareBits gives 2, which matches the mask, and
        // the empty groups pass, so the result is true.
        if ((i & 28672) == 0 || (i & (compareBits(this.bottom, this.top) << 12)) != 0) {
            return true;
        }
        return false;
    }
}
