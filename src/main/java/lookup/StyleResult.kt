package lookup

/** Result type of camera.DevicePicker.lookupStyle (a merged lookup piece; only its type is used). */
class StyleResult
