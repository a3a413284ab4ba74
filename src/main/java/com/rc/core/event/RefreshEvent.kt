package com.rc.core.event

/**
 * Posted through EventBus to make the refresh screens reload.
 */
class RefreshEvent(val refresh: Boolean)
