// Stand-in names for the Kotlin callers: AndroidX Fragment classes whose identity matters (the
// library hands these objects to the app). Java callers are pointed at the real classes in place.
package androidx.fragment.app

typealias p_2 = DialogFragment
typealias t0_2 = FragmentManager
