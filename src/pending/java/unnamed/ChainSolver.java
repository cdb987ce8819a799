/*
 * Turns the chains of a constraint layout into relations on a LinearSystem, one orientation per
 * call. applyChainConstraints first walks each ChainState once to cache its widgets, visible ends,
 * sizes and match weights, linking widgets through an[] and am[]. It then posts begin and end
 * relations for each chain whose first widget is in widgets, or for all chains when widgets is
 * null, choosing strengths by chain style: spread, spread inside or packed. Weighted match widgets
 * get extra rows tying their spans to their weights. removeOnGlobalLayoutListener forwards
 * straight to the ViewTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Utility class to deal with organizing solving chains in a linear system of dependencies.
 */
public final class ChainSolver {

    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public static void applyChainConstraints(ConstraintLayoutRoot constraintLayout, LinearSystem linearSystem, ArrayList widgets, int orientation) {
        int chainsSize;
        ChainState[] chains;
        int offset;
        // Orientation 0 reads the horizontal chains and uses R indexes 0 and 1; any other value
        // reads the vertical chains and uses 2 and 3, so offset and offset + 1 pick the begin and
        // end anchor of one axis.
        if (orientation == 0) {
            chainsSize = constraintLayout.horizontalChainsSize;
            chains = constraintLayout.horizontalChains;
            offset = 0;
        } else {
            chainsSize = constraintLayout.verticalChainsSize;
            chains = constraintLayout.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainsSize; chainIndex++) {
            ChainState chainState = chains[chainIndex];
            // The walk runs only while defined is false; the flag is set below either way, so a
            // repeated call on the same ChainState reuses the cached counts and links.
            if (!chainState.defined) {
                // First pass: walk the chain and collect its widgets, sizes and weights
                int chainOrientation = chainState.orientation;
                // chainOffset is twice the chain's own orientation, following the same R index
                // pattern as offset.
                int chainOffset = chainOrientation + chainOrientation;
                ConstraintWidget widget = chainState.first;
                ConstraintWidget previous = widget;
                boolean done = false;
                while (!done) {
                    chainState.widgetsCount++;
                    ConstraintWidget[] nextWidgets = widget.an;
                    int currentOrientation = chainState.orientation;
                    // Clearing an[] and am[] for this orientation before relinking drops any links
                    // left from an earlier walk.
                    nextWidgets[currentOrientation] = null;
                    widget.am[currentOrientation] = null;
                    // Only widgets whose ah is not 8 count as visible and add to totalSize;
                    // widgetsCount above counts every widget, so the two differ when some have ah
                    // 8.
                    if (widget.ah != 8) {
                        chainState.visibleWidgets++;
                        // The size from j() or h() is skipped when L returns 3, but both margins
                        // are still added to totalSize and totalMargins.
                        if (widget.L(currentOrientation) != 3) {
                            chainState.totalSize += chainState.orientation == 0 ? widget.j() : widget.h();
                        }
                        chainState.totalSize += widget.R[chainOffset].b();
                        chainState.totalSize += widget.R[chainOffset + 1].b();
                        chainState.totalMargins += widget.R[chainOffset].b();
                        chainState.totalMargins += widget.R[chainOffset + 1].b();
                        if (chainState.firstVisibleWidget == null) {
                            chainState.firstVisibleWidget = widget;
                        }
                        chainState.lastVisibleWidget = widget;
                        int[] behaviours = widget.aq;
                        int matchOrientation = chainState.orientation;
                        // Match widgets (aq 3 with u 0, 2 or 3) raise widgetsMatchCount and add
                        // positive weights to totalWeight; only u 0 or 3 enter
                        // weightedMatchConstraintWidgets, where a negative weight marks undefined
                        // and any other marks defined.
                        if (behaviours[matchOrientation] == 3) {
                            int matchDefault = widget.u[matchOrientation];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chainState.widgetsMatchCount++;
                                float weight = widget.al[matchOrientation];
                                if (weight > 0.0f) {
                                    chainState.totalWeight += weight;
                                }
                                if (widget.ah != 8 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0f) {
                                        chainState.hasUndefinedWeights = true;
                                    } else {
                                        chainState.hasDefinedWeights = true;
                                    }
                                    if (chainState.weightedMatchConstraintWidgets == null) {
                                        chainState.weightedMatchConstraintWidgets = new ArrayList<>();
                                    }
                                    chainState.weightedMatchConstraintWidgets.add(widget);
                                }
                                if (chainState.firstMatchConstraintWidget == null) {
                                    chainState.firstMatchConstraintWidget = widget;
                                }
                                // am[] links each match widget to the next match widget in walk
                                // order, while an[] below links every widget to its successor.
                                ConstraintWidget lastMatch = chainState.lastMatchConstraintWidget;
                                if (lastMatch != null) {
                                    lastMatch.am[chainState.orientation] = widget;
                                }
                                chainState.lastMatchConstraintWidget = widget;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.an[chainState.orientation] = widget;
                    }
                    // A neighbour counts only when the link is mutual: this widget's end anchor
                    // targets next, and next's begin anchor targets back here. A one-sided
                    // connection ends the chain, and widget then stays as the last one.
                    ConstraintAnchor nextTarget = widget.R[chainOffset + 1].e;
                    ConstraintWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.d_2;
                        ConstraintAnchor backTarget = next.R[chainOffset].e;
                        if (backTarget == null || backTarget.d_2 != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    done = next == null;
                    if (next == null) {
                        next = widget;
                    }
                    previous = widget;
                    widget = next;
                }
                // The outer margins come off totalSize, the begin margin of the first visible
                // widget and the end margin of the last, while totalMargins keeps all of them.
                // Example: three visible widgets of sizes 10, 20 and 30 with margin 4 on every
                // anchor give 60 + 24 - 8 = 76.
                ConstraintWidget firstVisibleWidget = chainState.firstVisibleWidget;
                if (firstVisibleWidget != null) {
                    chainState.totalSize -= firstVisibleWidget.R[chainOffset].b();
                }
                ConstraintWidget lastVisibleWidget = chainState.lastVisibleWidget;
                if (lastVisibleWidget != null) {
                    chainState.totalSize -= lastVisibleWidget.R[chainOffset + 1].b();
                }
                // In a horizontal RTL chain the head is the last widget; the head's aj or ak picks
                // the chain style below and its ae or af gives the packed bias.
                chainState.last = widget;
                if (chainState.orientation == 0 && chainState.isRtl) {
                    chainState.head = chainState.last;
                } else {
                    chainState.head = chainState.first;
                }
                // Mixed weights, some negative and some not, set hasComplexMatchWeights, which
                // changes how negative weights are handled in the weight rows below.
                chainState.hasComplexMatchWeights = chainState.hasDefinedWeights && chainState.hasUndefinedWeights;
            }
            chainState.defined = true;
            // Constraints are posted only for chains whose first widget is in widgets, or for
            // every chain when widgets is null; the cached walk above runs either way.
            if (widgets == null || widgets.contains(chainState.first)) {
                ConstraintWidget first = chainState.first;
                ConstraintWidget last = chainState.last;
                ConstraintWidget firstVisible = chainState.firstVisibleWidget;
                ConstraintWidget lastVisible = chainState.lastVisibleWidget;
                ConstraintWidget head = chainState.head;
                float totalWeights = chainState.totalWeight;
                int parentBehaviour = constraintLayout.aq[orientation];
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                // Chain style comes from the head: 0 is spread, 1 spread inside and 2 packed; any
                // other value sets none of the three flags.
                if (orientation == 0) {
                    int chainStyle = head.aj;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                } else {
                    int chainStyle = head.ak;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                }
                // This loop visits every widget, including those with ah 8, following the same
                // mutual links as the first pass rather than an[].
                ConstraintWidget widget = first;
                boolean done = false;
                while (!done) {
                    ConstraintAnchor begin = widget.R[offset];
                    // Strengths by case: a packed chain starts at 1 and rises to 8 for widgets
                    // other than first and firstVisible; other styles start at 4, or 5 for a
                    // widget with aq 3 and u 0. The first visible packed widget uses 5 when its T
                    // entry is true.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.b();
                    boolean isSpreadOnly = widget.aq[orientation] == 3 && widget.u[orientation] == 0;
                    ConstraintAnchor beginTarget = begin.e;
                    // For widgets after the first, margin adds the target anchor's own margin: a
                    // begin margin of 8 against a target margin of 4 gives 12.
                    if (beginTarget != null && widget != first) {
                        margin += beginTarget.b();
                    }
                    if (isChainPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    if (beginTarget != null) {
                        // The h relation uses strength 6 for the first visible widget and 8 for
                        // all others, before the n relation with the computed strength.
                        if (widget == firstVisible) {
                            linearSystem.h(begin.h, beginTarget.h, margin, 6);
                        } else {
                            linearSystem.h(begin.h, beginTarget.h, margin, 8);
                        }
                        if (isSpreadOnly && !isChainPacked) {
                            strength = 5;
                        }
                        int finalStrength = widget == firstVisible && isChainPacked && widget.T[orientation] ? 5 : strength;
                        linearSystem.n(begin.h, begin.e.h, margin, finalStrength);
                    }
                    // When the layout's aq for this axis is 2, each widget's begin gets an h
                    // relation to the layout's begin at strength 8, and visible widgets with aq 3
                    // also get an end-to-begin relation with zero margin at strength 5.
                    if (parentBehaviour == 2) {
                        if (widget.ah != 8 && widget.aq[orientation] == 3) {
                            ConstraintAnchor[] anchors = widget.R;
                            linearSystem.h(anchors[offset + 1].h, anchors[offset].h, 0, 5);
                        }
                        linearSystem.h(widget.R[offset].h, constraintLayout.R[offset].h, 0, 8);
                    }
                    ConstraintAnchor nextTarget = widget.R[offset + 1].e;
                    ConstraintWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.d_2;
                        ConstraintAnchor backTarget = next.R[offset].e;
                        if (backTarget == null || backTarget.d_2 != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    done = next == null;
                    if (next != null) {
                        widget = next;
                    }
                }
                // The last visible widget's end gets an i relation to the target of last's end
                // anchor at strength 6, with its margin negated; when that target is the layout, a
                // spread-only widget outside packed chains first gets an n relation at strength 5,
                // and a packed chain one at strength 4. Nothing is posted if last's end has no
                // target.
                if (lastVisible != null) {
                    ConstraintAnchor[] lastAnchors = last.R;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].e != null) {
                        ConstraintAnchor end = lastVisible.R[endIndex];
                        if (lastVisible.aq[orientation] == 3 && lastVisible.u[orientation] == 0 && !isChainPacked && end.e.d_2 == constraintLayout) {
                            linearSystem.n(end.h, end.e.h, -end.b(), 5);
                        } else if (isChainPacked && end.e.d_2 == constraintLayout) {
                            linearSystem.n(end.h, end.e.h, -end.b(), 4);
                        }
                        linearSystem.i(end.h, last.R[endIndex].e.h, -end.b(), 6);
                    }
                }
                if (parentBehaviour == 2) {
                    ConstraintAnchor[] rootAnchors = constraintLayout.R;
                    int endIndex = offset + 1;
                    linearSystem.h(rootAnchors[endIndex].h, last.R[endIndex].h, last.R[endIndex].b(), 8);
                }
                ArrayList weighted = chainState.weightedMatchConstraintWidgets;
                if (weighted != null) {
                    int size = weighted.size();
                    if (size > 1) {
                        // When every weighted widget has a negative weight, meaning undefined
                        // weights without complex ones, totalWeights becomes widgetsMatchCount and
                        // each such widget takes weight 1 below; three match widgets give a total
                        // of 3.
                        if (chainState.hasUndefinedWeights && !chainState.hasComplexMatchWeights) {
                            totalWeights = chainState.widgetsMatchCount;
                        }
                        ConstraintWidget previousMatch = null;
                        float previousWeight = 0.0f;
                        for (int matchIndex = 0; matchIndex < size; matchIndex++) {
                            ConstraintWidget match = (ConstraintWidget) weighted.get(matchIndex);
                            float weight = match.al[orientation];
                            // With mixed weights, a negative-weight widget only gets an n relation
                            // from end to begin at strength 4 and is skipped, so it never becomes
                            // previousMatch; weight 0 gets the same relation at strength 8 and is
                            // also not kept.
                            if (weight < 0.0f) {
                                if (chainState.hasComplexMatchWeights) {
                                    ConstraintAnchor[] anchors = match.R;
                                    linearSystem.n(anchors[offset + 1].h, anchors[offset].h, 0, 4);
                                    continue;
                                }
                                weight = 1.0f;
                            }
                            if (weight == 0.0f) {
                                ConstraintAnchor[] anchors = match.R;
                                linearSystem.n(anchors[offset + 1].h, anchors[offset].h, 0, 8);
                            } else {
                                // Each nonzero-weight widget after the first gets one row against
                                // the previous kept widget.
                                if (previousMatch != null) {
                                    ConstraintAnchor[] previousAnchors = previousMatch.R;
                                    SolverVariable previousBegin = previousAnchors[offset].h;
                                    SolverVariable previousEnd = previousAnchors[offset + 1].h;
                                    ConstraintAnchor[] currentAnchors = match.R;
                                    SolverVariable currentBegin = currentAnchors[offset].h;
                                    SolverVariable currentEnd = currentAnchors[offset + 1].h;
                                    ArrayRow row = linearSystem.a();
                                    row.b = 0.0f;
                                    // totalWeights cancels, so ratio is previousWeight / weight:
                                    // weights 2 then 1 give ratio 2, pairing previousBegin with 1,
                                    // previousEnd with -1, currentEnd with 2 and currentBegin with
                                    // -2. Equal weights, or totalWeights 0, use 1 and -1 for all
                                    // four.
                                    if (totalWeights != 0.0f && previousWeight != weight) {
                                        if (previousWeight == 0.0f) {
                                            row.e.g(previousBegin, 1.0f);
                                            row.e.g(previousEnd, -1.0f);
                                        } else if (weight == 0.0f) {
                                            row.e.g(currentBegin, 1.0f);
                                            row.e.g(currentEnd, -1.0f);
                                        } else {
                                            row.e.g(previousBegin, 1.0f);
                                            row.e.g(previousEnd, -1.0f);
                                            ArrayRowVariables arrayRowVariables = row.e;
                                            float ratio = (previousWeight / totalWeights) / (weight / totalWeights);
                                            arrayRowVariables.g(currentEnd, ratio);
                                            row.e.g(currentBegin, -ratio);
                                        }
                                    } else {
                                        row.e.g(previousBegin, 1.0f);
                                        row.e.g(previousEnd, -1.0f);
                                        row.e.g(currentEnd, 1.0f);
                                        row.e.g(currentBegin, -1.0f);
                                    }
                                    linearSystem.f(row);
                                }
                                previousWeight = weight;
                                previousMatch = match;
                            }
                        }
                    }
                }
                // A single visible widget or a packed chain gets one e relation across the chain:
                // the targets come from first's begin and last's end, read before end is swapped
                // to lastVisible, while the variables and margins come from the first and last
                // visible widgets, with the head's ae or af as the fourth argument.
                if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                    ConstraintAnchor begin = first.R[offset];
                    ConstraintAnchor end = last.R[offset + 1];
                    SolverVariable beginTarget = begin.e != null ? begin.e.h : null;
                    SolverVariable endTarget = end.e != null ? end.e.h : null;
                    ConstraintAnchor firstVisibleBegin = firstVisible.R[offset];
                    if (lastVisible != null) {
                        end = lastVisible.R[offset + 1];
                    }
                    if (beginTarget != null && endTarget != null) {
                        float bias = orientation == 0 ? head.ae : head.af;
                        int beginMargin = firstVisibleBegin.b();
                        int endMargin = end.b();
                        linearSystem.e(firstVisibleBegin.h, beginTarget, beginMargin, bias, endTarget, end.h, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisible != null) {
                    int matchCount = chainState.widgetsMatchCount;
                    boolean applyFixedEquality = matchCount > 0 && chainState.widgetsCount == matchCount;
                    ConstraintWidget previousVisible = firstVisible;
                    ConstraintWidget next;
                    for (ConstraintWidget current = previousVisible; current != null; current = next) {
                        // skip gone widgets
                        next = current.an[orientation];
                        while (next != null && next.ah == 8) {
                            next = next.an[orientation];
                        }
                        // A visible widget with no visible successor is processed only when it is
                        // lastVisible; its far side is then the target of the last widget's end
                        // anchor.
                        if (next != null || current == lastVisible) {
                            ConstraintAnchor beginAnchor = current.R[offset];
                            SolverVariable begin = beginAnchor.h;
                            SolverVariable beginTarget = beginAnchor.e != null ? beginAnchor.e.h : null;
                            if (previousVisible != current) {
                                beginTarget = previousVisible.R[offset + 1].h;
                            } else if (current == firstVisible) {
                                ConstraintAnchor firstTarget = first.R[offset].e;
                                beginTarget = firstTarget != null ? firstTarget.h : null;
                            }
                            int beginMargin = beginAnchor.b();
                            int endIndex = offset + 1;
                            int endMargin = current.R[endIndex].b();
                            ConstraintAnchor nextAnchor;
                            SolverVariable nextBegin;
                            if (next != null) {
                                nextAnchor = next.R[offset];
                                nextBegin = nextAnchor.h;
                            } else {
                                nextAnchor = last.R[endIndex].e;
                                nextBegin = nextAnchor != null ? nextAnchor.h : null;
                            }
                            SolverVariable end = current.R[endIndex].h;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.b();
                            }
                            // Inner sides add both neighbours' margins, but the first visible
                            // widget uses only its own begin margin and the last visible widget
                            // only its own end margin.
                            int totalBeginMargin = beginMargin + previousVisible.R[endIndex].b();
                            if (begin != null && beginTarget != null && nextBegin != null && end != null) {
                                linearSystem.e(begin, beginTarget, current == firstVisible ? firstVisible.R[offset].b() : totalBeginMargin, 0.5f, nextBegin, end, current == lastVisible ? lastVisible.R[endIndex].b() : endMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        if (current.ah != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isChainSpreadInside && firstVisible != null) {
                    int matchCount = chainState.widgetsMatchCount;
                    boolean applyFixedEquality = matchCount > 0 && chainState.widgetsCount == matchCount;
                    ConstraintWidget previousVisible = firstVisible;
                    ConstraintWidget current = previousVisible;
                    while (current != null) {
                        // skip gone widgets
                        ConstraintWidget next = current.an[orientation];
                        while (next != null && next.ah == 8) {
                            next = next.an[orientation];
                        }
                        ConstraintWidget visited = current;
                        if (current != firstVisible && current != lastVisible && next != null) {
                            // Setting next to null when it is lastVisible makes the widget before
                            // lastVisible use lastVisible's begin anchor and its own end variable,
                            // and it also ends the loop, since current takes that null.
                            if (next == lastVisible) {
                                next = null;
                            }
                            ConstraintAnchor beginAnchor = current.R[offset];
                            SolverVariable begin = beginAnchor.h;
                            int endIndex = offset + 1;
                            SolverVariable beginTarget = previousVisible.R[endIndex].h;
                            int beginMargin = beginAnchor.b();
                            int endMargin = current.R[endIndex].b();
                            ConstraintAnchor nextAnchor;
                            SolverVariable endTarget;
                            SolverVariable nextBegin;
                            if (next != null) {
                                nextAnchor = next.R[offset];
                                nextBegin = nextAnchor.h;
                                ConstraintAnchor nextTarget = nextAnchor.e;
                                endTarget = nextTarget != null ? nextTarget.h : null;
                            } else {
                                nextAnchor = lastVisible.R[offset];
                                nextBegin = nextAnchor != null ? nextAnchor.h : null;
                                endTarget = current.R[endIndex].h;
                            }
                            int totalEndMargin = nextAnchor != null ? endMargin + nextAnchor.b() : endMargin;
                            int totalBeginMargin = previousVisible.R[endIndex].b() + beginMargin;
                            // Strength is 8 when all widgets are match widgets, else 4.
                            int strength = applyFixedEquality ? 8 : 4;
                            if (begin != null && beginTarget != null && nextBegin != null && endTarget != null) {
                                linearSystem.e(begin, beginTarget, totalBeginMargin, 0.5f, nextBegin, endTarget, totalEndMargin, strength);
                            }
                        }
                        current = next;
                        if (visited.ah != 8) {
                            previousVisible = visited;
                        }
                    }
                    ConstraintAnchor firstBegin = firstVisible.R[offset];
                    ConstraintAnchor firstTarget = first.R[offset].e;
                    int endIndex = offset + 1;
                    ConstraintAnchor lastEnd = lastVisible.R[endIndex];
                    ConstraintAnchor lastTarget = last.R[endIndex].e;
                    // With more than one visible widget, the first visible begin and the last
                    // visible end each get an n relation to the chain's outer targets at strength
                    // 5, the end with its margin negated.
                    if (firstTarget != null) {
                        if (firstVisible != lastVisible) {
                            linearSystem.n(firstBegin.h, firstTarget.h, firstBegin.b(), 5);
                        } else if (lastTarget != null) {
                            linearSystem.e(firstBegin.h, firstTarget.h, firstBegin.b(), 0.5f, lastEnd.h, lastTarget.h, lastEnd.b(), 5);
                        }
                    }
                    if (lastTarget != null && firstVisible != lastVisible) {
                        linearSystem.n(lastEnd.h, lastTarget.h, -lastEnd.b(), 5);
                    }
                }
                // Both spread styles then get one e relation from the first visible begin's target
                // to the end target at strength 5, with 0.5 as the fourth argument; the end target
                // is the last widget's end target when last is not lastVisible, else the last
                // visible widget's own.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    ConstraintAnchor[] firstAnchors = firstVisible.R;
                    ConstraintAnchor begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    int endIndex = offset + 1;
                    ConstraintAnchor end = lastVisible.R[endIndex];
                    SolverVariable beginTarget = begin.e != null ? begin.e.h : null;
                    SolverVariable lastVisibleTarget = end.e != null ? end.e.h : null;
                    SolverVariable endTarget = null;
                    if (last != lastVisible) {
                        ConstraintAnchor lastTarget = last.R[endIndex].e;
                        if (lastTarget != null) {
                            endTarget = lastTarget.h;
                        }
                    } else {
                        endTarget = lastVisibleTarget;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstAnchors[endIndex];
                    }
                    if (beginTarget != null && endTarget != null) {
                        int beginMargin = begin.b();
                        int endMargin = lastVisible.R[endIndex].b();
                        linearSystem.e(begin.h, beginTarget, beginMargin, 0.5f, endTarget, end.h, endMargin, 5);
                    }
                }
            }
        }
    }
}
