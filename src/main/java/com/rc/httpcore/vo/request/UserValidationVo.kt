package com.rc.httpcore.vo.request

/** Second-login check of a user. */
class UserValidationVo
