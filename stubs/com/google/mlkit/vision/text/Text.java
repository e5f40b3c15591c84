package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's Text: recognised text as blocks of lines of words, built from tesseract's
 * TSV output (one row per word: block, paragraph and line numbers, box, confidence, text).
 */
public class Text {
    private final String text;
    private final List<TextBlock> blocks;

    private Text(List<TextBlock> blocks) {
        this.blocks = blocks;
        this.text = join(blocks, "\n");
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    static Text fromTsv(String tsv) {
        Map<String, List<Element>> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] col = row.split("\t", 12);
            // Level 5 rows are words; the header row and empty words are skipped.
            if (col.length < 12 || !col[0].equals("5") || col[11].trim().isEmpty()) continue;
            int left = Integer.parseInt(col[6]), top = Integer.parseInt(col[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(col[8]), top + Integer.parseInt(col[9]));
            String key = col[2] + " " + col[3] + " " + col[4];
            if (!lines.containsKey(key)) lines.put(key, new ArrayList<>());
            lines.get(key).add(new Element(col[11].trim(), box));
        }
        Map<String, List<Line>> blocks = new LinkedHashMap<>();
        for (Map.Entry<String, List<Element>> e : lines.entrySet()) {
            String block = e.getKey().substring(0, e.getKey().indexOf(' '));
            if (!blocks.containsKey(block)) blocks.put(block, new ArrayList<>());
            blocks.get(block).add(new Line(e.getValue()));
        }
        List<TextBlock> list = new ArrayList<>();
        for (List<Line> block : blocks.values()) list.add(new TextBlock(block));
        return new Text(list);
    }

    private static String join(List<? extends Part> parts, String sep) {
        StringBuilder sb = new StringBuilder();
        for (Part p : parts) sb.append(sb.length() > 0 ? sep : "").append(p.getText());
        return sb.toString();
    }

    private static Rect union(List<? extends Part> parts) {
        Rect box = new Rect(parts.get(0).getBoundingBox());
        for (Part p : parts) box.union(p.getBoundingBox());
        return box;
    }

    abstract static class Part {
        private final String text;
        private final Rect box;

        Part(String text, Rect box) {
            this.text = text;
            this.box = box;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }

        public Point[] getCornerPoints() {
            return new Point[] {new Point(box.left, box.top), new Point(box.right, box.top),
                    new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
        }
    }

    public static class TextBlock extends Part {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            super(join(lines, "\n"), union(lines));
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends Part {
        private final List<Element> elements;

        Line(List<Element> elements) {
            super(join(elements, " "), union(elements));
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends Part {
        Element(String text, Rect box) {
            super(text, box);
        }
    }
}
