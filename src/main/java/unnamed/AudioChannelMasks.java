/*
 * Collects the distinct channel masks that an audio device reports. Only profiles whose
 * encapsulation type is not 1 and whose format MediaFormats.isEncodingSupported accepts are read,
 * and the masks are ordered by ChannelCountKey in descending order.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMasks {

    public static final RegularMaskList defaultMask = MaskList.of(12);

    public static MaskList getChannelMasks(AudioDeviceInfo device) {
        List<AudioProfile> audioProfiles = device.getAudioProfiles();
        // The TreeSet compares with the ChannelCountKey comparator, so two masks with equal keys
        // count as duplicates and only the first one added is kept.
        TreeSet treeSet = new TreeSet(Comparator.comparing(new ChannelCountKey()).reversed());
        for (AudioProfile audioProfile : audioProfiles) {
            if (audioProfile.getEncapsulationType() != 1 && MediaFormats.isEncodingSupported(audioProfile.getFormat())) {
                for (int i : audioProfile.getChannelMasks()) {
                    treeSet.add(Integer.valueOf(i));
                }
            }
        }
        return MaskList.copyOf(treeSet);
    }
}
