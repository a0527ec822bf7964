/*
 * Declares two methods, Code and V, each taking no arguments and returning nothing.
 */
package com.huawei.hms.ads;

public interface ll {
    void Code();

    void V();
}
