/*
 * Finds the first camera whose characteristics report a flash unit and keeps its id. If one
 * exists, the constructor registers a TorchModeCallback for this owner on the main looper;
 * otherwise cameraId stays null and no callback is registered.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/** The app's torch: the first camera with a flash, whose on/off state (callback) follows the camera service. */
public final class CameraOwner {
    public final String cameraId;
    public final TorchState callback = new TorchState(Boolean.FALSE);

    public CameraOwner(Context context) throws CameraAccessException {
        CameraManager cameras = context.getSystemService(CameraManager.class);
        String flashCamera = null;
        for (String id : cameras.getCameraIdList()) {
            // Boolean.TRUE.equals counts a missing FLASH_INFO_AVAILABLE value (null) as no flash.
            if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                flashCamera = id;
                break;
            }
        }
        cameraId = flashCamera;
        if (flashCamera != null) {
            cameras.registerTorchCallback(new TorchModeCallback(this), new Handler(Looper.getMainLooper()));
        }
    }
}
