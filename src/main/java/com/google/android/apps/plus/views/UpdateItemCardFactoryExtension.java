package com.google.android.apps.plus.views;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.CardViewFactory;
import unnamed.RegistryEntry;

/**
 * The card view factory of plain posts (activity type "update", as ContextRegistry.getActivityType
 * names untyped ids): one view type per post card of the stream, the view id naming the type.
 * An unknown view id gets the plain update card.
 */
public final class UpdateItemCardFactoryExtension implements CardViewFactory, RegistryEntry {
    /** The view types, in index order. */
    private static final int UPDATE = 0;
    private static final int IMAGE = 1;
    private static final int ALBUM = 2;
    private static final int LINKS = 3;
    private static final int EVENT = 4;
    private static final int HANGOUT = 5;
    private static final int SKYJAM = 6;
    private static final int SQUARE = 7;
    private static final int PLACE_REVIEW = 8;
    private static final int GOOGLE_OFFER = 9;
    private static final int TYPE_COUNT = 10;

    /** The activity type that this factory makes cards for, its key in the registry. */
    @Override
    public Object getValue() {
        return "update";
    }

    @Override
    public ViewGroup createView(Context context, String type, long viewId) {
        switch (getViewType(viewId)) {
            case IMAGE:
                return new ImageCardViewGroup(context);
            case ALBUM:
                return new AlbumCardViewGroup(context);
            case LINKS:
                return new LinksCardViewGroup(context);
            case EVENT:
                return new EventCardViewGroup(context);
            case HANGOUT:
                return new HangoutCardViewGroup(context);
            case SKYJAM:
                return new SkyjamCardViewGroup(context);
            case SQUARE:
                return new SquareCardViewGroup(context);
            case PLACE_REVIEW:
                return new PlaceReviewCardGroup(context);
            case GOOGLE_OFFER:
                return new GoogleOfferCardViewGroup(context);
            default:
                return new UpdateCardViewGroup(context);
        }
    }

    @Override
    public ArrayList getSupportedTypes() {
        ArrayList<Integer> types = new ArrayList<>(TYPE_COUNT);
        for (int i = 0; i < TYPE_COUNT; i++) {
            types.add(i);
        }
        return types;
    }

    @Override
    public int getViewType(long viewId) {
        return viewId >= 0 && viewId < TYPE_COUNT ? (int) viewId : UPDATE;
    }
}
