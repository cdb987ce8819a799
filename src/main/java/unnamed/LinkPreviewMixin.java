/*
 * Keeps a fragment's link preview state and saves it across recreation. PreviewFetchCallback,
 * registered in onCreate, updates the shared fields as a fetch proceeds: 2 while pending, 3 with
 * the parsed response, and 4 with the URL cleared on failure, sending a PreviewEvent each time.
 * reset returns to state 1.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Mixin that tracks the link preview state and the result of fetching it.
 */
public final class LinkPreviewMixin implements Attachable, SaveStateListener, ActivityResultListener2 {

  /**
   * Returns a LinkPreview holding the current link preview state.
   */
  final LinkPreview buildLinkPreview() {
    int state = this.previewState;
    // State 0 marks an unset value and is refused here, as in LinkPreview.equals.
    if (state == 0) throw new NullPointerException("Null linkPreviewState");
    int imageIndex = this.selectedImageIndex;
    ResponseMessage response = this.linkPreviewResponse;
    String url = this.queriedUrl;
    return new LinkPreview(state, url, imageIndex, response);
  }

  /**
   * Returns to state 1, the NO_PREVIEW code in LinkPreview.toString, drops the URL, response and
   * image choice, and tells the fragment.
   */
  final void reset() {
    this.previewState = 1;
    this.queriedUrl = "";
    this.linkPreviewResponse = null;
    this.selectedImageIndex = 0;
    Events.send(PreviewEvent.create(), this.fragment);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      this.queriedUrl = savedInstanceState.getString("state_queried_url", "");
      // The saved int is the state minus one, used as an index into
      // Utils.linkPreviewStateValues(); a missing key reads as 0, the first entry.
      this.previewState = Utils.linkPreviewStateValues()[savedInstanceState.getInt("state_preview_state")];
      byte[] responseData = savedInstanceState.getByteArray("state_link_preview_response");
      if (responseData != null) {
        this.linkPreviewResponse = (ResponseMessage) IntentUtils.parseMessage(responseData,
            ResponseMessage.DEFAULT_INSTANCE, this.extensionRegistry);
      }
      // A missing key restores -1 here, unlike the field's starting value of 0.
      this.selectedImageIndex = savedInstanceState.getInt("state_link_preview_selected_image", -1);

    }
    this.futures.register(this.fetchCallback);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    int state = this.previewState;
    if (state == 0) {
      throw new NullPointerException();
    }
    // Stored as state minus one, so state 1 becomes index 0 for the lookup in onCreate.
    outState.putInt("state_preview_state", state - 1);
    if (!TextUtils.isEmpty(this.queriedUrl)) {
      outState.putString("state_queried_url", this.queriedUrl);
    }
    if (this.linkPreviewResponse != null) {
      // The response is kept as serialized bytes and parsed back with the same extension registry
      // in onCreate.
      outState.putByteArray("state_link_preview_response", this.linkPreviewResponse.toByteArray());
    }
    outState.putInt("state_link_preview_selected_image", this.selectedImageIndex);
  }

  public LinkPreviewMixin(Fragment fragment, CallbackRegistry  futures,
      ComponentRegistrar3 componentRegistrar,
      ExtensionRegistry extensionRegistry, AccessibilityActionPeer  eventSource) {
    this.fragment = fragment;
    this.futures = futures;
    this.eventSource = eventSource;
    this.extensionRegistry = extensionRegistry;

    componentRegistrar.register(this);
  }

  public final AccessibilityActionPeer  eventSource;
  public final Fragment fragment;
  public final CallbackRegistry futures;
  public ResponseMessage linkPreviewResponse;
  public final ExtensionRegistry extensionRegistry;

  /*
   * The state of the link preview
   */
  public int previewState = 1;
  /*
   * The queried URL
   */
  public String queriedUrl = "";
  /**
   * The selected index among the link preview images.
   */
  public int selectedImageIndex = 0;

  public final PreviewFetchCallback fetchCallback = new PreviewFetchCallback(this);
}
