/*
 * Supplies Android permission lists grouped by feature and runs a PermissionX request that calls
 * back only when every requested permission is granted. Each list getter builds a new array on
 * every read, and some pick their contents by SDK level. Callers spread one of these arrays into
 * request together with the work to run. request shows an explanation dialog for denied
 * permissions and a settings dialog for ones that can no longer be asked for. It gives no callback
 * if anything stays denied.
 */
package com.example.xylogistics.util

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.example.xylogistics.R
import com.example.xylogistics.dialog.CustomDialog
import com.permissionx.guolindev.PermissionX

object PermissionHelper {

    /**
     * 获取蓝牙权限数组
     * @return String[]
     */
    val bluetoothPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 (S) and later, the runtime permissions BLUETOOTH_CONNECT and
            // BLUETOOTH_SCAN are requested, and the legacy BLUETOOTH and BLUETOOTH_ADMIN stay in
            // the list as well.
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        } else {
            // Below S, only the two legacy Bluetooth permissions are returned.
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }

    /**
     * 获取定位权限与存储权限
     * @return String[]
     */
    val locationAndRWPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    /**
     * 获取高德地图所需要的权限
     * @return String[]
     */
    val amapLocationPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Same list as the pre-S branch plus BLUETOOTH_CONNECT, which exists as a runtime
            // permission only from S onward.
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
            )
        }

    /**
     * 获取定位权限
     * @return String[]
     */
    val locatioPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * 获取相机权限
     * @return String[]
     */
    val cameraPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    /**
     * Typical call is request(activity, *cameraPermissions) { ... }, and doWork runs at most once
     * per call.
     */
    fun request(
        activity: AppCompatActivity,
        vararg permissions: String,
        doWork: () -> Unit
    ) {
        // The vararg is copied into a list for PermissionX, and the explanation title is the app
        // name string joined directly to the need_following_permissions string.
        PermissionX.init(activity)
            .permissions(listOf(*permissions))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(
                    deniedList,
                    activity.getString(R.string.app_name) + activity.getString(R.string.need_following_permissions),
                    activity.getString(R.string.allow),
                    activity.getString(R.string.deny)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialog(
                        activity.getString(R.string.need_please_allow_following),
                        deniedList
                    )
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Reached only when allGranted is true, so a partial grant or denial ends
                    // silently and the caller gets no failure signal.
                    doWork()
                }
            }
    }

}
