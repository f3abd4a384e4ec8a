package app.interceptor

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One of the app's Retrofit interfaces against a stand-in's base URL, built as the app builds it. */
fun <T> retrofitApi(baseUrl: String, api: Class<T>, client: OkHttpClient = OkHttpClient()): T =
    Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson())).baseUrl(baseUrl)
        .client(client).build().create(api)


/** The app's backend interface against the backend stand-in, with its header and session interceptors in the app's order. */
fun backendApi(baseUrl: String): ApiService = retrofitApi(baseUrl, ApiService::class.java,
    OkHttpClient.Builder().addInterceptor(app.network.interceptors.NetworkInterceptor(1))
        .addInterceptor(app.network.interceptors.NetworkInterceptor(2)).build())
