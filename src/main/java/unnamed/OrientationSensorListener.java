/*
 * Turns rotation-vector events into a 4x4 orientation matrix and a roll angle. Each event builds
 * the matrix, remaps it for display rotation and reads roll from an X/minus-Z remap. It then
 * rotates the matrix 90 degrees about X and multiplies it by a reference captured on the first
 * event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationSensorListener implements SensorEventListener {
    public final Display display;
    public final TrackListener[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    /**
     * Filled once by MatrixOps.computeReference on the first event; initialized records that this
     * has happened.
     */
    public final float[] referenceMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    public boolean initialized;

    public OrientationSensorListener(Display display, TrackListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] matrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(matrix, values);
        int rotation = this.display.getRotation();
        float[] remappedData = this.remappedMatrix;
        int index = 0;
        // Remap the axes for the current display rotation (129/130 are the negated X/Y axes)
        if (rotation != 0) {
            // Rotations 1, 2 and 3 choose the axis pair; any other value calls
            // SensorStateHolder.unreachable and returns before listeners run.
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        SensorStateHolder.unreachable();
                        return;
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem needs distinct input and output arrays, so the matrix is
            // copied to scratch and remapped back into matrix.
            System.arraycopy(matrix, 0, remappedData, 0, remappedData.length);
            SensorManager.remapCoordinateSystem(remappedData, axisX, axisY, matrix);
        }
        // 1 and 131 are SensorManager's X and minus-Z axes; getOrientation yields azimuth, pitch
        // and roll.
        SensorManager.remapCoordinateSystem(matrix, 1, 131, remappedData);
        float[] outValues = this.orientationAngles;
        SensorManager.getOrientation(remappedData, outValues);
        float rollAngle = outValues[2];
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.initialized) {
            MatrixOps.computeReference(this.referenceMatrix, matrix);
            this.initialized = true;
        }
        // multiplyMM's output must not overlap its inputs, hence the copy first.
        System.arraycopy(matrix, 0, remappedData, 0, remappedData.length);
        Matrix.multiplyMM(matrix, 0, remappedData, 0, this.referenceMatrix, 0);
        // Only indexes 0 and 1 are notified, so at least two listeners are required.
        for (; index < 2; index++) {
            this.listeners[index].onOrientationChanged(matrix, rollAngle);
        }
    }
}
