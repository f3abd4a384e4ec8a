package support

/** Builds BLE command strings from their parts. */
object UuidStrings {
    /** [prefix], then [checksum], then [suffix], e.g. "f9C000" + "39" + "fd". */
    @JvmStatic
    fun compose(prefix: String, checksum: String, suffix: String): String = prefix + checksum + suffix
}
