package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/** The community (square) events of a squares notification, each kind in its own list. */
public final class EntitySquaresData extends GenericJson {
    public List<EntitySquaresDataSquareInvite> invite;
    public List<EntitySquaresDataSquareMembershipApproved> membershipApproved;
    public List<EntitySquaresDataSquareMembershipRequest> membershipRequest;
    public List<EntitySquaresDataNewModerator> newModerator;
    public List<EntitySquaresDataSquareNameChange> squareNameChange;
    public List<EntitySquaresDataSquareSubscription> subscription;
}
