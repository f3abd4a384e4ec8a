// Stand-in names: AndroidX Navigation classes under the names the decompile's Kotlin uses
// (only Kotlin files use these names). Aliases, so the library's own classes are used.
package navigation

typealias NavigationController = androidx.navigation.NavController
typealias HostNavigationController = androidx.navigation.NavHostController
typealias GraphInflater = androidx.navigation.NavInflater
