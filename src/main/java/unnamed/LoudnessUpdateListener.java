/*
 * Loudness codec listener that returns the proposed base parameters unchanged, so codec loudness
 * settings stay as the platform computed them.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener
{
    @Override
    public final Bundle onLoudnessCodecUpdate( MediaCodec codec, Bundle baseValues )
    {
        return baseValues;
    }
}
