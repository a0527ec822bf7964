package com.dortanix.keyboard.sms.ui

var HW_CHECKED = false
val HUAWEI_BUILD = false
