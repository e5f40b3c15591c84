package com.fenrinia.printer.stubs;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera's still capture under Robolectric: a shadow of CameraX's ImageCapture
 * (registered in robolectric.properties). Once bound, takePicture writes CameraFrame's frame to
 * the output file and reports on the given executor, as CameraX does.
 */
@Implements(value = ImageCapture.class, isInAndroidSdk = false)
public class ShadowImageCapture {
    @RealObject
    private ImageCapture realCapture;

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                               ImageCapture.OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!ShadowProcessCameraProvider.isBound(realCapture)) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA,
                        "Not bound to a valid Camera", null));
                return;
            }
            try {
                CameraFrame.writeTo(options.getFile());
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
                return;
            }
            callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
        });
    }
}
