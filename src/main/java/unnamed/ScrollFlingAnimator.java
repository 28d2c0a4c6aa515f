/*
 * Brings a tracked region back into view when the container's extent shrinks along one axis.
 * onScroll stores each packed two-int value in lastPosition. When the axis component drops, it
 * checks whether the bounds from flingBounds were in view before and are out of view now, and only
 * then sets animationPending and calls launchAnimation with the shrink amount. Offsets come from a
 * StoreKey decay object: the field, or the composition-local default when the field is null.
 * Orientation ordinal 0 uses the low 32 bits of packed values, and ordinal 1 the high 32 bits.
 */
package unnamed;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollFlingAnimator extends NodeBase implements LookingProvider, ScrollAnimatorHost
{
	public final StoreActor scrollState;
	public boolean reverseDirection;
	public StoreKey decayAnimation;
	public final FocusTargetProvider flingBounds;

	public final StoreSession velocityTracker;
	public boolean animationRunning;
	public boolean animationPending;

	/**
	 * -1 marks that no value has been recorded yet; currentPosition then reports 0.
	 */
	public long lastPosition;
	public LookaheadScope orientation;

	public ScrollFlingAnimator( LookaheadScope orientation, StoreActor scrollState, boolean reverseDirection, StoreKey decayAnimation, FocusTargetProvider flingBounds )
	{
		this.velocityTracker = new StoreSession( (byte) 5 );
		this.lastPosition = -1L;
		this.orientation = orientation;
		this.scrollState = scrollState;
		this.reverseDirection = reverseDirection;
		this.decayAnimation = decayAnimation;
		this.flingBounds = flingBounds;
	}
	@Override
	public final boolean isLooking()
	{
		return false;
	}
	public static boolean isWithinBounds( ScrollFlingAnimator animator, FocusRequester bounds, long position, long velocity, int defaultsMask )
	{
		// Bit 1 of defaultsMask replaces position with currentPosition, and bit 2 replaces
		// velocity with 0.
		if( ( defaultsMask & 1 ) != 0 )
		{
			position = animator.currentPosition();
		}
		if( ( defaultsMask & 2 ) != 0 )
		{
			velocity = 0L;
		}
		long fling = animator.computeFlingOffset( bounds, position, velocity );
		// In view means both components of the needed offset are at most 0.5 in magnitude: an
		// offset of 0.3 counts, 0.6 does not.
		return Math.abs( Float.intBitsToFloat( (int)( fling >> 32 ) ) ) <= 0.5F && Math.abs( Float.intBitsToFloat( (int)( fling & 0xFFFFFFFFL ) ) ) <= 0.5F;
	}
	public final long computeFlingOffset( FocusRequester bounds, long bounds2, long velocity )
	{
		long swappedBounds = SharedUtils.swapFloatHalves( bounds2 );
		// Only the axis component is computed; the other half of the result is 0.
		switch( this.orientation.ordinal() )
		{
			case 0 :
			{
				StoreKey decay = this.decayAnimation;
				if( decay == null )
				{
					decay = (StoreKey) UiHelpers.readCompositionLocal( this, DecayDefaults.local );
				}
				float startTop = bounds.top;
				// The offset is subtracted from the top edge before the decay object computes the
				// move for the bounds' height.
				float rawOffset = decay.computeOffset( startTop - (int)( velocity & 0xFFFFFFFFL ), bounds.bottom - startTop, Float.intBitsToFloat( (int)( swappedBounds & 0xFFFFFFFFL ) ) );
				return ((long)Float.floatToRawIntBits( 0F )) << 32 | (Float.floatToRawIntBits( rawOffset ) & 0xFFFFFFFFL);
			}
			case 1 :
			{
				StoreKey decay = this.decayAnimation;
				if( decay == null ) decay = (StoreKey) UiHelpers.readCompositionLocal( this, DecayDefaults.local );
				float startLeft = bounds.left;
				float rawOffset = decay.computeOffset( startLeft - (int)( velocity >> 32 ), bounds.right - startLeft, Float.intBitsToFloat( (int)( swappedBounds >> 32 ) ) );
				return ((long)Float.floatToRawIntBits( rawOffset )) << 32 | (Float.floatToRawIntBits( 0F ) & 0xFFFFFFFFL);
			}
			default :
			{
				ComposeTrace.unreachable();
				return 0L;
			}
		}
	}
	@Override
	public final void onScroll( long position )
	{
		// previous is read before lastPosition is overwritten, so the comparison sees both the old
		// and the new value.
		long previous = this.currentPosition();
		this.lastPosition = position;
		int comparison;
		switch( this.orientation.ordinal() )
		{
			case 0 :
			{
				comparison = ComposeHelpers2.compareInts( (int)( position & 0xFFFFFFFFL ), (int)( previous & 0xFFFFFFFFL ) );
				break;
			}
			case 1 :
			{
				comparison = ComposeHelpers2.compareInts( (int)( position >> 32 ), (int)( previous >> 32 ) );
				break;
			}
			default :
			{
				ComposeTrace.unreachable();
				return;
			}
		}
		// Only react when the viewport shrank along the scroll axis
		if( comparison < 0 )
		{
			// With reverseDirection the shrink amount stays 0. Otherwise it goes into the axis
			// slot: a vertical drop from 800 to 600 gives 200 in the low 32 bits.
			long delta = 0L;
			if( !this.reverseDirection )
			{
				if( this.orientation == LookaheadScope.Vertical )
				{
					long dy = (long)( (int)( previous & 0xFFFFFFFFL ) ) - (int)( position & 0xFFFFFFFFL );
					delta = dy & 0xFFFFFFFFL;
				}
				else
				{
					long dy = (long)( (int)( previous >> 32 ) ) - (int)( position >> 32 );
					delta = dy << 32;
				}
			}
			FocusRequester bounds = (FocusRequester) this.flingBounds.get();
			// Launches only when no animation is running or pending, the bounds fit before the
			// change (old value, no offset) and no longer fit after it (current value, offset by
			// the shrink).
			if( bounds != null && !this.animationRunning && !this.animationPending && isWithinBounds( this, bounds, previous, 0L, 2 ) && !isWithinBounds( this, bounds, 0L, delta, 1 ) )
			{
				this.animationPending = true;
				this.launchAnimation( delta );
			}
		}
	}
	public final float computeAnimationDelta( StoreKey decayAnimation, long offset )
	{
		// Uses lastPosition directly, without the -1 check that currentPosition applies.
		long position = this.lastPosition;
		Scope2 children = (Scope2) this.velocityTracker.requests;
		// Scans requests from last to first; when size is 0 the loop body never runs.
		int index = children.size - 1;
		Object[] entries = children.content;
		int length = entries.length;
		FocusRequester fallback = null;
		FocusRequester target;
		if( index < length )
		{
			target = null;
			for( ; index >= 0; index-- )
			{
				FocusRequester candidate = (FocusRequester) ( (BringRequest) entries[index] ).currentBounds.get();
				if( candidate != null )
				{
					long size = candidate.sizePacked();
					long current = SharedUtils.swapFloatHalves( this.currentPosition() );
					int ordinal = this.orientation.ordinal();
					int compare;
					if( ordinal != 0 )
					{
						if( ordinal != 1 )
						{
							ComposeTrace.unreachable();
							return 0.0F;
						}
						compare = Float.compare( Float.intBitsToFloat( (int)( size >> 32 ) ), Float.intBitsToFloat( (int)( current >> 32 ) ) );
					}
					else
					{
						compare = Float.compare( Float.intBitsToFloat( (int)( size & 0xFFFFFFFFL ) ), Float.intBitsToFloat( (int)( current & 0xFFFFFFFFL ) ) );
					}
					// A candidate larger than the viewport along the axis stops the scan. It is
					// kept only if no fitting candidate was found before it.
					if( compare > 0 )
					{
						if( target == null )
						{
							target = candidate;
						}
						break;
					}
					// Otherwise each fitting candidate replaces the previous one, so the
					// lowest-indexed fitting request reached wins.
					target = candidate;
				}
			}
		}
		else
		{
			target = null;
		}
		if( target == null )
		{
			// With no request target, the fling bounds are used only while an animation is
			// pending; otherwise the result is 0.
			if( this.animationPending )
			{
				fallback = (FocusRequester) this.flingBounds.get();
			}
			if( fallback == null )
			{
				return 0.0F;
			}
			target = fallback;
		}
		long swapped = SharedUtils.swapFloatHalves( position );
		int ordinal = this.orientation.ordinal();
		if( ordinal != 0 )
		{
			if( ordinal == 1 )
			{
				float left = target.left;
				return decayAnimation.computeOffset( left - (int)( offset >> 32 ), target.right - left, Float.intBitsToFloat( (int)( swapped >> 32 ) ) );
			}
			ComposeTrace.unreachable();
			return 0.0F;
		}
		float top = target.top;
		return decayAnimation.computeOffset( top - (int)( offset & 0xFFFFFFFFL ), target.bottom - top, Float.intBitsToFloat( (int)( swapped & 0xFFFFFFFFL ) ) );
	}
	public final long currentPosition()
	{
		long position = this.lastPosition;
		if( LongKey.equal( position, -1L ) ) return 0L;
		else return position;
	}
	public final void launchAnimation( long initialVelocity )
	{
		StoreKey decayAnimation = this.decayAnimation;
		if( decayAnimation == null ) decayAnimation = (StoreKey) UiHelpers.readCompositionLocal( this, DecayDefaults.local );
		// A second launch while an animation runs is logged but still goes ahead.
		if( this.animationRunning )
		{
			ComposeLog.error( "launchAnimation called when previous animation was running" );
		}
		StoreKey decayAnimation2 = this.decayAnimation;
		if( decayAnimation2 == null ) decayAnimation2 = (StoreKey) UiHelpers.readCompositionLocal( this, DecayDefaults.local );
		decayAnimation2.getClass();
		StoreKey constants2 = StoreKey.companion;
		constants2.getClass();
		ScaleLimiter constants = FlingDefaults.spec;
		WriteRequest request = new WriteRequest( constants );
		CoroutineScope coroutineScope = this.coroutineScope();
		ScopedWriteContinuation continuation = new ScopedWriteContinuation( this, request, decayAnimation, initialVelocity, null );
		// UNDISPATCHED runs the continuation at once on the current thread until its first
		// suspension.
		CoroutineLauncher.launch( coroutineScope, null, CoroutineStart.UNDISPATCHED, continuation, 1 );
	}
}
