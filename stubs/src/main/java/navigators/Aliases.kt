// Stand-in names: AndroidX Navigation's fragment navigators under the names the decompile's
// Kotlin uses (only Kotlin files use these names). Aliases, so the library's own classes are used.
package navigators

typealias DialogDestinationNavigator = androidx.navigation.fragment.DialogFragmentNavigator
typealias FragmentDestinationNavigator = androidx.navigation.fragment.FragmentNavigator
