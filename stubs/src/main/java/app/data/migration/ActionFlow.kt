// Stand-in name: the same kotlinx.coroutines flow builder as RepositoryFlow, under the other name the decompile uses.
package app.data.migration

typealias ActionFlow = RepositoryFlow
