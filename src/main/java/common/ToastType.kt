package common

/** Kind of a toast message: a confirmation or an error. */
enum class ToastType {
    SUCCESS,
    ERROR
}
