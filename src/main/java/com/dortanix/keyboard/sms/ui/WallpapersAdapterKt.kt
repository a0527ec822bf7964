package com.dortanix.keyboard.sms.ui
