/*
 * Mirrors the torch state of one camera into a TorchState. Events for other camera ids are
 * ignored, a mode change stores the new on or off value, and unavailability stores false.
 */
package app.core;

import android.hardware.camera2.CameraManager;

public final class TorchModeCallback extends CameraManager.TorchCallback {
   public final CameraOwner owner;

   public TorchModeCallback(CameraOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onTorchModeChanged(java.lang.String cameraId, boolean enabled) {
      String ownCameraId = this.owner.cameraId;
      if (cameraId.equals(ownCameraId)) {
         TorchState state = this.owner.callback;
         state.update(null, enabled);
      }
   }

   @Override
   public final void onTorchModeUnavailable(java.lang.String cameraId) {
      if (cameraId.equals(this.owner.cameraId)) {
         TorchState state = this.owner.callback;
         state.update(null, Boolean.FALSE);
      }
   }
}
