package com.rc.httpcore.client.factory

import com.rc.httpcore.client.ChemicalClient

/** Creates the client of each request style. */
interface ClientFactory {
    fun createLabClient(): ChemicalClient
}
