package com.wx.scan.hdmaster.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the servers. The base URL is the setting "gq.server.<type>", else
 * "gq.server", else this machine's stand-in server.
 */
class GQRetrofitClient(type: Int) {
    val service: GQApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("gq.server.$type") ?: System.getProperty("gq.server", DEFAULT_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GQApiService::class.java)

    companion object {
        const val DEFAULT_URL = "http://127.0.0.1:8089/"
    }
}
