package com.huawei.hms.iap.entity;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): IAP status codes. */
public class OrderStatusCode {
    public static final int ORDER_HWID_NOT_LOGIN = 60050;
}
