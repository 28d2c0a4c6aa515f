package unnamed;

import androidx.media3.datasource.TransferListener;

/** The listener told of the data a media source loads (media3's TransferListener). */
public interface TerminateEvent extends TransferListener {
}
