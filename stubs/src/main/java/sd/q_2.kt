// Stand-in name: Kotlin's Ref.BooleanRef (a captured mutable boolean), for the Kotlin files that
// name it sd.q_2. Java users point at Ref.BooleanRef in place (field s = element).
package sd

typealias q_2 = kotlin.jvm.internal.Ref.BooleanRef
