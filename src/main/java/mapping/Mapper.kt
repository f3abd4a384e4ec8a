package mapping

/** A lookup step of camera.DevicePicker's merged style lookup: maps one value to the next. */
fun interface Mapper {
    fun map(value: Any?): Any?
}
