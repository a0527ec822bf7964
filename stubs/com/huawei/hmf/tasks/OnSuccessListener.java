package com.huawei.hmf.tasks;

/** Stand-in for Huawei Mobile Services (not served; HUAWEI_BUILD is false): told of a task's result. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
