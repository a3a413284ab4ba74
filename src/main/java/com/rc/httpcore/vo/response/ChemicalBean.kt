package com.rc.httpcore.vo.response

/** A chemical in stock. */
class ChemicalBean
