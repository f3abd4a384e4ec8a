// Stand-in name: AndroidX Lifecycle's ViewModelStoreOwner (an alias, so identity is kept).
package androidx.lifecycle

typealias e1_2 = ViewModelStoreOwner
