/*
 * Box-scope composable lambda that shows one of two channel panels. When isPlaying is set, it
 * passes the channel state, the position, the item count, the list from stateA and the track
 * groups from stateB to playingPanel. Otherwise it remembers six callbacks and passes them to
 * controlsPanel. Two SelectionCallback variants are rebuilt when itemCount changes, DelegatingTask
 * wrappers are rebuilt when exoPlayer or context changes, and two MutableAction wrappers over
 * stateI and stateJ are created once. Each branch runs in its own replace group with a distinct
 * key.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class PlayerControlsContent implements FloatCallbackFunction
{
	public final boolean isPlaying;
	public final ChannelDetail playerState;
	public final int itemCount;
	public final ValueSupplier trackSelector;
	public final ExoPlayer exoPlayer;
	public final Context context;
	public final RetryPolicy positionState;
	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableState stateC;
	public final MutableState stateD;
	public final MutableState stateE;
	public final MutableState stateF;
	public final RetryPolicy durationState;
	public final MutableState stateG;
	public final MutableState stateH;
	public final MutableState stateI;
	public final MutableState stateJ;

	public PlayerControlsContent( boolean isPlaying, ChannelDetail playerState, int itemCount, ValueSupplier trackSelector, ExoPlayer exoPlayer, Context context, RetryPolicy positionState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, RetryPolicy durationState, MutableState stateG, MutableState stateH, MutableState stateI, MutableState stateJ )
	{
		this.isPlaying = isPlaying;
		this.playerState = playerState;
		this.itemCount = itemCount;
		this.trackSelector = trackSelector;
		this.exoPlayer = exoPlayer;
		this.context = context;
		this.positionState = positionState;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
		this.durationState = durationState;
		this.stateG = stateG;
		this.stateH = stateH;
		this.stateI = stateI;
		this.stateJ = stateJ;
	}
	@Override
	public final Object invoke( Object scope, Object composer, Object intFlags )
	{
		BoxScope boxScope = (BoxScope) scope;
		Scope3 owner = (Scope3) composer;
		int flags = (Integer) intFlags;
		// Throws NullPointerException if no box scope was passed.
		boxScope.getClass();
		// When shouldExecute declines for these flags, the body is skipped as one group.
		if( owner.shouldExecute( flags & 1, ( flags & 0x11 ) != 16 ) )
		{
			if( isPlaying )
			{
				// Distinct group keys keep each branch's remembered slots apart when isPlaying
				// flips.
				owner.startReplaceGroup( -1977983144 );
				// The position value is passed plus one: an int value of 4 reaches the panel as 5.
				ChannelPanel.playingPanel( playerState, 1 + positionState.getIntValue(), itemCount, (List) stateA.getValue(), (TrackGroupSet) stateB.getValue(), owner, 8 );
				owner.end( false );
			}
			else
			{
				owner.startReplaceGroup( -1977870645 );
				int currentTimeSeconds = 1 + positionState.getIntValue();
				List channelItems = (List) stateA.getValue();
				boolean volume = ( (Boolean) stateC.getValue() ).booleanValue();
				// changed is called separately for each callback that depends on itemCount,
				// because each call compares against its own stored slot.
				boolean channelNameChanged = owner.changed( itemCount );
				Object clickListener = owner.rememberedValue();
				EmptyState emptyState = ComposerConstants.EMPTY;
				// EMPTY means the slot is unfilled, as on first composition.
				if( channelNameChanged || clickListener == emptyState )
				{
					// Both SelectionCallback variants share the same states and differ only in the
					// kind byte.
					clickListener = new SelectionCallback( itemCount, stateD, positionState, stateE, stateF, durationState, stateG, stateH, (byte) 1 );
					owner.updateRememberedValue( clickListener );
				}
				ValueSupplier variant = (ValueSupplier) clickListener;
				boolean positionHintChanged = owner.changed( itemCount );
				Object channelName = owner.rememberedValue();
				if( positionHintChanged || channelName == emptyState )
				{
					channelName = new SelectionCallback( itemCount, stateD, positionState, stateE, stateF, durationState, stateG, stateH, (byte) 2 );
					owner.updateRememberedValue( channelName );
				}
				ValueSupplier seekPadding = (ValueSupplier) channelName;
				// This callback is rebuilt only when a different ExoPlayer instance arrives.
				boolean startTimeSecondsChanged = owner.changedInstance( exoPlayer );
				Object targetChannelJson = owner.rememberedValue();
				if( startTimeSecondsChanged || targetChannelJson == emptyState )
				{
					targetChannelJson = new DelegatingTask( exoPlayer, (byte) 9 );
					owner.updateRememberedValue( targetChannelJson );
				}
				ValueSupplier audioTrackSelection = (ValueSupplier) targetChannelJson;
				Object subtitleTrackSelection = owner.rememberedValue();
				// This callback is created on first composition, and later recompositions reuse
				// it.
				if( subtitleTrackSelection == emptyState )
				{
					subtitleTrackSelection = new MutableAction( stateI, (byte) 7 );
					owner.updateRememberedValue( subtitleTrackSelection );
				}
				ValueSupplier onPowerToggle = (ValueSupplier) subtitleTrackSelection;
				Object onTogglePowerSuppressed = owner.rememberedValue();
				if( onTogglePowerSuppressed == emptyState )
				{
					onTogglePowerSuppressed = new MutableAction( stateJ, (byte) 8 );
					owner.updateRememberedValue( onTogglePowerSuppressed );
				}
				ValueSupplier onToggleVolumeMute = (ValueSupplier) onTogglePowerSuppressed;
				Context context = this.context;
				// This callback is rebuilt only when the Context instance changes.
				boolean startTimeSecondsChanged1 = owner.changedInstance( context );
				Object playerCallback = owner.rememberedValue();
				if( startTimeSecondsChanged1 || playerCallback == emptyState )
				{
					playerCallback = new DelegatingTask( context, (byte) 10 );
					owner.updateRememberedValue( playerCallback );
				}
				ValueSupplier onOpenCastOverlay = (ValueSupplier) playerCallback;
				ChannelPanel.controlsPanel( playerState, currentTimeSeconds, channelItems, volume, trackSelector, variant, seekPadding, audioTrackSelection, onPowerToggle, onToggleVolumeMute, onOpenCastOverlay, owner, 905969672 );
				// Closes the replace group opened at the top of this branch.
				owner.end( false );
			}
		}
		else
		{
			owner.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
