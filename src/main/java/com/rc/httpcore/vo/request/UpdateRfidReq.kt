package com.rc.httpcore.vo.request

/** Body binding an RFID tag to a chemical. */
data class UpdateRfidReq(
    var id: String? = null,
    var rfidCode: String? = null,
)
