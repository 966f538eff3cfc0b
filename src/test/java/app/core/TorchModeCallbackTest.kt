/*
 * Registers two shadow cameras, only "1" reporting an available flash, and reruns the
 * application's startup so its Koin graph is built with them. The CameraOwner taken from that
 * graph must pick the flash camera. Its callback value must then follow torch changes on that
 * camera alone.
 */
package app.core

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import dralalio.launcher.LauncherApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class TorchModeCallbackTest {
    @Test
    fun torchChangesOfTheFlashCameraReachTheTorchState() {
        val context: Context = RuntimeEnvironment.getApplication()
        val cameras = context.getSystemService(CameraManager::class.java)!!
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("1", flash)

        // the app starts on a device that has these cameras
        stopKoin()
        (context as LauncherApplication).onCreate()
        // CameraOwner is fetched from the global Koin context that onCreate just rebuilt after
        // stopKoin.
        val owner = GlobalContext.get().get<CameraOwner>()
        // Camera "0" lacks FLASH_INFO_AVAILABLE, so "1" is the one chosen.
        assertEquals("1", owner.cameraId)

        cameras.setTorchMode("1", true)
        // Torch callbacks arrive through the main looper, so it must be idled before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, owner.callback.value)
        cameras.setTorchMode("0", false)
        shadowOf(Looper.getMainLooper()).idle()
        // A change on camera "0" is ignored, so the value stays true.
        assertEquals(true, owner.callback.value)
        cameras.setTorchMode("1", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, owner.callback.value)
    }
}
