package app.ui;

/** Marks a screen that offers changing the profile photo (Edit Profile); it declares no calls. */
public interface PhotoSelectListener {
}
