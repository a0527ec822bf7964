package com.huawei.hmf.tasks;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): told of a task's failure. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
