/*
 * Callback with two outcomes: onSuccuss carries an id string and a flag, and onFail carries a
 * message.
 */
package com.dortanix.keyboard.sms.utils.oaid;

public interface OaidCallback {
    void onSuccuss(String oaid, boolean flag);

    void onFail(String message);
}
