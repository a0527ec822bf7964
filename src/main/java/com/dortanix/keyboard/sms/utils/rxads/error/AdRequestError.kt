package com.dortanix.keyboard.sms.utils.rxads.error

/**
 * The ad SDK's error code of a failed request.
 */
data class AdRequestError(val code: Int)

class AdRequestErrorException(val error: AdRequestError) :
    Exception("Ad request failed with code ${error.code}")
