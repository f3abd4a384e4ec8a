package mapping

/** The value of a Mapper step in camera.DevicePicker's style lookup, known by its code. */
class MappedValue(@JvmField val code: Int)
