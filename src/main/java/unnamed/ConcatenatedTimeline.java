/*
 * Joins several child timelines into one. The constructor stores running sums of window and period
 * counts per child and maps each child uid to its position. Every index lookup finds the owning
 * child in those prefix arrays, calls it with a child-local index and shifts the answer back to
 * global numbering. Period uids are Pair(childUid, childPeriodUid), which getIndexOfPeriod and
 * getPeriodByUid split apart again. Window navigation walks children in natural or shuffle order,
 * skips empty children and wraps around only for repeat mode 2.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends Request
{
	public static final int serialVersion = 0;
	public final ShuffleOrder shuffleOrder;
	public final int childCount;
	public final Request[] timelines;
	/**
	 * Holds the global index of each child's first period as a running sum: children with 2, 0 and
	 * 3 periods give {0, 2, 2}.
	 */
	public final int[] firstPeriodIndexByChild;
	/**
	 * Holds the same running sums over window counts, so an empty child shares its start with the
	 * next child.
	 */
	public final int[] firstWindowIndexByChild;
	public final Object[] uids;
	/**
	 * Maps each child uid to the child's position. If two children share a uid, the later put
	 * wins.
	 */
	public final HashMap childIndexByUid;
	public final int totalWindowCount;
	public final int totalPeriodCount;

	public ConcatenatedTimeline( Request[] timelines, Object[] uids, ShuffleOrder shuffleOrder )
	{
		this.shuffleOrder = shuffleOrder;
		// Navigation takes the child count from the shuffle order, while the arrays are sized by
		// timelines.length, so the shuffle order must hold one entry per child.
		this.childCount = shuffleOrder.shuffled.length;
		int length = timelines.length;
		this.timelines = timelines;
		this.firstPeriodIndexByChild = new int[length];
		this.firstWindowIndexByChild = new int[length];
		this.uids = uids;
		this.childIndexByUid = new HashMap<>();
		int windowCount = 0;
		int periodCount = 0;
		int childIndex = 0;
		for( Request timeline : timelines )
		{
			this.timelines[childIndex] = timeline;
			firstWindowIndexByChild[childIndex] = windowCount;
			firstPeriodIndexByChild[childIndex] = periodCount;
			windowCount += timeline.getWindowCount();
			periodCount += this.timelines[childIndex].getPeriodCount();
			childIndexByUid.put( uids[childIndex], childIndex );
			childIndex++;
		}
		this.totalWindowCount = windowCount;
		this.totalPeriodCount = periodCount;
	}
	@Override
	public final int getFirstWindowIndex( boolean shuffle )
	{
		// With no children there is no first window, so the method returns -1.
		if( this.childCount != 0 )
		{
			int index = 0;
			// In shuffle mode the search starts at the first child of the shuffle order; otherwise
			// it starts at child 0.
			if( shuffle )
			{
				int[] shuffled = this.shuffleOrder.shuffled;
				if( shuffled.length > 0 ) index = shuffled[0];
				else index = -1;
			}
			do
			{
				Request[] timelines = this.timelines;
				if( !timelines[index].isEmpty() )
				{
					int firstWindow = this.firstWindowIndexByChild[index];
					return timelines[index].getFirstWindowIndex( shuffle ) + firstWindow;
				}
				// Empty children are skipped. A -1 from getNextChildIndex means every remaining
				// child was empty.
				index = getNextChildIndex( index, shuffle );
			}
			while( index != -1 );
		}
		return -1;
	}
	@Override
	public final int getIndexOfPeriod( Object obj )
	{
		// Returns -1 for a uid that is not a Pair, for an unknown child uid, and for a period the
		// child does not know.
		if( obj instanceof Pair )
		{
			Pair pair = (Pair) obj;
			Object first = pair.first;
			Object second = pair.second;
			Integer childIndexValue = (Integer) this.childIndexByUid.get( first );
			int childIndex;
			if( childIndexValue == null )
			{
				childIndex = -1;
			}
			else
			{
				childIndex = childIndexValue;
			}
			if( childIndex != -1 )
			{
				int periodIndex = this.timelines[childIndex].getIndexOfPeriod( second );
				if( periodIndex != -1 )
				{
					return this.firstPeriodIndexByChild[childIndex] + periodIndex;
				}
			}
		}
		return -1;
	}
	@Override
	public final int getLastWindowIndex( boolean shuffle )
	{
		int index = this.childCount;
		if( index != 0 )
		{
			if( shuffle )
			{
				int[] shuffled = this.shuffleOrder.shuffled;
				if( shuffled.length > 0 ) index = shuffled[shuffled.length - 1];
				else index = -1;
			}
			else
			{
				// In natural order the search starts at the last child, childCount - 1.
				index--;
			}
			do
			{
				Request[] timelines = this.timelines;
				if( !timelines[index].isEmpty() )
				{
					int firstWindow = this.firstWindowIndexByChild[index];
					return timelines[index].getLastWindowIndex( shuffle ) + firstWindow;
				}
				index = getPreviousChildIndex( index, shuffle );
			}
			while( index != -1 );
		}
		return -1;
	}
	@Override
	public final int getNextWindowIndex( int windowIndex, int repeatMode, boolean shuffle )
	{
		int[] firstWindowIndexByChild = this.firstWindowIndexByChild;
		// The floor search finds the child whose window range holds windowIndex. Starts of {0, 2,
		// 2} and window 3 give the third child, local window 1.
		int childIndex = Util.binarySearchFloor( firstWindowIndexByChild, windowIndex + 1, false, false );
		int firstWindow = firstWindowIndexByChild[childIndex];
		Request[] timelines = this.timelines;
		// Inside a child, repeat mode 2 is treated as 0; wrapping happens across children below
		int nextInChild = timelines[childIndex].getNextWindowIndex( windowIndex - firstWindow, repeatMode != 2 ? repeatMode : 0, shuffle );
		if( nextInChild != -1 )
		{
			return firstWindow + nextInChild;
		}
		int next;
		// The empty loop body steps past empty children until it reaches one with windows or runs
		// off the end.
		for( next = getNextChildIndex( childIndex, shuffle ); next != -1 && timelines[next].isEmpty(); next = getNextChildIndex( next, shuffle ) )
		{
		}
		if( next != -1 )
		{
			int nextFirstWindow = firstWindowIndexByChild[next];
			return timelines[next].getFirstWindowIndex( shuffle ) + nextFirstWindow;
		}
		// Only repeat mode 2 wraps to the overall first window; any other mode stops at -1.
		if( repeatMode == 2 )
		{
			return getFirstWindowIndex( shuffle );
		}
		return -1;
	}
	@Override
	public final Period getPeriod( int periodIndex, Period period, boolean setIds )
	{
		int[] firstPeriodIndexByChild = this.firstPeriodIndexByChild;
		int childIndex = Util.binarySearchFloor( firstPeriodIndexByChild, periodIndex + 1, false, false );
		int firstWindow = this.firstWindowIndexByChild[childIndex];
		int firstPeriod = firstPeriodIndexByChild[childIndex];
		this.timelines[childIndex].getPeriod( periodIndex - firstPeriod, period, setIds );
		// The child reports its own window index, so it is moved into global numbering.
		period.windowIndex += firstWindow;
		if( setIds )
		{
			Object childUid = this.uids[childIndex];
			Object periodUid = period.uid;
			// Throws NullPointerException if the child left the period uid null, before that uid
			// would be wrapped.
			periodUid.getClass();
			period.uid = Pair.create( childUid, periodUid );
		}
		return period;
	}
	@Override
	public final Period getPeriodByUid( Object obj, Period period )
	{
		// Requires a Pair whose first element is a known child uid. An unknown uid leaves
		// childIndex at -1, and the array read then throws.
		Pair pair = (Pair) obj;
		Object first = pair.first;
		Object second = pair.second;
		Integer childIndexValue = (Integer) this.childIndexByUid.get( first );
		int childIndex;
		if( childIndexValue == null )
		{
			childIndex = -1;
		}
		else
		{
			childIndex = childIndexValue;
		}
		int firstWindow = this.firstWindowIndexByChild[childIndex];
		this.timelines[childIndex].getPeriodByUid( second, period );
		period.windowIndex += firstWindow;
		// Keeps the caller's composite uid rather than the child's inner uid.
		period.uid = obj;
		return period;
	}
	@Override
	public final int getPeriodCount()
	{
		return this.totalPeriodCount;
	}
	@Override
	public final int getPreviousWindowIndex( int windowIndex, int repeatMode, boolean shuffle )
	{
		int[] firstWindowIndexByChild = this.firstWindowIndexByChild;
		int childIndex = Util.binarySearchFloor( firstWindowIndexByChild, windowIndex + 1, false, false );
		int firstWindow = firstWindowIndexByChild[childIndex];
		Request[] timelines = this.timelines;
		// Repeat mode 2 is passed to the child as 0, so the wrap is done across all children
		// below.
		int previousInChild = timelines[childIndex].getPreviousWindowIndex( windowIndex - firstWindow, repeatMode != 2 ? repeatMode : 0, shuffle );
		if( previousInChild != -1 )
		{
			return firstWindow + previousInChild;
		}
		int previous;
		for( previous = getPreviousChildIndex( childIndex, shuffle ); previous != -1 && timelines[previous].isEmpty(); previous = getPreviousChildIndex( previous, shuffle ) )
		{
		}
		if( previous != -1 )
		{
			int previousFirstWindow = firstWindowIndexByChild[previous];
			// Stepping back into an earlier child lands on that child's last window.
			return timelines[previous].getLastWindowIndex( shuffle ) + previousFirstWindow;
		}
		if( repeatMode == 2 )
		{
			return getLastWindowIndex( shuffle );
		}
		return -1;
	}
	@Override
	public final Object getUidOfPeriod( int periodIndex )
	{
		int[] firstPeriodIndexByChild = this.firstPeriodIndexByChild;
		int childIndex = Util.binarySearchFloor( firstPeriodIndexByChild, periodIndex + 1, false, false );
		int firstPeriod = firstPeriodIndexByChild[childIndex];
		Object innerUid = this.timelines[childIndex].getUidOfPeriod( periodIndex - firstPeriod );
		// Builds the same Pair form that getIndexOfPeriod and getPeriodByUid take apart.
		return Pair.create( this.uids[childIndex], innerUid );
	}
	@Override
	public final Window getWindow( int windowIndex, Window window, long defaultPositionProjectionUs )
	{
		int[] firstWindowIndexByChild = this.firstWindowIndexByChild;
		int childIndex = Util.binarySearchFloor( firstWindowIndexByChild, windowIndex + 1, false, false );
		int firstWindow = firstWindowIndexByChild[childIndex];
		int firstPeriod = this.firstPeriodIndexByChild[childIndex];
		this.timelines[childIndex].getWindow( windowIndex - firstWindow, window, defaultPositionProjectionUs );
		Object childUid = this.uids[childIndex];
		Object singleWindowUid = Window.SINGLE_WINDOW_UID;
		Object windowUid = window.uid;
		// A child's placeholder uid is replaced by the child's own uid
		window.uid = singleWindowUid != windowUid ? Pair.create( childUid, windowUid ) : childUid;
		// Shifts the child's period range by the child's first global period.
		window.firstPeriodIndex += firstPeriod;
		window.lastPeriodIndex += firstPeriod;
		return window;
	}
	@Override
	public final int getWindowCount()
	{
		return this.totalWindowCount;
	}
	/**
	 * In shuffle mode the next child is the one after i in the shuffle order. With shuffled {2, 0,
	 * 1}, child 2 is followed by child 0, and child 1 by -1.
	 */
	public final int getNextChildIndex( int i, boolean z )
	{
		if( z )
		{
			ShuffleOrder order = this.shuffleOrder;
			int next = order.indexInShuffled[i] + 1;
			int[] shuffled = order.shuffled;
			if( next < shuffled.length )
			{
				return shuffled[next];
			}
			return -1;
		}
		if( i < this.childCount - 1 )
		{
			return i + 1;
		}
		return -1;
	}
	/**
	 * Mirrors getNextChildIndex: it returns the previous shuffle position, or i - 1, and -1 before
	 * the first child.
	 */
	public final int getPreviousChildIndex( int i, boolean z4 )
	{
		if( z4 )
		{
			ShuffleOrder order = this.shuffleOrder;
			int previous = order.indexInShuffled[i] - 1;
			if( previous >= 0 )
			{
				return order.shuffled[previous];
			}
			return -1;
		}
		if( i > 0 )
		{
			return i - 1;
		}
		return -1;
	}
	public ConcatenatedTimeline( ArrayList timelineHolders, ShuffleOrder shuffleOrder )
	{
		// Both helpers read the holders in the same order, so timeline i and uid i come from the
		// same holder.
		this( toTimelines( timelineHolders ), toUids( timelineHolders ), shuffleOrder );
	}
	private static Request[] toTimelines( ArrayList holders )
	{
		Request[] timelines = new Request[holders.size()];
		int size = holders.size();
		int index = 0;
		for( int i = 0; i < size; i++ )
		{
			timelines[index] = ( (TimelineHolder) holders.get( i ) ).getTimeline();
			index++;
		}
		return timelines;
	}
	private static Object[] toUids( ArrayList holders )
	{
		Object[] uids = new Object[holders.size()];
		int size = holders.size();
		int index = 0;
		for( int i = 0; i < size; i++ )
		{
			uids[index] = ( (TimelineHolder) holders.get( i ) ).getUid();
			index++;
		}
		return uids;
	}
}
