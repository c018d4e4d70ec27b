/*
 * Turns the device flashlight on and off, keeping the on state in a field so repeated open or
 * close calls do nothing. From Android 6.0 it sets torch mode through CameraManager on camera id
 * "0". On older versions it opens the legacy Camera, sets torch flash mode and starts preview, and
 * close stops the preview and releases that camera. converse switches between the two states.
 */
package com.brabevel.pintu.Util;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * 手电筒
 */
public class FlashUtils {
    private Context context;
    private CameraManager manager;
    private Camera mCamera = null;
    /**
     * Set by open and close themselves, not read back from the hardware, so it shows what this
     * object last requested.
     */
    private boolean status = false;

    public FlashUtils(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        this.context = context;
    }

    public void open() {
        if (status)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The constructor assigns manager on Lollipop and later, which covers every
                // version that reaches this branch.
                manager.setTorchMode("0", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FeatureInfo[] features = this.context.getPackageManager().getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    // The camera is opened once and reused; close releases it and clears the
                    // field, so the next open opens it again.
                    if (mCamera == null) {
                        mCamera = Camera.open();
                    }
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                }
            }
        }
        status = true;
    }

    public void close() {
        if (!status)
            return;
        //Android版本在6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                manager.setTorchMode("0", false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        } else {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }
        status = false;
    }


    public void converse() {
        if (status)
            close();
        else
            open();
    }

    public boolean getState() {
        return status;
    }

}
