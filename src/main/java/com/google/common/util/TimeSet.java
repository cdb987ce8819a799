package com.google.common.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadableInterval;

/**
 * Represents a collection of {@link Interval}s that is guaranteed to contain no
 * overlapping intervals.
 *
 * Throughout the documentation and API of this class, the term "intersection" is
 * used in the usual mathematical sense of the term. I.e., the intersection of
 * two sets is the subset of points contained in both sets, and this intersection
 * can be empty.
 *
 * "Overlap" is used as the Joda Time term.
 *
 */
public final class TimeSet implements Iterable<Interval>, Serializable {
	/**
	 * These intervals never overlap, and adjacent ones may be kept merged by addInterval. The set
	 * is ordered by end, then by later start first.
	 */
	private SortedSet<Interval> intervals;

	/**
	 * Empty constructor.
	 */
	public TimeSet() {
		// ByEndComparator treats intervals as equal only when both start and end match, so
		// ordering by end alone does not collapse intervals.
		this.intervals = new TreeSet<Interval>(ByEndComparator.INSTANCE);
	}

	/**
	 * Copy constructor.
	 */
	public TimeSet(TimeSet another) {
		// Passing the SortedSet to TreeSet keeps its comparator. Any other collection type would
		// fall back to Interval's natural ordering.
		this.intervals = new TreeSet<Interval>(another.intervals);
    }

	/**
   * Please consult {@link #addInterval(ReadableInterval)} for details on how non
   * unique elements are handled.
   */
  public TimeSet(Iterable<Interval> intervals) {
		this();
		for (Interval interval : intervals) {
			this.addInterval(interval);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof TimeSet) {
			TimeSet otherTimeSet = (TimeSet) other;
			return this.intervals.equals(otherTimeSet.intervals);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return this.intervals.hashCode();
	}

	/**
	 * @return true if the TimeSet is empty (i.e. contains no time).
	 */
	public boolean isEmpty() {
		return this.intervals.isEmpty();
	}

	/**
	 * @return true if this TimeSet contains the given time.
	 */
	public boolean contains(ReadableInstant time) {
		// A zero-length interval at the instant sorts at or before every interval ending at that
		// instant. tailSet(...).first() is therefore the earliest interval that could contain it.
		Interval instantAsInterval = new Interval(time, time);
		// If the first interval that ends on OR AFTER the instance doesn't contain it, return false
		SortedSet<Interval> intervalsOnOrAfterInstant = intervals.tailSet(instantAsInterval);
		// Joda intervals are half-open, so an interval that ends exactly at the instant does not
		// contain it.
		return !intervalsOnOrAfterInstant.isEmpty()
				&& intervalsOnOrAfterInstant.first().contains(time);
	}

	private boolean isZeroLength(ReadableInterval interval) {
		return interval.toDuration().equals(Duration.ZERO);
	}

	/**
	 * Returns true if the supplied interval is fully contained within one of the
	 * intervals of this TimeSet.
	 *
	 * Please note that it is illegal to call this method with an interval of zero duration.
	 */
	public boolean contains(ReadableInterval interval) {
		// Zero-length intervals are rejected here and in every mutator. They could not be stored
		// without breaking the ordering invariant.
		Preconditions.checkArgument(!isZeroLength(interval));
		// If the first interval that ends after the supplied interval's start doesn't contain it, then
		// false.
		SortedSet<Interval> endingOnOrAfter = intervals.tailSet(interval.toInterval());
		// Because the intervals are disjoint, only the first interval ending on or after the
		// query's end could contain it.
		return !endingOnOrAfter.isEmpty()
				&& endingOnOrAfter.first().contains(interval);
	}

	/**
	 * Returns true if the given interval intersects with the Intervals in this TimeSet.
	 */
	public boolean intersects(ReadableInterval inputInterval) {
	  Preconditions.checkArgument(!isZeroLength(inputInterval));
	  // Check that the first interval that starts after the input interval doesn't overlap.
		// Any interval that originates after this span of input will not overlap.
		// Build a temporary interval that contains only the start time.
	  Interval startTimeZeroLengthInterval = new Interval(inputInterval.getStart(), inputInterval.getStart());
    SortedSet< Interval> endingAfterInputIncluding = intervals.tailSet(startTimeZeroLengthInterval);
    Iterator<Interval> iter = endingAfterInputIncluding.iterator();
    while (iter.hasNext()) {
      Interval next = iter.next();
      // Overlap here excludes intervals that merely touch, for example [1,2) and [2,3).
      if (next.overlaps(inputInterval)) {
        return true;
      }
      // Intervals are disjoint and sorted by end, so once one starts after the input ends, none of
      // the later ones can overlap.
      if (next.getStart().isAfter(inputInterval.getEnd())) {
        return false;
      }
    }
    return false;
  }

	/**
	 * Returns true if the supplied TimeSet is implied by this TimeSet. That is, full containment
	 * of the supplied TimeSet's span by this.
	 */
	public boolean contains(TimeSet another) {
		// This TimeSet contains another exactly when intersecting with it leaves it unchanged.
		// That depends on intersect producing the same merged intervals.
		return this.intersect(another).equals(another);
	}

	/**
	 * Returns an iterator on the disjoint sets of intervals that make up the
	 * TimeSet, ordered by end date (ascending).
	 */
	public Iterator<Interval> iterator() {
		return this.intervals.iterator();
	}

  /**
   * When adding an Intervals, we have three cases:
   * <ol>
   * <li>The new interval <b>doesn't overlap</b> with existing intervals in the set.
   * In that case, it directly gets added as a new Interval in the set.
   *
   * <li>The new interval is <b>fully contained in another interval</b> of the set.
   * In that case, the TimeSet is left unchanged: the fully contained interval is
   * considered to be a duplicate of the existing interval, and is thus dropped.
   *
   * <li>The new interval is <b>not fully contained in any other interval</b>, yet
   * <b>it does overlap with at least one existing interval(s)</b>. In that case,
   * we build the minimum {@link Interval} that fully contains the supplied {@code interval}
   * and all intervals this new interval overlaps with (the supplied interval is thus
   * "absorbed" by those preexisting intervals). We thus remove all the other
   * intervals this new interval overlaps with, and re-add the "absorbed" interval to
   * the set.
   * </ol>
   *
   * Note: the {@link SortedSet} used here is a {@link TreeSet} ordered by
   * {@link ByEndComparator} rather than by the natural ordering of {@link Interval}.
   */
  public TimeSet addInterval(ReadableInterval inputInterval) {
    Preconditions.checkArgument(!isZeroLength(inputInterval));
    Interval newInterval = inputInterval.toInterval();
    // We need to build a temporary interval that contains only the start time to do this search.
    Interval startTimeZeroLengthInterval = new Interval(inputInterval.getStart(), inputInterval.getStart());
    // Any interval ending before the input's start cannot overlap or touch it, so the scan starts
    // at the first interval ending on or after that start.
    SortedSet< Interval> endingAfterInputIncluding = intervals.tailSet(startTimeZeroLengthInterval);
    Iterator<Interval> potentiallyOverlappingInterIter = endingAfterInputIncluding.iterator();

    // Start with the lowest interval whose end is on or after the input's start.
    while (potentiallyOverlappingInterIter.hasNext()) {
      Interval possibleOverlap = potentiallyOverlappingInterIter.next();
       // If there is no overlap between the end of the previous interval and our input's start
       // date, there is no other overlap since along the ordering the input will overlap one
       // contiguous set of elements of the TimeSet, if any.
      Interval merged = JodaDateUtil.merge(newInterval, possibleOverlap);
      if (merged == null) {
        break;
      }
      newInterval = merged;
      // Removing through the iterator keeps the tailSet view in sync. The merged interval is added
      // only after the loop, so it is never compared with itself.
      potentiallyOverlappingInterIter.remove();
    }
    intervals.add(newInterval);
    return this;
  }

	/**
	 * When removing a Interval, we have four cases:
	 * <ol>
	 * <li> The interval to remove <b>doesn't overlap</b> with intervals from
	 * the set: we therefore do not do anything since the interval to remove does
	 * not belong to the set of intervals.
	 *
	 * <li> The interval we want to remove <b>partially overlaps</b> with other
	 * intervals of the set. In that case we remove the overlapping parts from
	 * those intervals and add the resulting {@link Interval}s to the set.
	 *
	 * <li> The interval we want to remove <b>coincides exactly</b> with an
	 * interval from the set: we remove that interval from the set.
	 *
	 * <li> The interval to remove is <b>fully contained in another interval</b>
	 * of the set. In that case, that interval is replaced by the parts of it
	 * before and after the removed interval.
	 */
	public TimeSet removeInterval(ReadableInterval deleteMe) {
		Preconditions.checkArgument(!isZeroLength(deleteMe));
		Interval removeMe = deleteMe.toInterval();

		// At most two pieces remain: one part before the removed span and one after.
		List<Interval> addThese = new ArrayList<Interval>(2);

		Interval startTimeZeroLengthInterval = new Interval(deleteMe.getStart(), deleteMe.getStart());
		SortedSet<Interval> endingDuringOrAfterNewInterval = intervals.tailSet(startTimeZeroLengthInterval);
		Iterator<Interval> potentiallyOverlappingInterIter = endingDuringOrAfterNewInterval.iterator();
		while (potentiallyOverlappingInterIter.hasNext()) {
			Interval possibleOverlap = potentiallyOverlappingInterIter.next();
			// An interval that only ends at the removed span's start is skipped. Otherwise the first
			// interval that does not overlap ends the scan, for the same ordering reason as in
			// addInterval.
			if (!removeMe.overlaps(possibleOverlap)) {
				if (possibleOverlap.getEnd().isEqual(removeMe.getStart())) {
					continue;
				}
				break;
			}
			potentiallyOverlappingInterIter.remove();
			// There is overlap, fix the extra parts, if any, and add it back to the set
			if (possibleOverlap.getStart().isBefore(removeMe.getStart())) {
				Interval before = new Interval(possibleOverlap.getStart(), removeMe.getStart());
				addThese.add(before);
			}
			if (possibleOverlap.getEnd().isAfter(removeMe.getEnd())) {
				Interval after = new Interval(removeMe.getEnd(), possibleOverlap.getEnd());
				addThese.add(after);
			}
		}
		// We add all available left over intervals at the end
		for (Interval addMe : addThese) {
			intervals.add(addMe);
		}
		return this;
	}

	/**
	 * @return a new {@link TimeSet} instance being the union of {@code this} with
	 * {@code another}.
	 */
	public TimeSet union(TimeSet another) {
		TimeSet newTimeSet = new TimeSet(this);
		for (Interval i : another) {
			newTimeSet = newTimeSet.addInterval(i);
		}
		return newTimeSet;
	}

	/**
	 * The following algorithm computes the intersection:
	 *
	 * <ol>
	 * <li> Let:
	 *   <ul>
	 *     <li> iter1 be an iterator over this TimeSet's Interval elements
	 *     <li> iter2 be an iterator over other TimeSet's Interval elements
	 *     <li> interval1_i be the i_th element of iter1
	 *     <li> interval2_j be the j_th element of iter2
	 *     <li> StartDate(I) and EndDate(I) be respectively the start and the end date of the interval I
	 *   </ul>
	 * <li> Start with
	 *   <ul>
	 *     <li> i = 1, j = 1
	 *     <li> new TimeSet = empty
	 *   </ul>
	 * <li> Loop while the iterator to advance has more elements:
	 *   <ul>
	 *     <li> If (interval1_i overlaps interval2_j)
	 *       <ul>
	 *         <li> NEW TIMESET += [MAX (StartDate(interval1_i), StartDate(interval2_j)),
	 *                              MIN (EndDate(interval1_i), EndDate(interval2_j))]
	 *       </ul>
	 *     <li> If (EndDate(interval1_i) < EndDate(interval2_j))
	 *       <ul>
	 *         <li> i++;
	 *       </ul>
	 *     <li> Else
	 *       <ul>
	 *         <li> j++
	 *       </ul>
	 *   </ul>
	 *
	 * @return a new TimeSet instance being the intersection of {@code this} with
	 * {@code another}.
	 */
	public TimeSet intersect(TimeSet another) {
		TimeSet newTimeSet = new TimeSet();
		// An empty operand gives an empty result. This also protects the unconditional next()
		// calls below.
		if (this.intervals.isEmpty() || another.intervals.isEmpty()) {
      return newTimeSet;
    }
    Iterator<Interval> iter1 = iterator();
		Iterator<Interval> iter2 = another.iterator();
		Interval interval1 = iter1.next();
		Interval interval2 = iter2.next();
		while (true) {
		  // This test performs the "intersection exists" part referred to in the
		  // documentation of the method.
		  if (interval1.overlaps(interval2)) {
		    // The overlaps of disjoint, sorted inputs are themselves disjoint, so they are added
		    // directly without merging.
		    newTimeSet.intervals.add(interval1.overlap(interval2));
		  }
		  // The iterator whose current interval ends first is advanced, because that interval
		  // cannot meet anything later in the other set.
		  if (interval1.getEnd().isBefore(interval2.getEnd())) {
		    // There are other coordinates in iter1, either a new intersection exists
		    // or there are no remaining intersection to be built.
		    if (iter1.hasNext()) {
		      interval1 = iter1.next();
		      continue;
		    }
		  } else {
		    // Same thing as the previous case, but for iter2
        if (iter2.hasNext()) {
          interval2 = iter2.next();
          continue;
        }
      }
		  // There is no new intersection that can be built, return this TimeSet instance.
		  return newTimeSet;
		}
	}

	/**
	 * This calculates the set-theoretic (non-symmetrical) difference between this TimeSet
	 * and the argument.
	 *
	 * @return a new TimeSet instance being {@code this} minus {@code another}.
	 */
	public TimeSet difference(TimeSet another) {
		TimeSet newTimeSet = new TimeSet(this);
		for (Interval anotherInterval : another.intervals) {
			// Each removal acts on the copy, so this TimeSet is never changed.
			newTimeSet = newTimeSet.removeInterval(anotherInterval);
		}
		return newTimeSet;
	}

	@Override
	public String toString() {
		return intervals.toString();
	}

	/**
	 * Ordering of intervals by increasing order of their end date.  Intervals themselves are treated as
	 * equal if they have the same start date AND if they have the same end date, and unequal otherwise.
	 */
	private static enum ByEndComparator implements Comparator<Interval> {
	  INSTANCE;
	  public int compare(Interval i1, Interval i2) {
      // Two intervals with the same end and start compare equal, which is how TreeSet spots
      // duplicates.
      return ComparisonChain.start()
          .compare(i1.getEnd(), i2.getEnd())
          // For equal ends, the interval with the later start comes first.
          .compare(i2.getStart(), i1.getStart())
          .result();
    }
	}
}
