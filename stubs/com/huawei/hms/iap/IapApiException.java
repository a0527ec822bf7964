package com.huawei.hms.iap;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): an IAP call's failure with its status. */
public class IapApiException extends Exception {
    private final Status status;

    public IapApiException(int statusCode) {
        super("IAP status " + statusCode);
        this.status = new Status(statusCode);
    }

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private final int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
