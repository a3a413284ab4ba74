package com.rc.httpcore.client.factory

import com.rc.httpcore.client.ChemicalClient
import com.rc.httpcore.client.retrofit.ChemicalRetrofit

/** Retrofit clients; each call gets a new one, built on the HttpConfig addresses in force. */
class RetrofitFactory : ClientFactory {
    override fun createLabClient(): ChemicalClient = ChemicalRetrofit()
}
