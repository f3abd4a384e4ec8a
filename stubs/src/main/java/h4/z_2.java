package h4;

/**
 * Stand-in name: Android-Image-Cropper's CropImageOptions (the crop library is not served here).
 * The decompile calls the data class's defaults constructor: 42 values, then three masks whose
 * clear bits mark the values actually given. Read against the library's field order (the
 * minifier dropped the two leading image-source flags and the fields between
 * maxCropResultHeight and outputCompressQuality), the given values are progressBarColor,
 * fixAspectRatio, aspectRatioX, aspectRatioY, outputCompressQuality and toolbarColor, plus one
 * boolean after the output quality that cannot be placed. Those are kept under the library's
 * names; the rest are the library's defaults.
 */
public final class z_2 {
    public final int progressBarColor;
    public final boolean fixAspectRatio;
    public final int aspectRatioX;
    public final int aspectRatioY;
    public final int outputCompressQuality;
    public final Integer toolbarColor;

    public z_2(Object cropShape, Object cornerShape, float cropCornerRadius, float snapRadius, float touchRadius,
               Object guidelines, Object scaleType, boolean showCropOverlay, boolean showCropLabel, boolean showProgressBar,
               int progressBarColor, boolean autoZoomEnabled, boolean multiTouchEnabled, boolean centerMoveEnabled,
               int maxZoom, float initialCropWindowPaddingRatio, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY,
               float borderLineThickness, int borderLineColor, float borderCornerThickness, float borderCornerOffset,
               float borderCornerLength, int borderCornerColor, int circleCornerFillColor, float guidelinesThickness,
               int guidelinesColor, int backgroundColor, int minCropWindowWidth, int minCropWindowHeight,
               int minCropResultWidth, int minCropResultHeight, int maxCropResultWidth, int maxCropResultHeight,
               int outputCompressQuality, boolean flag36, boolean flag37, float float38, int int39, Object object40,
               Integer toolbarColor, int defaults1, int defaults2, int defaults3) {
        this.progressBarColor = progressBarColor;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.outputCompressQuality = outputCompressQuality;
        this.toolbarColor = toolbarColor;
    }
}
