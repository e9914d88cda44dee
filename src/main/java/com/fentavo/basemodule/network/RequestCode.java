/*
 * Shared status constants: a stored completion marker, the numeric API success code, and string
 * codes for an invalid login, a busy system and a numbered series running from 1001 to 1010.
 */
package com.fentavo.basemodule.network;

public class RequestCode {
    //本地保存的标记：已完成
    public static String success = "true";
    //接口成功返回码
    public static int successCode = 0;
    //登录失效
    public static String TOKEN_INVALID = "401";
    //系统繁忙
    public static String errorCode = "500";
    public static String errorOne = "1001";
    public static String errorTwo = "1002";
    public static String errorThree = "1003";
    public static String errorFour = "1004";
    public static String errorFive = "1005";
    public static String errorSix = "1006";
    public static String errorSeven = "1007";
    public static String errorEight = "1008";
    public static String errorNine = "1009";
    public static String errorTen = "1010";
}
