package com.rc.httpcore.client.factory

import com.rc.httpcore.client.ChemicalClient
import com.rc.httpcore.client.retrofit.ChemicalRetrofit

/** Retrofit clients; one lab client is kept, so its service is built once. */
class RetrofitFactory : ClientFactory {
    private val labClient by lazy { ChemicalRetrofit() }

    override fun createLabClient(): ChemicalClient = labClient
}
