package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function2

/**
 * What the player screen shows over its black surface (a composable block: composer, changed):
 * the video, then, with the controls up, the programme panel of the playing channel (back; previous
 * and next channel; play / pause; the track panel, the previous selection, the channel list); the
 * number being typed; and the channel list and track panels when open. Play / pause, opening a panel or
 * choosing in it counts as an interaction, which keeps the controls up a while. Choosing a channel
 * keeps the current one as the previous selection and resets the retry state, as the remote keys
 * do (ContentSync); choosing a track overrides its type's selection and keeps its language as the
 * preferred one, "subtitles off" turns the text tracks off and forgets the subtitle language.
 */
class PlayerPaneContent(
    @JvmField val player: ExoPlayer,
    @JvmField val tvLayout: Boolean,
    @JvmField val playingDetail: MutableState,
    @JvmField val controlsVisible: MutableState,
    @JvmField val interactionCounter: IntState,
    @JvmField val previousSelection: MutableState,
    @JvmField val channelListOpen: MutableState,
    @JvmField val trackPanelOpen: MutableState,
    @JvmField val channelCount: Int,
    @JvmField val onBack: Action,
    @JvmField val context: Context,
    @JvmField val currentIndex: IntState,
    @JvmField val programs: MutableState,
    @JvmField val tracks: MutableState,
    @JvmField val buffering: MutableState,
    @JvmField val directDetail: MutableState,
    @JvmField val currentDetail: MutableState,
    @JvmField val reloadCounter: IntState,
    @JvmField val fallbackActive: MutableState,
    @JvmField val numberInput: MutableState,
    @JvmField val loadChannel: ComposeLambda2,
    @JvmField val prefs: PrefsStore,
    @JvmField val extraContent: ContentBuilder?,
    @JvmField val restartCounter: IntState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as Composer
        ViewUtils.androidView(PlayerViewFactory(player, controlsVisible, 0.toByte()), SizeModifiers.FILL_MAX_SIZE, null, composer, 48, 4)
        // Over the picture: a tap shows or hides the controls (an interaction, so shown ones hide again a while later),
        // vertical drags set the brightness (left) or the volume (right).
        PlayerOverlayKt.GestureOverlay(action { interacted(); controlsVisible.setValue(controlsVisible.getValue() != true) }, SizeModifiers.FILL_MAX_SIZE, composer, 0)
        val detail = playingDetail.getValue() as ChannelDetail?
        composer.startReplaceGroup(0x50616e31)
        if (controlsVisible.getValue() == true && detail != null) {
            // Read through the buffering state (the listener's), so that playback starting draws pause, not play.
            val playing = buffering.getValue() != true && player.isPlaying
            @Suppress("UNCHECKED_CAST")
            PlayerOverlayKt.ProgramInfoPanel(
                detail, currentIndex.getInt() + 1, programs.getValue() as List<Any?>, playing, onBack,
                action { step(-1) }, action { step(1) },
                action { interacted(); if (player.isPlaying) player.pause() else player.play() },
                action { open(trackPanelOpen) }, action { open(channelListOpen) }, action { switchToPrevious() },
                composer, 0,
            )
        }
        composer.endReplaceGroup()
        val typed = numberInput.getValue() as String
        composer.startReplaceGroup(0x50616e32)
        if (typed.isNotEmpty()) {
            Texts.Text(typed, FocusModifiers.padding(EmptyModifier.INSTANCE, 24.0f, 24.0f, 0), TextColor.ON_SURFACE, 0L, null, 0L, 0L,
                2, false, 1, 1, null, null, composer, 0, 0, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(0x50616e33)
        if (channelListOpen.getValue() == true) {
            // Expanded on a TV (the leanback feature, as the first commit tells one), where the focus goes into its rows.
            PlayerOverlayKt.ChannelListPanel(
                tvLayout || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK), channelCount, currentIndex.getInt(), detail?.channel?.id, object : ComposeFunction { override fun invoke(first: Any?, second: Any?): Any? = loadChannel.invoke(first, second) },
                object : ChannelCallback {
                    override fun invoke(index: Any?): Any? {
                        select(index as Int)
                        return Unit
                    }
                },
                action { channelListOpen.setValue(false) }, composer, 0,
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(0x50616e34)
        if (trackPanelOpen.getValue() == true) {
            PlayerOverlayKt.TrackSelectionPanel(
                tvLayout, tracks.getValue() as TrackGroupSet,
                TrackSelectionCallback { group, track -> selectTrack(group, track) },
                action { trackPanelOpen.setValue(false) }, composer, 0,
            )
        }
        composer.endReplaceGroup()
        return Unit
    }

    private fun action(block: () -> Unit): Action = Action { block(); Unit }

    private fun interacted() = interactionCounter.setInt(interactionCounter.getInt() + 1)

    private fun open(panel: MutableState) {
        interacted()
        panel.setValue(true)
    }

    private fun keepCurrent() {
        val current = currentDetail.getValue() as ChannelDetail?
        // A channel played directly (a typed number) is not the one at the list's index: kept with -1, it is played directly again.
        if (current != null) previousSelection.setValue(Pair2(if (directDetail.getValue() == null) currentIndex.getInt() else -1, current))
    }

    private fun resetRetry() {
        reloadCounter.setInt(0)
        fallbackActive.setValue(false)
    }

    /** Moves [by] channels from the current index, wrapping at both ends. */
    private fun step(by: Int) {
        interacted()
        if (channelCount <= 0) return
        keepCurrent()
        directDetail.setValue(null)
        currentIndex.setInt(Math.floorMod(currentIndex.getInt() + by, channelCount))
        resetRetry()
    }

    /** The channel list's choice: the channel at [index] of the list. */
    private fun select(index: Int) {
        interacted()
        keepCurrent()
        directDetail.setValue(null)
        currentDetail.setValue(null)
        currentIndex.setInt(index)
        resetRetry()
        channelListOpen.setValue(false)
    }

    /** Back to the previous selection: by its index when that is a list position, else played directly. */
    private fun switchToPrevious() {
        interacted()
        val previous = previousSelection.getValue() as Pair2<*, *>? ?: return
        val index = (previous.first as Number).toInt()
        val detail = previous.second as ChannelDetail
        val direct = directDetail.getValue() as ChannelDetail?
        keepCurrent()
        if (index in 0 until channelCount && detail.channel.id != direct?.channel?.id) {
            directDetail.setValue(null)
            currentDetail.setValue(null)
            currentIndex.setInt(index)
        } else {
            directDetail.setValue(detail)
            currentDetail.setValue(detail)
            playingDetail.setValue(detail)
        }
        resetRetry()
    }

    /**
     * The first commit's track choice (LambdaDispatcher2 kind 6), which also keeps the track's language as the preferred one:
     * this player prefers it too, so that the next channel zapped to plays its track in that language (the override holds
     * for this stream's track group alone), as a new player does (PlayerOverlayKt.applyPreferredLanguages).
     */
    private fun selectTrack(group: TrackGroupInfo?, track: Int) {
        interacted()
        LambdaDispatcher2(player, prefs, 6.toByte()).invoke(group?.mediaGroup?.type ?: C.TRACK_TYPE_TEXT, group, track)
        if (group != null) {
            val language = group.format(track).language
            val preferred = player.trackSelectionParameters.buildUpon()
            if (group.mediaGroup.type == C.TRACK_TYPE_AUDIO) preferred.setPreferredAudioLanguage(language) else preferred.setPreferredTextLanguage(language)
            player.trackSelectionParameters = preferred.build()
        }
        trackPanelOpen.setValue(false)
    }
}
