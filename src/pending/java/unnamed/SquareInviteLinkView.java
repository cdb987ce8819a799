package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class SquareInviteLinkView {

    public final Object textView;
    public final Object actionButton;
    public final Object subscriptions;

    public SquareInviteLinkView(Clock clock, Executor executor) {
        this.actionButton = clock;
        this.textView = FutureUtils2.sequentialExecutor(executor);
        this.subscriptions = new HashMap();
    }

    private synchronized void removeInactive() {
        Iterator iterator = ImmutableSet.copyOf(((Map) this.subscriptions).keySet()).iterator();
        while (iterator.hasNext()) {
            UUID id = (UUID) iterator.next();
            Subscriber subscriber = (Subscriber) ((Map) this.subscriptions).get(id);
            if (!subscriber.isActive()) {
                remove2(id);
            }
        }
    }

    public final synchronized void remove2(UUID id) {
        ((Map) this.subscriptions).remove(id);
    }

    public SquareInviteLinkView(CopyLinkView copyLinkView) {
        LayoutInflater.from(copyLinkView.getContext()).inflate(2131624103, copyLinkView, true);
        this.subscriptions = copyLinkView;
        this.actionButton = (Button) copyLinkView.findViewById(2131427847);
        copyLinkView.setOrientation(0);
        copyLinkView.setBackgroundResource(2131102177);
        this.textView = (TextView) copyLinkView.findViewById(2131428355);
    }

    public final synchronized void update(Map map) {
        Map map2 = map;
        Instant.now();
        Stream stream = Collection$_EL.stream(map2.keySet());
        ImmutableSetMultimap grouped = (ImmutableSetMultimap) stream.collect(StreamCollectors.toSetMultimap(MappingFunction.ENTRY_TYPE, Function$_CC.identity()));
        boolean hasInactive = false;
        for (Subscriber subscriber : (Collection<Subscriber>) ((Map) this.subscriptions).values()) {
            if (!subscriber.isActive()) {
                hasInactive = true;
            } else {
                ImmutableSet i = grouped.get(subscriber.getKey());
                if (!i.isEmpty() && subscriber.isEnabled()) {
                    ImmutableMap filteredMap = (ImmutableMap) Collection$_EL.stream(i).collect(Collector.of(nez.e, new MappingAccumulator(Function$_CC.identity(), new MapFilter(map2, 5), 0), Combiner.e, MappingFunction.IMMUTABLE_MAP_BUILD));
                    ((Executor) this.textView).execute(new TaskRunnable(subscriber, 0));
                }
            }
        }
        if (hasInactive) {
            removeInactive();
        }
    }

    final void setLinkText(String linkText) {
        ((TextView) this.textView).setText(linkText);
        if (TextUtils.isEmpty(linkText)) {
            ((Button) this.actionButton).setOnClickListener(null);
        } else {
            ((Button) this.actionButton).setOnClickListener(new ActionClickListener(this, linkText, 16));
        }
    }

    public SquareInviteLinkView(TracingContext context, ClickHandlerFactory clickFactory) {
        this.subscriptions = NumberFormat.getInstance();
        this.textView = context;
        this.actionButton = clickFactory;
    }
}
