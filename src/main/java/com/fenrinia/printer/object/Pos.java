/*
 * Turns a centre point and a size into the four edges of a box, and provides comparators to sort
 * boxes by each edge.
 */
package com.fenrinia.printer.object;

import java.util.Comparator;

public class Pos {
    /**
     * X1 and Y1 sort ascending, X2 and Y2 descending, by their exact float values.
     */
    public static Comparator<Pos> orderX1 = (a, b) -> Float.compare(a.getX1(), b.getX1());
    public static Comparator<Pos> orderY1 = (a, b) -> Float.compare(a.getY1(), b.getY1());

    public static Comparator<Pos> orderX2 = (a, b) -> Float.compare(b.getX2(), a.getX2());
    public static Comparator<Pos> orderY2 = (a, b) -> Float.compare(b.getY2(), a.getY2());

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    /**
     * x and y are the centre. For x=10, y=20, w=5, h=4: halfW is 2.5 and halfH is 2, giving
     * x1=7.5, x2=12.5, y1=18, y2=22. Dividing by 2f keeps odd sizes exact.
     */
    public Pos(float x, float y, int w, int h){
        float halfW = w / 2f;
        float halfH = h / 2f;

        x1 = x - halfW;
        y1 = y - halfH;

        x2 = x + halfW;
        y2 = y + halfH;
    }

    public float getX1(){
        return x1;
    }

    public float getY1(){
        return y1;
    }

    public float getX2(){
        return x2;
    }

    public float getY2(){
        return y2;
    }
}
