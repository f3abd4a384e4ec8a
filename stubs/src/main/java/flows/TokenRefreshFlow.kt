// Stand-in name: the same flow builder (kotlinx.coroutines flow { } around a suspend block) under a
// second name; an alias of app.data.migration.RepositoryFlow.
package flows

typealias TokenRefreshFlow = app.data.migration.RepositoryFlow
