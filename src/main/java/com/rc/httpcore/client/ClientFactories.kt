/*
 * Gives callers a ClientFactory by delegating to HttpClient.createClientFactory.
 */
package com.rc.httpcore.client

import com.rc.httpcore.HttpClient
import com.rc.httpcore.client.factory.ClientFactory

fun createClientFactory(): ClientFactory = HttpClient.createClientFactory()
