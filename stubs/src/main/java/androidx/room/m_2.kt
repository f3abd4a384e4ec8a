// Stand-in name: Room's InvalidationTracker.Observer under the name the decompile uses (an alias,
// so the observers Room holds keep their identity).
package androidx.room

typealias m_2 = InvalidationTracker.Observer
