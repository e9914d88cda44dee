/*
 * Response holder with public code and message fields, read directly without accessors.
 */
package com.fentavo.basemodule.module;

public class FeedBackModule {
    public int code;
    public String message;
}
