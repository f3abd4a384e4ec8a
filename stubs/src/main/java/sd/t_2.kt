// Stand-in name: Kotlin's Ref.LongRef (a captured mutable long) under the name the decompile uses.
package sd

typealias t_2 = kotlin.jvm.internal.Ref.LongRef
