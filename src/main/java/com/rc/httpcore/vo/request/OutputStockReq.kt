package com.rc.httpcore.vo.request

/** Body taking a chemical out of stock. */
class OutputStockReq
