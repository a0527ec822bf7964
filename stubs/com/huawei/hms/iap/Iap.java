package com.huawei.hms.iap;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): no Huawei ID is signed in, so isEnvReady fails with ORDER_HWID_NOT_LOGIN. */
public class Iap {
    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }

    public static class IapClient {
        public Task<IsEnvReadyResult> isEnvReady() {
            return Task.failed(new IapApiException(OrderStatusCode.ORDER_HWID_NOT_LOGIN));
        }
    }
}
