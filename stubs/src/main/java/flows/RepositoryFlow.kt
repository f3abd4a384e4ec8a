// Stand-in name: the flow builder the decompile also calls app.data.migration.RepositoryFlow (a
// kotlinx.coroutines flow { } around a suspend block); an alias of that stand-in.
package flows

typealias RepositoryFlow = app.data.migration.RepositoryFlow
