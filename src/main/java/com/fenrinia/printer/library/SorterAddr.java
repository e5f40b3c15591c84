/*
 * Hosts a stack of bitmap items on a white board that the user drags and scales by touch, and lets
 * code move, size, reorder and remove them. The list order is the drawing order, and the last item
 * is both topmost and the current one that setX, setY, setW, setH and getCurImg act on.
 * onTouchEvent hands every event to the touch controller, and the overridden callbacks report the
 * hit item, raise it, report its position and scale, and apply new ones through Img.setPos. That
 * method caps each item's size and clamps its centre to the board and to the gap left by
 * overlapping neighbours.
 */
package com.fenrinia.printer.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrinia.printer.object.Pos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SorterAddr extends View implements TouchController.MultiTouchObjectCanvas<SorterAddr.Img> {
    /**
     * One placed item: its drawable, intrinsic size, centre, per-axis scale and the bounding box
     * derived from them, plus text, field, font, size, align and data values that this view stores
     * for callers without using them in layout or drawing.
     */
    public class Img {

        private final String id;
        private Drawable drawable;
        private int width, height, size, align;
        private String font;
        /**
         * Fixed at creation and decides scaling: tipe 0 always scales uniformly from gestures, and
         * tipe 0 and 2 keep the aspect ratio in setPos.
         */
        private final int tipe;
        private String text, field;
        private float x, y;
        private float scaleX, scaleY;
        /**
         * Bounding box of the scaled item around its centre, recomputed by setPos and used for hit
         * tests and drawing.
         */
        private float minX, maxX, minY, maxY;
        private boolean data;

        /**
         * Runs before the item is added to the list and while x and y are still 0, so the first
         * setPos limits it by the board edges only.
         */
        private Img(Resources res, Bitmap loadedBitmap, String id, int tipe, String text, String field, float x, float y, float scaleX, float scaleY, int size, int align) {
            drawable = new BitmapDrawable(res, loadedBitmap);
            this.id = id;
            this.tipe = tipe;
            this.text = text;
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
            this.field = field;
            this.size = size;
            this.font = "";
            this.align = align;
            setPos(x, y, scaleX, scaleY);
        }

        private boolean setPos(TouchController.PositionAndScale newImgPosAndScale) {
            float scaleX = newImgPosAndScale.getScaleX();
            float scaleY = newImgPosAndScale.getScaleY();
            // A gesture reporting an x scale of 0 or exactly 1, or any gesture on a tipe 0 item,
            // falls back to the controller's single scale for both axes.
            if (scaleX == 0.0 || scaleX == 1.0 || this.tipe==0) {
                scaleX = scaleY = newImgPosAndScale.getScale();
            }
            return setPos(newImgPosAndScale.getXOff(), newImgPosAndScale.getYOff(), scaleX, scaleY);
        }

        private boolean setPos(float centerX, float centerY, float scaleX, float scaleY) {
            // Start with the whole board as the allowed area; the neighbour search below can
            // narrow each side.
            float x1 =0, y1 = 0, x2=SorterAddr.this.board.getWidth(), y2=SorterAddr.this.board.getHeight();

            // Neighbours are considered only when another item exists and this one already has a
            // positive position; the search uses the position before this move, not centerX and
            // centerY.
            if (SorterAddr.this.mImages.size()>1 && this.x>0 && this.y>0) {

                List<Pos> mapPos = new ArrayList<>();
                for (Img mImg : SorterAddr.this.mImages) {
                    if (!this.id.equals(mImg.getId())) {
                        // Each rectangle is built from the other item's stored x and y and its
                        // unscaled intrinsic width and height.
                        mapPos.add(new Pos(mImg.getX(), mImg.getY(), mImg.getWidth(), mImg.getHeight()));
                    }
                }

                int itemsize = mapPos.size();
                if (itemsize>0) {
                    // Left limit: the first neighbour, in orderX2 order, whose right edge is left
                    // of this centre and whose vertical span overlaps this item's unscaled
                    // vertical span; that right edge becomes x1.
                    Collections.sort(mapPos, Pos.orderX2);
                    for (int i = 0; i < itemsize; i++) {
                        Pos mPos = mapPos.get(i);
                        if (this.x > mPos.getX2()) {
                            float min = this.y - (this.height / 2.0f);
                            float max = this.y + (this.height / 2.0f);
                            // The four tests catch partial overlap from either side and either
                            // span lying inside the other, all with strict comparisons.
                            if ((min > mPos.getY1() && min < mPos.getY2()) ||
                                    (max > mPos.getY1() && max < mPos.getY2()) ||
                                    (mPos.getY1() > min && mPos.getY1() < max) ||
                                    (mPos.getY2() > min && mPos.getY2() < max)) {
                                x1 = mPos.getX2();
                                break;
                            }
                        }
                    }

                    // Right limit: the first neighbour in orderX1 order whose left edge is right
                    // of this centre and that overlaps vertically sets x2.
                    Collections.sort(mapPos, Pos.orderX1);
                    for (int i = 0; i < itemsize; i++) {
                        Pos mPos = mapPos.get(i);
                        if (this.x < mPos.getX1()) {
                            float min = this.y - (this.height / 2.0f);
                            float max = this.y + (this.height / 2.0f);
                            if ((min > mPos.getY1() && min < mPos.getY2()) ||
                                    (max > mPos.getY1() && max < mPos.getY2()) ||
                                    (mPos.getY1() > min && mPos.getY1() < max) ||
                                    (mPos.getY2() > min && mPos.getY2() < max)) {
                                x2= mPos.getX1();
                                break;
                            }
                        }
                    }

                    // Top limit, by the same rule on the other axis: a horizontally overlapping
                    // neighbour whose bottom edge is above this centre sets y1.
                    Collections.sort(mapPos, Pos.orderY2);
                    for (int i = 0; i < itemsize; i++) {
                        Pos mPos = mapPos.get(i);
                        if (this.y > mPos.getY2()) {
                            float min = this.x - (this.width / 2.0f);
                            float max = this.x + (this.width / 2.0f);
                            if ((min > mPos.getX1() && min < mPos.getX2()) ||
                                    (max > mPos.getX1() && max < mPos.getX2()) ||
                                    (mPos.getX1() > min && mPos.getX1() < max) ||
                                    (mPos.getX2() > min && mPos.getX2() < max)) {
                                y1 = mPos.getY2();
                                break;
                            }
                        }
                    }

                    // Bottom limit: a horizontally overlapping neighbour whose top edge is below
                    // this centre sets y2.
                    Collections.sort(mapPos, Pos.orderY1);
                    for (int i = 0; i < itemsize; i++) {
                        Pos mPos = mapPos.get(i);
                        if (this.y < mPos.getY1()) {
                            float min = this.x - (this.width / 2.0f);
                            float max = this.x + (this.width / 2.0f);
                            if ((min > mPos.getX1() && min < mPos.getX2()) ||
                                    (max > mPos.getX1() && max < mPos.getX2()) ||
                                    (mPos.getX1() > min && mPos.getX1() < max) ||
                                    (mPos.getX2() > min && mPos.getX2() < max)) {
                                y2 = mPos.getY1();
                                break;
                            }
                        }
                    }
                }
            }

            // The allowed gap on each axis is never taken as less than 10 pixels.
            final float dx1 = Math.max(10.0f, x2 - x1);
            final float dy1 = Math.max(10.0f, y2 - y1);

            // The requested scaled size is capped at the gap; e.g. width 200 at scaleX 2 wants
            // 400, so a 300-wide gap gives dx 300 and a stored scaleX of 1.5.
            float dx = Math.min(width * scaleX, dx1);
            float dy = Math.min(height * scaleY, dy1);

            float scaleX1 = this.scaleX = dx / (float) this.width;
            float scaleY1 = this.scaleY = dy / (float) this.height;

            // these types keep their aspect ratio
            if (this.tipe == 0 || this.tipe == 2) {
                // Example: scales 1.5 and 1.0 both become 1.0, so a 200 by 100 item is drawn at
                // 200 by 100.
                scaleY1 = scaleX1 = this.scaleX = this.scaleY = Math.min(scaleX1, scaleY1);
                dx = this.width * scaleX1;
                dy = scaleY1 * this.height;
            }

            float scaledWidthOver2 = dx / 2.0f;
            float scaledHeightOver2 = dy / 2.0f;

            // Clamp the centre so the box stays inside the gap: with x1 0, x2 300 and dx 200, a
            // centre of 50 moves to 100 and one of 280 moves to 200.
            centerX = Math.max(x1 + scaledWidthOver2, Math.min(centerX, x2 - scaledWidthOver2));
            this.x = centerX;
            centerY = Math.max(y1 + scaledHeightOver2, Math.min(centerY, y2 - scaledHeightOver2));
            this.y = centerY;

            this.minX = this.x - scaledWidthOver2;
            this.maxX = this.x + scaledWidthOver2;
            this.minY = this.y - scaledHeightOver2;
            this.maxY = this.y + scaledHeightOver2;

            // Every path returns true, so setPositionAndScale always invalidates.
            return true;
        }
        
        public void setFont(String font) {
            this.font=font;
        }
        
        public String getFont() {
            return font;
        }

        public void setAlign(int align) {
            this.align=align;
        }
        
        public int getAlign() {
            return this.align;
        }
        
        /**
         * Goes through setPos, so the new centre is capped and clamped exactly as a drag would be.
         */
        private void setX(int newX) {
            setPos(newX, this.y, this.scaleX, this.scaleY);
        }

        private void setY(int newY) {
            setPos(this.x, newY, this.scaleX, this.scaleY);
        }

        /**
         * Converts a pixel width to a scale against the intrinsic width, e.g. 100 on a 200-wide
         * item gives 0.5, before setPos caps it.
         */
        private void setW(int newW) {
            setPos(this.x, this.y, (float) newW / (float) this.width, this.scaleY);
        }

        private void setH(int newH) {
            setPos(this.x, this.y, this.scaleX, (float) newH / (float) this.height);
        }

        /**
         * Inclusive bounds, so a touch exactly on an edge counts as a hit.
         */
        private boolean containsPoint(float touchX, float touchY) {
            return (touchX >= this.minX && touchX <= this.maxX && touchY >= this.minY && touchY <= this.maxY) ? true : false;
        }

        private void draw(Canvas canvas) {
            canvas.save();
            float midX = (this.maxX + this.minX) / 2.0f;
            float midY = (this.maxY + this.minY) / 2.0f;
            // Bounds are truncated to whole pixels; the two translations cancel, so the drawable
            // is drawn at its bounding box in view coordinates.
            drawable.setBounds((int) this.minX, (int) this.minY, (int) this.maxX, (int) this.maxY);
            canvas.translate(midX, midY);
            canvas.translate(-midX, -midY);
            drawable.draw(canvas);
            canvas.restore();
        }
        
        public void setSize(int size) {
            this.size=size;
        }
        
        public int getSize() {
            return size;  
        }
        
        public Drawable getDrawable() {
            return drawable;
        }

        /**
         * Width and height follow the new drawable, but the bounding box is refreshed only by the
         * next setPos.
         */
        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
        }

        public String getId() {
            return id;
        }

        public int getTipe() {
            return tipe;
        }

        public String getText() {
            return text;
        }

        public void setText(String paramText) {
            this.text=paramText;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }
        
        public boolean isData() {
            return data;
        }
        
        public void setData(boolean data) {
            this.data=data;
        }

        /**
         * Keeps the top-left corner and sizes the box to the intrinsic size; x and y are left as
         * they were.
         */
        public void resetScale() {
            this.scaleX = this.scaleY = 1.0f;
            this.maxX = this.minX + this.width;
            this.maxY = this.minY + this.height;
        }

        /**
         * Only multiplies the stored scales; the bounding box, and so the drawn size, changes on
         * the next setPos.
         */
        public void setScale(float inc) {
            this.scaleX = this.scaleX * inc;
            this.scaleY = this.scaleY * inc;
        }
        
        public Bitmap getBitmap() {
            Bitmap bitmap;
            // For a bitmap drawable the backing bitmap itself is returned; any other drawable is
            // drawn at its intrinsic size.
            if (this.drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable)this.drawable).getBitmap();
            } else {
                // render the drawable into a new bitmap
                bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                this.drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                this.drawable.draw(canvas);
            }
            return bitmap;
        }
    }

    /**
     * Always this view; its current size gives the outer limits in setPos.
     */
    private final View board;
    /**
     * Drawing order from bottom to top; the last entry is the current item.
     */
    private final List<Img> mImages = new ArrayList<Img>();
    private final TouchController<Img> multiTouchController = new TouchController<Img>(this);
    /**
     * Last touch point handed over through selectObject and setPositionAndScale, read by
     * drawMultitouchDebugMarks.
     */
    private final TouchController.PointInfo currTouchPoint = new TouchController.PointInfo();
    private final Paint mLinePaintTouchPointCircle = new Paint();

    public SorterAddr(Context context) {
        this(context, null);
    }

    public SorterAddr(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SorterAddr(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Opaque yellow, 5-pixel anti-aliased outline used for the touch markers.
        this.mLinePaintTouchPointCircle.setColor(0xFFffff00);
        this.mLinePaintTouchPointCircle.setStrokeWidth(5);
        this.mLinePaintTouchPointCircle.setStyle(Paint.Style.STROKE);
        this.mLinePaintTouchPointCircle.setAntiAlias(true);
        setBackgroundColor(Color.WHITE);
        this.board = this;
    }

    public void loadImage(Context context, Bitmap loadedBitmap, String id, int tipe, String text, String field, float startX, float startY, float startScaleX, float startScaleY, int size, int align) {
        Resources res = context.getResources();
        // Appended at the end, so the new item is drawn on top and becomes current.
        this.mImages.add(new Img(res, loadedBitmap, id, tipe, text, field, startX, startY, startScaleX, startScaleY, size, align));
        invalidate();
    }

    public void unloadImage() {
        // Removes the current item; on an empty list the index is -1 and ArrayList throws
        // IndexOutOfBoundsException, so callers must check getCount first.
        int idx = this.mImages.size()-1;
        this.mImages.remove(idx);
        invalidate();
    }

    public void unloadAll() {
        this.mImages.clear();
        invalidate();
    }

    public int getCount() {
        return this.mImages.size();
    }

    public Img getCurImg() {
        // Same precondition as unloadImage: the list must not be empty.
        return this.mImages.get(this.mImages.size()-1);
    }

    public List<Img> getImgs() {
        // Returns the backing list itself, so changes made through it alter drawing order and hit
        // testing.
        return this.mImages;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int n = this.mImages.size();
        for (int i = 0; i < n; i++) {
            Img img = this.mImages.get(i);
            img.draw(canvas);
        }
        // Drawn after the items so the markers appear above them.
        drawMultitouchDebugMarks(canvas);
    }

    private void drawMultitouchDebugMarks(Canvas canvas) {
        if (this.currTouchPoint.isDown()) {
            float[] xVals = this.currTouchPoint.getXs();
            float[] yVals = this.currTouchPoint.getYs();
            float[] pressureVals = this.currTouchPoint.getPressures();
            // At most two touch points are marked; the radius grows with pressure, e.g. pressure
            // 0.5 gives 90 pixels.
            final int n = Math.min(this.currTouchPoint.getNumTouchPoints(), 2);
            for (int i = 0; i < n; i++) {
                float pressure = pressureVals[i];
                canvas.drawCircle(xVals[i], yVals[i], 50.0f + pressure * 80.0f, this.mLinePaintTouchPointCircle);
            }
            if (n == 2) {
                canvas.drawLine(xVals[0], yVals[0], xVals[1], yVals[1], this.mLinePaintTouchPointCircle);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.multiTouchController.onTouchEvent(this, event);
    }

    @Override
    public Img getDraggableObjectAtPoint(TouchController.PointInfo touchPoint) {
        float x = touchPoint.getX() , y = touchPoint.getY();
        int n = this.mImages.size();
        // Searches from the end so the topmost item under the finger wins; returns null when
        // nothing is hit.
        for (int i = n - 1; i >= 0; i--) {
            Img im = this.mImages.get(i);
            if (im.containsPoint(x, y)) {
                return im;
            }
        }
        return null;
    }

    public void setX(int x) {
        // No-op on an empty board; otherwise moves the current item with the same clamping as a
        // drag.
        if (this.getCount()>0) {
            this.getCurImg().setX(x);
        }
    }

    public void setY(int y) {
        if (this.getCount()>0) {
            this.getCurImg().setY(y);
        }
    }

    public void setW(int w) {
        if (this.getCount()>0) {
            this.getCurImg().setW(w);
        }
    }

    public void setH(int h) {
        if (this.getCount()>0) {
            this.getCurImg().setH(h);
        }
    }

    public void selectObject(int obj) {
        // Moves the item at the given index to the end, making it topmost and current; nothing
        // happens on an empty board or when it is already last, and an index outside the list
        // makes ArrayList throw.
        if (this.getCount()==0 || obj==this.getCount()-1) return;
        Img img = this.mImages.get(obj);
        mImages.remove(img);
        mImages.add(img);
        invalidate();
    }

    @Override
    public void selectObject(Img obj, TouchController.PointInfo touchPoint) {
        // The touch point is stored even when no item was hit, so the markers still follow the
        // finger.
        this.currTouchPoint.set(touchPoint);
        if (obj != null) {
            // Removing and re-adding the item raises it to the top and makes it current.
            mImages.remove(obj);
            mImages.add(obj);
        }
        invalidate();
    }

    public void reScale(float inc) {
        // Multiplies every item's scale by the same factor; their boxes keep their old size until
        // each item is repositioned.
        for (Img img: this.mImages) {
            img.setScale(inc);
        }
        invalidate();
    }

    @Override
    public void getPositionAndScale(Img obj, TouchController.PositionAndScale objPosAndScaleOut) {
        // Reports the centre, the mean of the two axis scales as the single scale, then the
        // per-axis scales.
        objPosAndScaleOut.set(obj.getX(), obj.getY(), (obj.getScaleX() + obj.getScaleY()) / 2f, obj.getScaleX(), obj.getScaleY(), true);
    }

    @Override
    public boolean setPositionAndScale(Img img, TouchController.PositionAndScale newImgPosAndScale, TouchController.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);
        // Applies the gesture through setPos, which may cap the size and move the centre, so the
        // item can stop short of where the finger is.
        boolean ok = img.setPos(newImgPosAndScale);
        if (ok) invalidate();
        return ok;
    }
}
