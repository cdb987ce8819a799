package unnamed;

/**
 * Told of changes in the share box's compose text: each edit of it, its clearing and a change of
 * the content that it is composed with.
 */
public interface ComposeTextListener {
  void onTextChanged(CharSequence text);

  void onCleared();

  void onContentChanged();
}
