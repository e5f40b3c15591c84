package com.fenrinia.printer.stubs;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the camera device under Robolectric, where CameraX finds no camera: a shadow of
 * CameraX's ProcessCameraProvider (registered in src/test/resources/robolectric.properties). The
 * provider is ready at once; binding to a lifecycle makes the use cases live on CameraFrame's
 * frame: ImageCapture saves it (ShadowImageCapture), ImageAnalysis receives it (ShadowImageAnalysis).
 * The returned Camera is null: the app uses none of its controls.
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class ShadowProcessCameraProvider {
    private static final Set<UseCase> bound = Collections.synchronizedSet(new HashSet<>());

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ProcessCameraProvider provider = ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance");
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(provider));
    }

    @Implementation
    protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            if (useCase instanceof ImageAnalysis) Shadow.<ShadowImageAnalysis>extract(useCase).start(owner);
        }
        return null;
    }

    @Implementation
    protected void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) bound.remove(useCase);
    }

    @Implementation
    protected void unbindAll() {
        bound.clear();
    }

    static boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    static void unbindOne(UseCase useCase) {
        bound.remove(useCase);
    }

    @Resetter
    public static void reset() {
        bound.clear();
    }
}
