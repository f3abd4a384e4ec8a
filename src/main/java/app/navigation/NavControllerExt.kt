package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment holding this fragment. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)
