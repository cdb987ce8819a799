/*
 * Creates PollCardView instances and fills them from poll card data, showing one of five poll
 * layouts or an unsupported-layout text. bindView reads the PollCardMessage extension from the
 * account message, resets the card's tooltip state and sets its pollId. It then hands the layout
 * chosen by the first layout preference to cardBinder, makes that layout visible, and may add a
 * tooltip. unbindView clears the peers of all five layouts and hides the unsupported text,
 * whichever one was shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.polls.ImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.ImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.MultiImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.MultiImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.StandardPollView;

public final class PollCardViewController extends AbstractBaseModel {
    private final WrappedContext context;
    private final DomainRestrictionPeer cardBinder;

    public PollCardViewController(WrappedContext context, DomainRestrictionPeer cardBinder) {
        this.context = context;
        this.cardBinder = cardBinder;
    }

    @Override
    public View createView(ViewGroup v) {
        // The parent argument is not used; each card view is built from the stored context.
        return new PollCardView(this.context);
    }

    @Override
    public void bindView(View v, Object data) {
        // The bound data must be an AccountKey2, or the cast throws ClassCastException.
        AccountKey2 accountKey = (AccountKey2)data;
        // Reads the poll card extension from the account message.
        AbstractProto account = accountKey.account;
        Descriptor extension = PollCardMessage.EXTENSION;
        // The extension is checked before its stored field is read from the account's extension
        // set.
        account.checkExtension(extension);
        Object value = account.extensions.getField(extension.descriptor);
        // If the account has no stored value for the extension, its default value is used.
        if(value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromStoredValue(value);
        }
        PollCardMessage pollData = (PollCardMessage) value;
        PollCardView cardView = (PollCardView)v;
        cardView.setCard(accountKey.account);
        PollTooltipPresenter pollTooltipPresenter = cardView.getPresenter();
        // A tooltip from an earlier bind is removed and the field cleared, so the check at the end
        // of bindView can add a fresh one.
        if(pollTooltipPresenter.tooltipView != null) {
            pollTooltipPresenter.cardView.removeView(pollTooltipPresenter.tooltipView);
            pollTooltipPresenter.tooltipView = null;
        }

        // pollId comes from the account title; the tooltip key "<pollId>_poll_tooltip" is formed
        // from it.
        pollTooltipPresenter.pollId = accountKey.account.title;

        StandardPollView standardPollView = v.findViewById(2131429324);
        ImageAndHorizontalOptionsPollView imageHorizontalOptions = v.findViewById(2131428254);
        ImageAndVerticalOptionsPollView imageVerticalOptions = v.findViewById(2131428255);
        MultiImageAndHorizontalOptionsPollView multiImageHorizontalOptions = v.findViewById(2131428572);
        MultiImageAndVerticalOptionsPollView multiImageVerticalOptions = v.findViewById(2131428573);
        TextView unsupportedOption = v.findViewById(2131428861);
        // At least one layout preference with at least one type is required; only the first type
        // of the first preference is used.
        CommonUtils.checkState(pollData.layouts.size() > 0 && ((PollLayoutPreference) pollData.layouts.get(0)).types.size() > 0, "PollCard passed to this ViewController does not have a valid Layout Preference.");
        // This is the view that TooltipEventHandler shows on a poll mutation, so it is hidden
        // again on every bind.
        v.findViewById(2131428858).setVisibility(View.GONE);
        int layoutType = Utils.toPollLayoutType(
                ((PollLayoutPreference) pollData.layouts.get(0)).types.getInt(0)
        );
        // A converted type of 0 becomes 1, so the switch receives 0 and the unsupported text is
        // shown.
        if(layoutType == 0) {
            layoutType = 1;
        }

        // Types 2 to 6 select standard, image vertical, multi-image vertical, image horizontal and
        // multi-image horizontal in that order; any other value shows the unsupported text.
        switch(layoutType - 1) {
            case 1: {
                cardBinder.bindPoll(pollData, standardPollView.getPeer());
                standardPollView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                cardBinder.bindPoll(pollData, imageVerticalOptions.getPeer());
                imageVerticalOptions.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                cardBinder.bindPoll(pollData, multiImageVerticalOptions.getPeer());
                multiImageVerticalOptions.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                cardBinder.bindPoll(pollData, imageHorizontalOptions.getPeer());
                imageHorizontalOptions.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                cardBinder.bindPoll(pollData, multiImageHorizontalOptions.getPeer());
                multiImageHorizontalOptions.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                unsupportedOption.setVisibility(View.VISIBLE);
                break;
            }
        }

        // A tooltip is added only if none is attached and the policy enables the key built from
        // pollId; String.valueOf turns a null pollId into "null".
        if(pollTooltipPresenter.tooltipView == null && pollTooltipPresenter.tooltipManager.isEnabled(String.valueOf(pollTooltipPresenter.pollId).concat("_poll_tooltip"))) {
            TooltipModel model = pollTooltipPresenter.buildTooltip();
            pollTooltipPresenter.showTooltip(model);
        }
    }

    @Override
    public void unbindView(View v) {
        // The presenter's cardView is the same card, and every layout's peer is cleared whether or
        // not it was bound.
        PollTooltipPresenter presenter = ((PollCardView)v).getPresenter();
        ((StandardPollView)presenter.cardView.findViewById(2131429324)).getPeer().clear();
        ((ImageAndHorizontalOptionsPollView)presenter.cardView.findViewById(2131428254)).getPeer().clear();
        ((ImageAndVerticalOptionsPollView)presenter.cardView.findViewById(2131428255)).getPeer().clear();
        ((MultiImageAndHorizontalOptionsPollView)presenter.cardView.findViewById(2131428572)).getPeer().clear();
        ((MultiImageAndVerticalOptionsPollView)presenter.cardView.findViewById(2131428573)).getPeer().clear();
        ((TextView)presenter.cardView.findViewById(2131428861)).setVisibility(View.GONE);
    }
}
