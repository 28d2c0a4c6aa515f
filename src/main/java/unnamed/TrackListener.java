package unnamed;

/** Told the device orientation as a rotation matrix and a roll angle (media3 OrientationListener.Listener). */
public interface TrackListener {
    void onOrientationChanged(float[] matrix, float roll);
}
