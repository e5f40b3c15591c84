/*
 * Shows a full-screen back-camera preview and, when the capture view is tapped, saves one photo to
 * a file named "tmp" in the app's external cache, then finishes with RESULT_OK and that file's
 * URI. start() builds the layout and binds the camera, but only once CAMERA is held: directly in
 * onCreate, after the permission callback, or on return from the settings screen. A denial or
 * failure ends in a modal dialog whose OK button finishes the activity. Message text comes from
 * getMessage, which uses the language read from Session in onCreate.
 */
package com.fenrinia.printer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.databinding.ActivityCamBinding;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CamActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set only inside start(), so bindPreview and the capture click handler depend on start()
     * having run first.
     */
    private ActivityCamBinding binding;
    /**
     * Receives the takePicture callbacks off the main thread. It is created in start() and shut
     * down in onDestroy.
     */
    private ExecutorService executor;
    /**
     * Read once in onCreate; getMessage calls equals on it, so it must be set before any message
     * lookup.
     */
    private String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lang = new Session(this).getLanguage();

        // start() runs only when CAMERA is held. Otherwise camera permission is requested with
        // request code 0, and the answer arrives through onRequestPermissionsResult.
        if (checkPermission()) {
            start();
        } else {
            String [] perm = new String [] { Manifest.permission.CAMERA };
            // The rationale text is localized through getMessage, which is why lang is read first.
            EasyPermissions.requestPermissions(this, getMessage(Msg.PRN_PERM_CAM), 0, perm);
        }
    }

    private void start() {

        // The full-screen flag is applied before the camera layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cam);

        // The guard keeps a second start() call (for example from onActivityResult) from replacing
        // the executor and leaving the earlier one without a shutdown.
        if (executor == null) executor = Executors.newSingleThreadExecutor();

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // Runs on the main thread once the provider future completes, so get() returns at once or
        // throws; a failure shows PRN_FAIL_CAM, and OK finishes the activity.
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
            } catch (ExecutionException | InterruptedException e) {
                applDismiss(getMessage(Msg.PRN_FAIL_CAM));
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Binds a preview and an ImageCapture use case to the back camera for this activity's
     * lifecycle, so CameraX opens and releases the camera with it, then installs the tap handler
     * that takes the picture.
     */
    void bindPreview(ProcessCameraProvider cameraProvider) {

        Preview preview = new Preview.Builder()
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // The target rotation is the display rotation at bind time; later rotation is not passed
        // to the capture.
        final ImageCapture capture = new ImageCapture.Builder()
                .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                .build();
        preview.setSurfaceProvider(binding.cam.getSurfaceProvider());

        cameraProvider.bindToLifecycle(this, cameraSelector, preview, capture);

        binding.cap.setOnClickListener((View view) -> {

            // Every capture writes the same path, so each photo overwrites the previous one.
            File file = new File(getExternalCacheDir(), "tmp");

            File dirs = file.getParentFile();

            // The cache directory is created if absent before CameraX opens the output file.
            if (!dirs.exists()) {
                dirs.mkdirs();
            }

            // The save callbacks run on the single-thread executor, not on the main thread.
            capture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                    executor, new ImageCapture.OnImageSavedCallback() {

                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                            // The result carries a file URI, "rotate" set to true (the extra that
                            // PicActivity reads to turn its image by 90 degrees), and
                            // REQ_LOAD_IMAGE under "req" so the caller can route it.
                            Intent intent = new Intent();
                            intent.setData(Uri.fromFile(file));
                            intent.putExtra("rotate", true);
                            intent.putExtra("req", MainActivity.REQ_LOAD_IMAGE);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(@NonNull final ImageCaptureException exception) {
                            exception.printStackTrace();
                            // onError runs on the executor thread, so the dialog is posted to the
                            // UI thread.
                            runOnUiThread(() -> applDismiss(getMessage(Msg.PRN_FAIL_PIC)));
                        }
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets an already queued save callback finish but accepts no new tasks.
        if (executor != null) executor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);

        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the user chose not to be asked again, the settings dialog is shown with request
        // code 0; returning from it lands in onActivityResult, which checks the permission again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getMessage(Msg.PRN_SET_MANUAL))
                    .setPositiveButton(getMessage(Msg.PRN_LBL_SET))
                    .setNegativeButton(getMessage(Msg.PRN_LBL_CANCEL))
                    .setRequestCode(0)
                    .build()
                    .show();
        } else {
            applDismiss(null);
        }
    }

    /**
     * Not cancelable, so Back cannot dismiss it and OK is the only way out; a null message leaves
     * only the button.
     */
    private void applDismiss(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> finish())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Empty; the outcome of the request is handled in onPermissionsGranted and
     * onPermissionsDenied.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        applDismiss(null);
    }

    /**
     * Reached on return from the app settings screen. Neither the request code nor the result code
     * is checked, only whether CAMERA is now held.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (checkPermission()) {
            start();
        } else {
            applDismiss(null);
        }
    }

    private boolean checkPermission() {
        // The photo goes to the app's own external cache, which needs no storage permission.
        return EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA);
    }

    /**
     * For language "id", Msg.getMessage is tried first; otherwise, or when it yields "", the
     * string resource whose name equals code is used. Example: a code with no matching resource
     * makes getIdentifier return 0, so "" is returned.
     */
    public String getMessage(String code) {

        String text = "";

        if (lang.equals("id")) {
            text = Msg.getMessage(code);
            if (!text.equals("")) return text;
        }

        Resources res = getResources();

        int id = res.getIdentifier(code, "string", getPackageName());

        if (id > 0) text = getString(id);

        return text;
    }
}
