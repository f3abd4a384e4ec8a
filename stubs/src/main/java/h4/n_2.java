package h4;

/**
 * Stand-in name: a base class of the crop library's package (Android-Image-Cropper, not served
 * here), with a one-argument constructor. Its only subclass, app.ui.base.BaseController, is never
 * used and passes null; nothing of the class is visible, so this holds nothing.
 */
public abstract class n_2 {
    protected n_2(Object arg) {
    }
}
