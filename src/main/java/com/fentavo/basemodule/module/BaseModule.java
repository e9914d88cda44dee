/*
 * Generic reply envelope: a status code, a message, and a data payload of type T.
 */
package com.fentavo.basemodule.module;

public class BaseModule<T> {
    public int code;
    public String message;
    public T data;
}
