/*
 * Receives load results for HashWarningPresenter and ignores both errors and the pending state.
 * When data is present, it parses the bytes and writes the parsed text into the presenter. It also
 * records whether the parsed enum value is 2.
 */
package unnamed;

final class HashInfoCallback implements ResultObserver {
    final HashWarningPresenter owner;

    public HashInfoCallback(HashWarningPresenter hashWarningPresenter) {
        this.owner = hashWarningPresenter;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        // An empty Optional2 leaves the presenter unchanged, as does a null parse result.
        if (optional.isPresent()) {
            TextStyle style = this.owner.repository.parseFormatSpec(((CacheableData) optional.get()).bytes);
            if (style != null) {
                HashWarningPresenter hashWarningPresenter = this.owner;
                hashWarningPresenter.hashValue = style.text;
                int kind = Utils.toEnumValue(style.top);
                // This reduces to kind == 2, so values 0 and 1 both give false.
                hashWarningPresenter.hashMatched = kind != 0 && kind == 2;
            }
        }
    }
}
