package lookup

/** Result type of camera.DevicePicker.lookupTheme (a merged lookup piece; only its type is used). */
class ThemeResult
