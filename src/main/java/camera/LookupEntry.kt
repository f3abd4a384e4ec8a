package camera

/** The key handed to DevicePicker.lookupStyle / lookupTheme (a merged lookup piece; only its type is used). */
class LookupEntry
