// Stand-in names: the decompile writes Gson's field annotations under these minified names.
// Aliases, so Gson still sees its own annotations.
package g9

typealias c_2 = com.google.gson.annotations.SerializedName
typealias a_2 = com.google.gson.annotations.Expose
