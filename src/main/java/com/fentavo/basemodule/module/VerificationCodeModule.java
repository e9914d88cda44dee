/*
 * Verification-code response exposing a single int code, read-only.
 */
package com.fentavo.basemodule.module;

public class VerificationCodeModule {
    private int code;

    public int getCode() {
        return code;
    }
}
