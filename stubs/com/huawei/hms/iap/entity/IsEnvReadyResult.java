package com.huawei.hms.iap.entity;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): the answer of a signed-in environment. */
public class IsEnvReadyResult {
}
