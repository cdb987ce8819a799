/*
 * Routes a stream-database request to a task run by the TransactionRunner passed to apply as its
 * second argument. Each constructor stores two operands and a kind, and apply switches on the kind
 * to cast the operands and build a StreamDbTask, CardsQuery, CardsWithChildrenQuery or
 * DeleteStreamViewsTask. The dispatcher's kind numbers differ from the StreamDbTask kinds it
 * creates; for example, kind 1 builds StreamDbTask kind 3, and kind 0 builds kind 5.
 */
package unnamed;

import java.util.Collection;

public final class StreamDbDispatcher implements RemoteCall {
    private final int kind;
    public final Object first;
    public final Object second;

    public StreamDbDispatcher(String f, String s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbDispatcher(String f, byte[] s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbDispatcher(StreamStore f, String s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    public StreamDbDispatcher(StreamStore f, Collection s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    /**
     * This constructor stores its operands the other way round, with the CardInfo in first and the
     * StreamStore in second, which is the order kind 0 reads them in.
     */
    public StreamDbDispatcher(StreamStore f, CardInfo s, int k) {
        this.kind = k;
        this.second = f;
        this.first = s;
    }

    public StreamDbDispatcher(StreamStore f, StreamDescription s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    @Override
    public final ChainedFuture apply(RecommendedStreamFragmentPeer recommendedStreamFragmentPeer, Object obj) {
        int i = this.kind;
        // Every branch casts the second argument to TransactionRunner, so apply throws
        // ClassCastException for any other argument type.
        switch (i) {
            case 0:
                StreamStore store = (StreamStore) this.second;
                CardInfo cardInfo = (CardInfo) this.first;
                TransactionRunner runner0 = (TransactionRunner) obj;
                // StreamDbTask kind 5 writes the CardInfo's cards through StreamStore.writeCards.
                StreamDbTask streamDbTask0 = new StreamDbTask(store, cardInfo, 5);
                return ChainedFuture.from(runner0.submit(streamDbTask0));
            case 1:
                StreamStore streamStore = (StreamStore) this.first;
                String cardId = (String) this.second;
                TransactionRunner runner = (TransactionRunner) obj;
                // StreamDbTask kind 3 loads the card with this id together with all its
                // descendants.
                StreamDbTask streamDbTask = new StreamDbTask(streamStore, cardId, 3);
                return ChainedFuture.from(runner.submit(streamDbTask));
            case 2:
                String streamId = (String) this.first;
                String streamTag = (String) this.second;
                TransactionRunner runner2 = (TransactionRunner) obj;
                // StreamDbTask kind 0 reads the stream view that has this stream id and tag.
                StreamDbTask streamDbTask2 = new StreamDbTask(streamId, streamTag, 0);
                return ChainedFuture.from(runner2.submit(streamDbTask2));
            case 3:
                String key = (String) this.first;
                byte[] data = (byte[]) this.second;
                TransactionRunner runner3 = (TransactionRunner) obj;
                // StreamDbTask kind 2 stores the byte array under the key through
                // StreamStore.writeStreamBlob.
                StreamDbTask streamDbTask3 = new StreamDbTask(key, data, 2);
                return ChainedFuture.from(runner3.submit(streamDbTask3));
            case 4:
                StreamStore streamStore2 = (StreamStore) this.first;
                StreamDescription streamDescription = (StreamDescription) this.second;
                TransactionRunner runner4 = (TransactionRunner) obj;
                CardsWithChildrenQuery cardsWithChildrenQuery = new CardsWithChildrenQuery(streamStore2, streamDescription);
                return ChainedFuture.from(runner4.submit(cardsWithChildrenQuery));
            case 5:
                String cardStreamId = (String) this.first;
                String removedCardId = (String) this.second;
                TransactionRunner runner5 = (TransactionRunner) obj;
                // StreamDbTask kind 1 deletes this card's streams rows for each view of the
                // stream.
                StreamDbTask streamDbTask5 = new StreamDbTask(cardStreamId, removedCardId, 1);
                return ChainedFuture.from(runner5.submit(streamDbTask5));
            case 6:
                StreamStore streamStore4 = (StreamStore) this.first;
                String deletedStreamId = (String) this.second;
                TransactionRunner runner6 = (TransactionRunner) obj;
                DeleteStreamViewsTask deleteStreamViewsTask = new DeleteStreamViewsTask(streamStore4, deletedStreamId);
                // This branch calls run instead of submit, as PruneStreamViewsCall does for its
                // update task.
                return ChainedFuture.from(runner6.run(deleteStreamViewsTask));
            case 7:
                StreamStore streamStore5 = (StreamStore) this.first;
                StreamDescription streamDescription2 = (StreamDescription) this.second;
                TransactionRunner runner7 = (TransactionRunner) obj;
                CardsQuery cardsQuery = new CardsQuery(streamStore5, streamDescription2);
                return ChainedFuture.from(runner7.submit(cardsQuery));
            default:
                // Any kind above 7 lands here and expects a StreamStore and a Collection of card
                // ids, whose streams rows StreamDbTask kind 4 deletes.
                return ChainedFuture.from(((TransactionRunner) obj).submit(new StreamDbTask((StreamStore) this.first, (Collection) this.second, 4)));
        }
    }
}
