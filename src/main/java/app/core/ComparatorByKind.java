/*
 * A single Comparator whose compare method switches on the mode fixed at construction, and each
 * mode casts both arguments to one type and orders them by that type's fields. Several modes sort
 * in descending order by reading object1 before object0. Mode 9 builds further instances with
 * modes 12 and 13 to pick the greatest Track in each list before comparing. Arguments of any other
 * type fail the cast with ClassCastException.
 */
package app.core;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A comparator whose ordering is chosen by the kind passed to the constructor.
 */
public final class ComparatorByKind implements Comparator {

	/**
	 * Values 0 to 27 each have their own branch, and any other value falls to the default branch.
	 */
	public final int mode;

	public ComparatorByKind(final int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(final Object object0, final Object object1) {
		// Branches with tie-breakers reuse this variable by assigning it inside their conditions.
		var comparison = 0;
		return switch (this.mode) {

			// Integers with more set bits sort first: compare(7, 8) gives bitCount(8) -
			// bitCount(7) = 1 - 3 = -2, so 7 precedes 8.
			case 0 -> Integer.bitCount((Integer) object1) - Integer.bitCount((Integer) object0);

			// Sorts by descending rank, because the arguments are swapped.
			case 1 -> Integer.compare(((Rank) object1).rank, ((Rank) object0).rank);

			case 2 -> {
				final var key0 = (SortKey) object0;
				final var key1 = (SortKey) object1;
				// Sorts by ascending priority, and the key decides ties.
				if ((comparison = Integer.compare(key0.priority, key1.priority)) == 0) {
					comparison = key0.key.compareTo(key1.key);
				}
				yield comparison;
			}
			case 3 -> Integer.compare(((Slot) object1).index, ((Slot) object0).index);

			// The most recently modified file comes first.
			case 4 -> Long.compare(((File) object1).lastModified(),
					((File) object0).lastModified());

			case 5 -> ((File) object1).getName().compareTo(((File) object0).getName());

			case 6 -> {
				// Only the first Limits.PREFIX_LENGTH characters are compared, and a shorter name
				// makes substring throw StringIndexOutOfBoundsException.
				final var w0 = ((File) object0).getName().substring(0, Limits.PREFIX_LENGTH);
				final var w1 = ((File) object1).getName().substring(0, Limits.PREFIX_LENGTH);
				yield w0.compareTo(w1);
			}

			// -1 sorts before every other status
			case 7 -> {
				final var status0 = (Integer) object0;
				final var status1 = (Integer) object1;
				// -1 is handled before subtracting. For example, (-1, 5) gives -1, (5, -1) gives
				// 1, and (3, 5) gives 3 - 5 = -2.
				yield status0.intValue() == -1
						? status1.intValue() == -1 ? 0 : -1
						: status1.intValue() == -1 ? 1 : status0.intValue() - status1.intValue();
			}

			// Each list is represented by the Column at index 0, so the lists must not be empty.
			case 8 -> Integer.compare(((Column) ((List) object0).get(0)).position,
					((Column) ((List) object1).get(0)).position);

			case 9 -> {
				final var tracks0 = (List) object0;
				final var tracks1 = (List) object1;
				// Compares the best Track of each list under mode 12, then the list sizes, then
				// the best Track under mode 13 using a mode-13 comparator. Collections.max throws
				// NoSuchElementException on an empty list.
				yield ChainStates.of(Track.compare((Track) Collections.max(tracks0, new ComparatorByKind(12)),
								(Track) Collections.max(tracks1, new ComparatorByKind(12))))
						.order(tracks0.size(), tracks1.size())
						.pick((Track) Collections.max(tracks0, new ComparatorByKind(13)),
								(Track) Collections.max(tracks1, new ComparatorByKind(13)), new ComparatorByKind(13))
						.result();
			}

			// Uses the natural-order maximum of each list, then lets the first Rankable compare
			// itself to the second.
			case 10 -> ((Rankable) Collections.max((List) object0))
					.compare((Rankable) Collections.max((List) object1));

			case 11 -> ((Keyed) ((List) object0).get(0))
					.compare((Keyed) ((List) object1).get(0));

			case 12 -> Track.compare((Track) object0, (Track) object1);

			case 13 -> {
				final var track0 = (Track) object0;
				final var track1 = (Track) object1;
				final var index = track0.group;
				Order order;
				// The direction comes from track0 alone: forward only when it is both primary and
				// enabled, otherwise reversed.
				if (track0.primary && track0.enabled) {
					order = DefaultOrder.INSTANCE;
				}
				else {
					order = DefaultOrder.INSTANCE.reverse();
				}
				Chain chain = Chain.START.compare(track0.flag, track1.flag)
						.pick(track0.left, track1.left, order);
				// The extra values take part only when track0 is both extended and hasExtra.
				if (track0.extended && track0.hasExtra) {
					chain = chain.order(track0.extra, track1.extra);
				}
				chain = chain.compare(track0.position, track1.position).pick(index, track1.group, order);
				yield chain.result();
			}
			case 14 -> {
				final var item0 = (AppItem) object0;
				final var item1 = (AppItem) object1;
				if ((comparison = Comparisons.compare(item0.sortIndex, item1.sortIndex)) == 0) {
					// On equal sortIndex, pinned items come first, because the arguments are
					// swapped.
					comparison = Boolean.compare(item1.pinned, item0.pinned);
				}
				yield comparison;
			}

			case 15 -> {
				final var b0 = (byte[]) object0;
				final var b1 = (byte[]) object1;
				// Shorter arrays sort first. Equal lengths compare signed bytes in turn, so (byte)
				// -1 sorts before 1.
				if ((comparison = b0.length - b1.length) != 0) {
					yield comparison;
				}
				for (var i = 0; i < b0.length; i++) {
					if ((comparison = b0[i] - b1[i]) != 0) {
						yield comparison;
					}
				}
				yield 0;
			}

			case 16 -> Comparisons.compare(((Versioned) object0).order, ((Versioned) object1).order);

			case 17 -> {
				final var e0 = (PageCacheEntry) object0;
				final var e1 = (PageCacheEntry) object1;
				int cmp;
				// Higher sortIndex comes first.
				if ((cmp = e1.sortIndex - e0.sortIndex) == 0) {
					final LinkedHashMap positions = PageCacheEntry.positions;
					final var position0 = (Integer) positions.get(e0.mode.name);
					final var position1 = (Integer) positions.get(e1.mode.name);
					// Mode names missing from the shared positions map count as Integer.MAX_VALUE
					// and sort last. Later ties go to unpinned before pinned, then larger size,
					// then icon name, then descending serial number.
					if ((cmp = (position0 != null ? position0.intValue() : Integer.MAX_VALUE)
									- (position1 != null ? position1.intValue() : Integer.MAX_VALUE)) == 0
							&& (cmp = Boolean.compare(e0 instanceof AppItem pinned0 && pinned0.pinned, e1 instanceof AppItem pinned1 &&
									pinned1.pinned)) == 0
							&& (cmp = Comparisons.compare(e1 instanceof AppItem size1 ? size1.size() : 0,
									e0 instanceof AppItem size0 ? size0.size() : 0)) == 0
							&& (cmp = e0.icon.name().compareTo(e1.icon.name())) == 0) {
						cmp = e1.serial.number - e0.serial.number;
					}
				}
				yield cmp;
			}

			case 18 -> {
				final var g0 = (PageCacheEntry) object0;
				final var g1 = (PageCacheEntry) object1;
				// When primary gives no order, the shared PageCacheEntry.comparator decides.
				if ((comparison = g0.primary.order(g1.primary)) == 0) {
					comparison = PageCacheEntry.comparator.compare(g0, g1);
				}
				yield comparison;
			}

			case 19 -> {
				final var g0 = (PageCacheEntry) object0;
				final var g1 = (PageCacheEntry) object1;
				if ((comparison = g0.primary.order(g1.primary)) == 0
						&& (comparison = g0.icon.name().compareTo(g1.icon.name())) == 0) {
					comparison = g1.serial.number - g0.serial.number;
				}
				yield comparison;
			}

			case 20 -> ((PageCacheEntry) object0).serial.number - ((PageCacheEntry) object1).serial.number;
			case 21 -> {
				final Span span0 = (MarkedSpan) object0;
				final Span span1 = (MarkedSpan) object1;
				// Shorter spans sort first: [2,5) has length 3 and precedes [0,10), which has
				// length 10.
				yield span0.end - span0.start - (span1.end - span1.start);
			}

			case 22 -> {
				final var m0 = (Measure) object0;
				final var m1 = (Measure) object1;
				final var f0 = m0.frame.bounds.width;
				final var f1 = m1.frame.bounds.width;
				// Wider frames sort after narrower ones, and equal widths fall back to value().
				yield f0 == f1
						? Comparisons.compare(m0.value(), m1.value())
						: Float.compare(f0, f1);
			}

			case 23 -> {
				final var time0 = (Stamp) object0;
				final var time1 = (Stamp) object1;
				final long position0, position1;
				// Equal positions defer to time0.order. Otherwise the larger position gives 1.
				yield (position0 = time0.position) - (position1 = time1.position) == 0 ? time0.order(time1) : position0 >= position1
						? 1
						: -1;
			}

			case 24 -> {
				final var v0 = (Version) object0;
				final var v1 = (Version) object1;
				final int major0, major1, minor0, minor1;
				// With equal majors, the higher minor sorts first. Otherwise the larger major
				// gives 1.
				yield Integer.compare(major0 = v0.major, major1 = v1.major) == 0 && Integer.compare(major1, major0) == 0
						? Integer.compare(minor1 = v1.minor, minor0 = v0.minor)
						: major0 >= major1 ? 1 : -1;
			}

			case 25 -> ((Label) object0).text.compareTo(((Label) object1).text);
			case 26 -> ((Weighted) object0).weight - ((Weighted) object1).weight;

			case 27 -> Float.compare(((Weighted) object0).ratio, ((Weighted) object1).ratio);
			// Descending by index.
			default -> ((Indexed) object1).index - ((Indexed) object0).index;
		};
	}

}
