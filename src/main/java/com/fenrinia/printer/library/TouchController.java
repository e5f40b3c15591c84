package com.fenrinia.printer.library;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns the touches on a view into changes of one object of its canvas: one finger drags the
 * object under it, two fingers also pinch it larger or smaller. The canvas finds, reads, places
 * and selects its objects; this class only does the finger arithmetic.
 */
public class TouchController<T> {

    /**
     * What a view must offer to have its objects dragged and pinched.
     */
    public interface MultiTouchObjectCanvas<T> {
        /** The object under the touch point, or null. */
        T getDraggableObjectAtPoint(PointInfo touchPoint);

        /** Writes the object's centre and scales into objPosAndScaleOut. */
        void getPositionAndScale(T obj, PositionAndScale objPosAndScaleOut);

        /** Places the object; returns false when the canvas refused the change. */
        boolean setPositionAndScale(T obj, PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        /** Called with the grabbed object when a touch starts and with null when it ends. */
        void selectObject(T obj, PointInfo touchPoint);
    }

    private static final int MAX_POINTS = 10;

    /**
     * Finger distances (px) below this are too small to scale by: a ratio against 2 px would jump.
     * The scale that depends on such a distance is then kept as it was.
     */
    private static final float MIN_SPAN = 30f;

    private final MultiTouchObjectCanvas<T> canvas;
    private final PointInfo curr = new PointInfo();
    private final PositionAndScale start = new PositionAndScale();
    private final PositionAndScale next = new PositionAndScale();

    private T dragged;
    private int startPoints;
    private float startX, startY, startSpan, startSpanX, startSpanY;

    public TouchController(MultiTouchObjectCanvas<T> canvas) {
        this.canvas = canvas;
    }

    /**
     * Every gesture is consumed, so the view also gets the moves and the lift of a touch that
     * began outside any object.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        curr.read(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dragged = canvas.getDraggableObjectAtPoint(curr);
                canvas.selectObject(dragged, curr);
                if (dragged != null && view.getParent() != null) {
                    // A scrolling parent must not take over while an object is held.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A finger more or less: the gesture starts again from where the object is now,
                // so it does not jump.
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) move();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                canvas.selectObject(null, curr);
                break;
        }
        return true;
    }

    private void anchor() {
        if (dragged == null) return;
        canvas.getPositionAndScale(dragged, start);
        startPoints = curr.numPoints;
        startX = curr.getX();
        startY = curr.getY();
        startSpan = curr.span();
        startSpanX = curr.spanX();
        startSpanY = curr.spanY();
    }

    /**
     * The new centre is the start centre moved by as much as the fingers' midpoint moved. With two
     * fingers the scale follows the change of their distance, and each axis scale follows the
     * change of the distance along that axis.
     */
    private void move() {
        float scale = start.scale, scaleX = start.scaleX, scaleY = start.scaleY;
        if (startPoints >= 2 && curr.numPoints >= 2) {
            if (startSpan >= MIN_SPAN) scale = start.scale * curr.span() / startSpan;
            if (start.perAxis) {
                if (startSpanX >= MIN_SPAN) scaleX = start.scaleX * curr.spanX() / startSpanX;
                if (startSpanY >= MIN_SPAN) scaleY = start.scaleY * curr.spanY() / startSpanY;
            } else {
                scaleX = scaleY = scale;
            }
        }
        next.set(start.xOff + curr.getX() - startX, start.yOff + curr.getY() - startY,
                scale, scaleX, scaleY, start.perAxis);
        canvas.setPositionAndScale(dragged, next, curr);
    }

    /**
     * The fingers on the view at one moment, in view coordinates.
     */
    public static class PointInfo {
        private final float[] xs = new float[MAX_POINTS];
        private final float[] ys = new float[MAX_POINTS];
        private final float[] pressures = new float[MAX_POINTS];
        private int numPoints;
        private boolean down;

        public PointInfo() {
        }

        public void set(PointInfo other) {
            System.arraycopy(other.xs, 0, xs, 0, MAX_POINTS);
            System.arraycopy(other.ys, 0, ys, 0, MAX_POINTS);
            System.arraycopy(other.pressures, 0, pressures, 0, MAX_POINTS);
            numPoints = other.numPoints;
            down = other.down;
        }

        /**
         * A lifting finger is left out, so after the last one is lifted no point is down.
         */
        private void read(MotionEvent event) {
            int action = event.getActionMasked();
            int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            numPoints = 0;
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                for (int i = 0; i < event.getPointerCount() && numPoints < MAX_POINTS; i++) {
                    if (i == lifted) continue;
                    xs[numPoints] = event.getX(i);
                    ys[numPoints] = event.getY(i);
                    pressures[numPoints] = event.getPressure(i);
                    numPoints++;
                }
            }
            down = numPoints > 0;
        }

        public boolean isDown() {
            return down;
        }

        public float[] getXs() {
            return xs;
        }

        public float[] getYs() {
            return ys;
        }

        public float[] getPressures() {
            return pressures;
        }

        public int getNumTouchPoints() {
            return numPoints;
        }

        /** Midpoint of the fingers down; with one finger, that finger. */
        public float getX() {
            return mean(xs);
        }

        public float getY() {
            return mean(ys);
        }

        private float mean(float[] vals) {
            if (numPoints == 0) return 0f;
            float sum = 0f;
            for (int i = 0; i < numPoints; i++) sum += vals[i];
            return sum / numPoints;
        }

        /** Distance between the first two fingers, 0 with fewer. */
        private float span() {
            return numPoints < 2 ? 0f : (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
        }

        private float spanX() {
            return numPoints < 2 ? 0f : Math.abs(xs[1] - xs[0]);
        }

        private float spanY() {
            return numPoints < 2 ? 0f : Math.abs(ys[1] - ys[0]);
        }
    }

    /**
     * An object's centre and scales: one overall scale and one per axis.
     */
    public static class PositionAndScale {
        private float xOff, yOff, scale = 1f, scaleX = 1f, scaleY = 1f;
        private boolean perAxis;

        /**
         * perAxis tells whether a pinch changes scaleX and scaleY each on its own axis; without it
         * both follow the overall scale.
         */
        public void set(float xOff, float yOff, float scale, float scaleX, float scaleY, boolean perAxis) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.scale = scale;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.perAxis = perAxis;
        }

        public float getXOff() {
            return xOff;
        }

        public float getYOff() {
            return yOff;
        }

        public float getScale() {
            return scale;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }
    }
}
