/*
 * Supplies the accessibility label and the action menu for a poll card in a page request. Both
 * methods read the poll data from the request's poll card extension and substitute default
 * instances for any missing message. getItems() also searches the parent fragment's view tree for
 * the matching card view and keeps it in a field. It then attaches that view to every vote action
 * it creates, while getLabel() never touches the field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class PollSuggestionProvider implements LabelSource
{
  private final Context context;
  private final TextFormatter formatter;
  private final Fragment fragment;
  /**
   * Set only by getItems(); when the fragment has no parent, the field keeps the view from the
   * previous call, which may be null.
   */
  private View pollCardView;

  public PollSuggestionProvider(Context context, TextFormatter formatter, Fragment fragment)
  {
    this.context = context;
    this.formatter = formatter;
    this.fragment = fragment;
  }

  @Override
  public final String getLabel(PageRequest pageRequest)
  {
    StringBuilder stringBuilder = StringBuilderUtils.newBuilder();
    // Reads the poll card extension of the request, falling back to its default value.
    Descriptor extension = PollCardMessage.EXTENSION;
    pageRequest.verifyExtension(extension);
    Object value = pageRequest.extensions.getField(extension.descriptor);
    if (value == null) {
      value = extension.defaultValue;
    } else {
      extension.fromFieldValue(value);
    }
    PollCardMessage pollCardMessage = (PollCardMessage)value;
    PollData pollData = pollCardMessage.pollData;
    if (pollData == null) {
      pollData = PollData.DEFAULT_INSTANCE;
    }
    PollOptionListMessage pollOptionList = pollData.optionList;
    if (pollOptionList == null) {
      pollOptionList = PollOptionListMessage.DEFAULT_INSTANCE;
    }
    // The label starts with a plural string chosen by option count, then appends each option's
    // formatted text, a space and its detail, one appended entry per option.
    int pollOptionListCount = pollOptionList.options.size();

    TextAppender.append(stringBuilder, context
      .getResources().getQuantityString(2131886165, pollOptionListCount, 
      Integer.valueOf(pollOptionListCount)));

    for (int i = 0; i < pollOptionListCount; i++) {
      PollOptionMessage pollOptionList2 = (PollOptionMessage)pollOptionList
        .options.get(i);
      TextValue2 text = pollOptionList2.text;
      if (text == null) {
        text = TextValue2.DEFAULT_INSTANCE;
      }
      TextAppender.append(stringBuilder, new CharSequence[] {
        formatter.format(text) + " " + pollOptionList2.detail });
    }

    return StringBuilderUtils.toStringAndRelease(stringBuilder);
  }

  @Override
  public final List<AccessibilityMenuItem> getItems(PageRequest pageRequest)
  {
    android.support.v4.app.Fragment parentFragment = fragment.getParentFragment();
    if (parentFragment != null) {
      // The card is matched by comparing each PollCardView's card title with the request's title.
      pollCardView = findPollCardView(parentFragment.getView(), pageRequest.title);
    }

    List<AccessibilityMenuItem> list = new ArrayList();
    // Items are collected in polls and copied into list before returning, so an empty result comes
    // back as an empty list.
    ArrayList polls = new ArrayList();

    Descriptor extension = PollCardMessage.EXTENSION;
    pageRequest.verifyExtension(extension);
    Object value = pageRequest.extensions.getField(extension.descriptor);
    if (value == null) {
      value = extension.defaultValue;
    } else {
      extension.fromFieldValue(value);
    }
    PollCardMessage pollCardMessage = (PollCardMessage)value;
    PollData pollData = pollCardMessage.pollData;
    if (pollData == null) {
      pollData = PollData.DEFAULT_INSTANCE;
    }
    PollMetadata pollMetadata = pollData.metadata;
    if (pollMetadata == null) {
      pollMetadata = PollMetadata.DEFAULT_INSTANCE;
    }
    String pollId = pollMetadata.pollId;
    String socialPostId = pollMetadata.socialPostId;
    // A missing selected option falls back to the default label's option id.
    String selectedOptionId = (pollMetadata.selectedOption == null ? 
      PollLabel.DEFAULT_INSTANCE : pollMetadata.selectedOption).optionId;

    PollOptionListMessage pollOptionList = pollData.optionList;
    if (pollOptionList == null) {
      pollOptionList = PollOptionListMessage.DEFAULT_INSTANCE;
    }

    List pollOptions = pollOptionList.options;
    int pollOptionCount = pollOptions.size();

    // With showAllOptions false, an empty or null selection yields no items. A selection that
    // matches an option yields a single item carrying action 1, which MutatePollDataEvent prints
    // as DELETE_VOTE.
    if (!pollMetadata.showAllOptions)
    {
      if (TextUtils.isEmpty(selectedOptionId)) {
        list.addAll(polls);
        return list;
      }

      for (int j = 0; j < pollOptionCount; j++) {
        if (!((PollOptionMessage)pollOptions.get(j)).id.equals(selectedOptionId))
          continue;
        String formattedOption = formatter
          .format(((PollOptionMessage)pollOptions.get(j)).text == 
          null ? 
          TextValue2.DEFAULT_INSTANCE : 
          ((PollOptionMessage)pollOptions.get(j)).text);

        polls.add(AccessibilityMenuItem.create(context.getString(2132017219, 
          formattedOption), Priority.HIGH, 
          PollAccessibilityEventBase.create(MutatePollDataEventBase.create(pollId, socialPostId, 
          selectedOptionId, 1), pollCardView)));
        list.addAll(polls);
        return list;
      }
      // No option matches the selected one, so every option is listed.
    }

    for (int i = 0; i < pollOptionCount; i++) {
      String optionID = ((PollOptionMessage)pollOptions.get(i)).id;
      String formattedOption = formatter
        .format(((PollOptionMessage)pollOptions.get(i)).text == 
        null ? 
        TextValue2.DEFAULT_INSTANCE : 
        ((PollOptionMessage)pollOptions.get(i)).text);

      // In the full list, the selected option gets action 1 and the same label resource as the
      // single-item case, and every other option gets action 2 and a different label. For options
      // A, B, C with B selected, the actions are 2, 1, 2.
      int actionType = 2;
      String strLabel;
      if (!optionID.equals(selectedOptionId)) {
        strLabel = context.getString(2132017222, formattedOption);
      }
      else {
        strLabel = context.getString(2132017219, formattedOption);
        actionType = 1;
      }

      polls.add(AccessibilityMenuItem.create(strLabel, Priority.HIGH, 
        PollAccessibilityEventBase.create(MutatePollDataEventBase.create(pollId, socialPostId, 
        optionID, actionType), pollCardView)));
    }

    list.addAll(polls);
    return list;
  }

  /**
   * Depth-first, pre-order search that returns the first visible PollCardView whose card title
   * equals the given id, visiting children in index order.
   */
  private View findPollCardView(View renderTreeNode, String vitalPostId)
  {
    // A null or non-VISIBLE node ends the search for its whole subtree, so cards inside hidden or
    // gone containers are never found.
    if ((renderTreeNode == null) || (renderTreeNode.getVisibility() != 
      View.VISIBLE)) {
      return null;
    }

    if ((renderTreeNode instanceof PollCardView)) {
      // A PollCardView whose title doesn't match falls through, and if it is also a ViewGroup, its
      // children are searched too.
      String pollCardId =((PollCardView)renderTreeNode).getCard().title;
      if (pollCardId .equals(vitalPostId)) {
        return renderTreeNode;
      }
    }

    if ((renderTreeNode instanceof ViewGroup)) {
      ViewGroup viewGroup = (ViewGroup)renderTreeNode;
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View childRenderTreeNode = findPollCardView(
          viewGroup.getChildAt(i), vitalPostId);
        if (childRenderTreeNode != null) {
          return childRenderTreeNode;
        }
      }
    }

    return null;
  }
}
