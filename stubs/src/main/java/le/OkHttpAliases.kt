// Stand-in name: OkHttp's RequestBody (an alias, so Retrofit gets the real type).
package le

typealias d0_2 = okhttp3.RequestBody
