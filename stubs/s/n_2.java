// Stand-in for the camera library's holder of a camera availability callback.
package s;

import android.hardware.camera2.CameraManager;

public final class n_2 {

    public CameraManager.AvailabilityCallback b;
}
