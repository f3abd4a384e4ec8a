package app.util

/** Logs one step of a bulk insert under the caller's tag. */
fun logBulkInsert(tag: String, message: String) = assertTagMessage(tag, message)
