package com.wx.scan.hdmaster.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the servers (every caller asks for type 1). The base URL is the setting
 * "gq.server", by default this machine's stand-in server.
 */
class GQRetrofitClient(type: Int) {
    val service: GQApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("gq.server", DEFAULT_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GQApiService::class.java)

    companion object {
        const val DEFAULT_URL = "http://127.0.0.1:8089/"
    }
}
