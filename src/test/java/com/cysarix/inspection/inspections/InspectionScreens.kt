package com.cysarix.inspection.inspections

import com.cysarix.inspection.AppScreens
import labserver.InspectionsState

/** What the inspection and hazard tests share: the app started against the in-process server, its inspection state. */
abstract class InspectionScreens : AppScreens() {

    protected fun state(): InspectionsState = host.server().inspections
}
