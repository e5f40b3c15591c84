package com.fenrinia.printer.stubs;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera's frame stream under Robolectric: a shadow of CameraX's ImageAnalysis
 * (registered in robolectric.properties). While bound and its lifecycle is started, every 100 ms
 * of the main looper's clock it hands CameraFrame's frame to the analyzer on the analyzer's
 * executor; as with CameraX's keep-only-latest strategy, the next frame comes only after the
 * analyzer closed the last one. It stops when unbound or when the lifecycle is destroyed.
 */
@Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
public class ShadowImageAnalysis {
    private static final long FRAME_MS = 100;

    @RealObject
    private ImageAnalysis realAnalysis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile Executor executor;
    private volatile ImageAnalysis.Analyzer analyzer;
    private volatile boolean busy;
    private boolean running;

    @Implementation
    protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Implementation
    protected void clearAnalyzer() {
        analyzer = null;
    }

    void start(LifecycleOwner owner) {
        if (running) return;
        running = true;
        handler.postDelayed(() -> frame(owner), FRAME_MS);
    }

    private void frame(LifecycleOwner owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) ShadowProcessCameraProvider.unbindOne(realAnalysis);
        if (!ShadowProcessCameraProvider.isBound(realAnalysis)) {
            running = false;
            return;
        }
        ImageAnalysis.Analyzer target = analyzer;
        if (target != null && !busy && state.isAtLeast(Lifecycle.State.STARTED)) {
            try {
                CameraFrame.Proxy image = new CameraFrame.Proxy(CameraFrame.bitmap(), () -> busy = false);
                busy = true;
                executor.execute(() -> target.analyze(image));
            } catch (IOException e) {
                // An unreadable frame file: no frame this time.
            }
        }
        handler.postDelayed(() -> frame(owner), FRAME_MS);
    }
}
