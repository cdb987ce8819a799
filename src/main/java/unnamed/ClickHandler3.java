/*
 * Serves as one shared click listener for many unrelated widgets. Each constructor stores a target
 * object and an action number, and onClick switches on that number, casts target to the type that
 * action expects and drives it. Toolbar, tab, search view, preference and dialog-button cases act
 * on the target's views or handlers directly. The circle picker, link preview and comment composer
 * cases finish activities, send events or start asynchronous work. The constructor overload does
 * not pick the branch; only the action number does, so each target must be paired with its
 * matching number.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.preference.Preference;

import com.google.android.apps.plus.fragments.CirclePropertiesFragmentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class ClickHandler3 implements View.OnClickListener {

	/**
	 * Chooses the onClick branch. A number whose case expects another type than the stored target
	 * throws ClassCastException at the cast.
	 */
	private final int action;
	/**
	 * Holds the object acted on; each branch casts it back to one concrete type.
	 */
	final Object target;
	
	public ClickHandler3(SearchView target, int action) {
		this.action = action;
		this.target = target;
	}

	public ClickHandler3(Toolbar target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(Preference target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(DialogEventTrigger target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CirclesMembershipPresenter target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CircleListAdapter target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CircleListAdapter target, int action, byte[] flag) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(FollowConsentView target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CommentDeleteReportAndBlockDialogPeer target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(LinkPreviewPeer target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(LinkPreviewPeer target, int action, byte[] flag) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CreateCommentFragmentPeer target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CreateCommentFragmentPeer target, int action,  byte[] flag) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(AlertDialogController target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(AlertDialog2 target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(ActionMode2 target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(TabContainer target, int action) {
		this.action = action;
		this.target = target;
	}
	
	public ClickHandler3(CardMetadata target, int action) {
		this.action = action;
		this.target = target;
	}
	
	@Override
	public final void onClick(View v) {
		// Any number without its own case, 18 among them, falls to default and is treated as a
		// comment-posting click.
		switch (action) {
		case 0:
			ActionMode2 mode = (ActionMode2) target;
			mode.finish();
			break;
		case 1:
			AlertDialogController controller = (AlertDialogController) target;
			Message m = null;
			// Only the clicked button yields a message, and only if that button has one set.
			// Message.obtain sends a copy, so the stored message can be sent again on later
			// clicks.
			if (v == controller.positiveButton && controller.positiveButtonMessage != null) {
			    m = Message.obtain(controller.positiveButtonMessage);
			} else if (v == controller.negativeButton && controller.negativeButtonMessage != null) {
			    m = Message.obtain(controller.negativeButtonMessage);
			}  else if (v == controller.neutralButton && controller.neutralButtonMessage != null) {
			    m = Message.obtain(controller.neutralButtonMessage);
			}
			if (m != null) {
				m.sendToTarget();
			}
			controller = (AlertDialogController) target;
			// Runs on every click, even when no button message was sent: a what-1 message carrying
			// controller.callback goes to controller.handler.
			controller.handler.obtainMessage(1, controller.callback).sendToTarget();
			break;
		case 2:
			TabItemView holder = (TabItemView) v;
		    holder.tab.select();
		    ViewGroup group = ((TabContainer) target).tabLayout;
		    // Marks only the clicked child as selected and clears the selection on every other tab
		    // view.
		    for (int i = 0, size = group.getChildCount(); i < size; i++) {
		        View view = ((TabContainer) target).tabLayout.getChildAt(i);
		        view.setSelected(view == v);
		    }
			break;
		case 3:
			SearchView searchView = (SearchView) target;
		    // Each of the search view's buttons is matched by identity; a click on any other view
		    // does nothing.
		    if (v == searchView.mSearchButton) {
		    	searchView.onSearchClicked();
		    } else if (v == searchView.mCloseButton) {
		        // Clearing the text is tried first. The search view is only collapsed when the
		        // text is already empty and mIconifiedByDefault is set.
		        if (!TextUtils.isEmpty(searchView.mSearchSrcTextView.getText())) {
		        	searchView.mSearchSrcTextView.setText("");
		        	searchView.mSearchSrcTextView.requestFocus();
		        	searchView.mSearchSrcTextView.setImeVisibility(true);
		        } else if (searchView.mIconifiedByDefault) {
		        	searchView.clearFocus();
		        	searchView.updateViewsVisibility(true);
		        }
		    } else if (v == searchView.mGoButton) {
		    	searchView.onSubmitQuery();
		    } else if (v == searchView.mVoiceButton) {
		        // Clicks on the voice button return at once and do nothing.
		        return;
		    } else if (v == searchView.mSearchSrcTextView) {
		    	searchView.forceSuggestionQuery();
		    }
			break;
		case 4:
			Toolbar toolbar = (Toolbar) target;
			toolbar.collapseActionView();
			break;
		case 5:
			Preference preference = (Preference) target;
			preference.performClick(v);
			break;
		case 6:
			DialogEventTrigger temp = (DialogEventTrigger) target;
			// Sends the DialogEvent from the clicked view only while the trigger is enabled.
			if (temp.enabled) {
		        Events.send(DialogEvent.create(), v);
		    }
			break;
		case 7:
			Object metadata = target;
			// Wraps the single card in a new EntryList, so the ActionOptionsEvent carries a
			// one-entry list.
			MessageBuilder builder = EntryList.DEFAULT_INSTANCE.createBuilder();
			builder.addCard((CardMetadata) metadata);
			Events.send(ActionOptionsEvent.create((EntryList) builder.build()), v);
			break;
		case 8:
			CirclesMembershipPresenter presenter = (CirclesMembershipPresenter) target;
			CirclesMembershipPeer membershipPeer = presenter.selection;
			ArrayList pickedIds = membershipPeer.oldCircleMemberships;
		    // Without original memberships this click does nothing: no result is set and the
		    // activity stays open.
		    if (pickedIds == null) {
		        break;
		    }
		    ArrayList unpickedIds = membershipPeer.newCircleMemberships;
		    // Both lists are sorted in place so equals ignores order. For example, original [b, a]
		    // and selected [a, b] both become [a, b] and compare equal.
		    Collections.sort(pickedIds);
		    Collections.sort(unpickedIds);
		    Intent resultIntent = presenter.buildResultIntent().putStringArrayListExtra("original_circle_ids", pickedIds).putStringArrayListExtra("selected_circle_ids", unpickedIds);
		    boolean same = pickedIds.equals(unpickedIds);
		    int code = 0;
		    // An unchanged selection finishes with RESULT_CANCELED (0), and a changed one with
		    // RESULT_OK (-1), both carrying the same extras.
		    if (!same) {
		        code = -1;
		    }
		    presenter.activity.setResult(code, resultIntent);
		    presenter.activity.finish();
		    break;
		case 9:
			presenter = (CirclesMembershipPresenter) target;
			presenter.returnResult();
			break;
		case 10:
			presenter = (CirclesMembershipPresenter) target;
			resultIntent = presenter.buildResultIntent();
			// Always finishes with RESULT_OK and an empty selected list, keeping the original ids.
			resultIntent.putStringArrayListExtra("original_circle_ids", presenter.selection.oldCircleMemberships).putStringArrayListExtra("selected_circle_ids", new ArrayList());
			presenter.activity.setResult(-1, resultIntent);
			presenter.activity.finish();
			break;
		case 11:
			CircleListAdapter adapter = (CircleListAdapter) target;
			CircleItemView toggle = (CircleItemView) v;
		    toggle.toggle();
		    boolean checked = toggle.isChecked();
		    String string;
		    int ordinal;
		    // The announced text follows the new checked state after the toggle, picked from one
		    // of two string resources.
		    if (checked) {
		        ordinal = 2132017571;
		    } else {
		        ordinal = 2132017573;
		    }
		    string = adapter.peer.fragment.getString(ordinal);
		    v.announceForAccessibility(string);
			break;
		case 12:
			adapter = (CircleListAdapter) target;
			CirclePropertiesFragmentDialog.newInstance(adapter.peer.context)
            .show(adapter.peer.fragment.getFragmentManager(), "new_circle_input");
			break;
		case 13:
			AlertDialog2 dialog = (AlertDialog2) target;
			int num = -1;
            // Button -1 is the positive button, enabled only while the clicked checkbox is
            // checked.
            dialog.getButton(num).setEnabled(((CheckBox) v).isChecked());
			break;
		case 14:
			FollowConsentView consentCheckBoxPeer = (FollowConsentView) target;
			// Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE; VISIBLE becomes
			// GONE.
			consentCheckBoxPeer.consentCheckBox.setVisibility(consentCheckBoxPeer.consentCheckBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case 15:
			CommentDeleteReportAndBlockDialogPeer reportAndBlockDialogPeer = (CommentDeleteReportAndBlockDialogPeer) target;
			// The interaction is logged only when the box is checked.
			if (ViewUtils2.isChecked(reportAndBlockDialogPeer.checkBox)) {
				reportAndBlockDialogPeer = (CommentDeleteReportAndBlockDialogPeer) target;
				reportAndBlockDialogPeer.deepLinksUtil.logInteraction(4, reportAndBlockDialogPeer.checkBox);
		    }
			reportAndBlockDialogPeer = (CommentDeleteReportAndBlockDialogPeer) target;
			// Runs whether or not the box is checked.
			reportAndBlockDialogPeer.updateCheckBoxAction();
			break;
		case 16:
			LinkPreviewPeer createCircle = (LinkPreviewPeer) target;
			createCircle.linkEditText.setText("");
			break;
		case 17:
			createCircle = (LinkPreviewPeer) target;
			CharSequence t = createCircle.linkEditText.getText();
			String url = null;
			if (!TextUtils.isEmpty(t)) {
			    // Only the first 4000 characters are scanned for a link.
			    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(t, 0, Math.min(4000, t.length()));
			    // Mask 1 is Linkify.WEB_URLS, so only web addresses become URLSpans.
			    Linkify.addLinks(spannableBuilder, 1);
			    URLSpan[] uRLSpanArr = spannableBuilder.getSpans(0, spannableBuilder.length(), URLSpan.class);
			    // When the text holds several web addresses, the first span found is used.
			    if (uRLSpanArr.length > 0) {
			        url = uRLSpanArr[0].getURL();
			    }
			}
			// With no usable link, an error is shown on the field and the dialog stays open.
			if (TextUtils.isEmpty(url)) {
				createCircle = (LinkPreviewPeer) target;
			    createCircle.linkEditText.setError(createCircle.fragment.getString(2132017939));
			    break;
			}
			// The link event is sent before the dialog is dismissed.
			CoreUtils.sendEventFromFragment(new LinkAddedEvent(url), ((LinkPreviewPeer) target).fragment);
			((LinkPreviewPeer) target).fragment.dismiss();
			break;
		case 19:
			CreateCommentFragmentPeer commentFragmentPeer = (CreateCommentFragmentPeer) target;
			CommentComposer composer = commentFragmentPeer.model;
			ResponseMessage preview = composer.composerState.linkPreviewResponse;
			if (preview != null) {
			    int imageCount = preview.extras.size();
				LinkPreviewMixin state = composer.composerState;
			    int selectedIndex = state.selectedImageIndex;
			    // Steps the selected image through the preview's images and then to -1. With three
			    // images the index goes 0, 1, 2, -1, and then back to 0 on the next click.
			    if (selectedIndex == imageCount - 1) {
			    	state.selectedImageIndex = -1;
			    } else {
			    	state.selectedImageIndex = selectedIndex + 1;
			    }
			}
			// A selected segment binds the link card to its image; otherwise the card is bound
			// empty.
			TextPairMessage merge = commentFragmentPeer.model.getSelectedSegment();
			if (merge != null) {
			    commentFragmentPeer.linkCard.fc().bind(merge.second, 1, merge.firstIndex, merge.secondIndex, "link image");
			    break;
			}
			commentFragmentPeer.linkCard.fc().bind(null, 0, 0, 0, null);
			break;
		default:
			// Logs the click before checking the account, so every press is recorded even when
			// sign-in is started instead.
			commentFragmentPeer = (CreateCommentFragmentPeer) target;
			commentFragmentPeer.contextHolder.logInteraction(4, v);
	        ResultFuture checkCommentEligible = null;
	        // Without the account that comments need, its sign-in intent is started instead of sending the
	        // comment.
	        if (commentFragmentPeer.eventLogger.isSatisfied()) {
	        	// The editor text is copied into the model's segments before any request is built.
	        	commentFragmentPeer.model.updateSegments(commentFragmentPeer.editText.getText());
	            CallbackRegistry callbackRegistry = commentFragmentPeer.callbackRegistrar;
	            composer = commentFragmentPeer.model;
	            // With a photo attached, its upload future is chained in before the comment
	            // request.
	            if (composer.photoUploader.selectedMedia.isPresent()) {
	                CommentHolder uploadedPhotoManager = commentFragmentPeer.model.eventSource;
	                SelectedMedia uploadedPhoto = (SelectedMedia) commentFragmentPeer.model.photoUploader.selectedMedia.get();
	                MediaFingerprintClient dataClient = uploadedPhotoManager.dataClient;
	                String cacheKey = uploadedPhoto.uri.toString();
	                String fingerprint = dataClient.computeFingerprint(cacheKey, true);
	                // A photo whose stored fingerprint differs from a freshly computed one is not
	                // uploaded, and the chain fails with IllegalStateException.
	                if (!TextUtils.equals(uploadedPhoto.fingerprint, fingerprint)) {
	                    checkCommentEligible = FutureUtils2.immediateFailedFuture(new IllegalStateException("Fingerprints do not match"));
	                } else {
	                    File name = new File(Uri.parse(uploadedPhoto.uri.toString()).getPath());
	                    checkCommentEligible = ChainedFuture.from(uploadedPhotoManager.uploader.upload(fingerprint, name, MimeTypeResolver.getMimeType(uploadedPhotoManager.context.getContentResolver(), Uri.parse(uploadedPhoto.uri.toString())), 1)).transform(FutureFunctions.UPLOAD_TRANSFORM, uploadedPhotoManager.executor);
	                }
	                // The CallbackAdapter is attached whether the future is the upload or the
	                // immediate failure.
	                FutureUtils2.addCallback(checkCommentEligible, new CallbackAdapter(uploadedPhotoManager, 6), uploadedPhotoManager.executor);
	            }
				ResultFuture commentTimeStamp = composer.timeSource.submit(TraceWrappers.wrapCallable(new MultiTaskCallable(composer, 3)));
	            // With a photo, the request is built from the upload result; without one, the
	            // future from the timeSource task is used.
	            checkCommentEligible = checkCommentEligible != null ? Futures2.transform(checkCommentEligible, new UploadedPhotoRequestBuilder(composer), composer.executor) : commentTimeStamp;
	            // prepareRequestCallback receives the outcome through the callback registry rather
	            // than through this listener.
	            callbackRegistry.listen(FutureKeys.forProtoFuture(checkCommentEligible), FutureKeys.emptyKey(), commentFragmentPeer.prepareRequestCallback);
	            // Returning here skips the sign-in intent below.
	            return;
	        }
	        commentFragmentPeer.context.startActivity(commentFragmentPeer.eventLogger.getSignInIntent());
		}
	}
}
