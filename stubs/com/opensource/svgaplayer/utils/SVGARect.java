// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer, not served; JitPack only):
// a rectangle in the movie's coordinates.
package com.opensource.svgaplayer.utils;

public class SVGARect {
    private final double width;
    private final double height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
