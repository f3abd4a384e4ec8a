// Stand-in name: kotlinx.coroutines' NULL marker (the Symbol a StateFlow stores for a null value),
// which is internal to the library; the decompiled StateFlowImpl imports it by name. This hands on
// the library's own marker, read through NullMarkerAccess (Java sees internal members).
@file:JvmName("NullStandIn")

package kotlinx.coroutines.flow.internal

@JvmField
val NULL: Any = NullMarkerAccess.NULL
