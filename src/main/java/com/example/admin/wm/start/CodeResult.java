package com.example.admin.wm.start;

/**
 * 验证码等请求的返回：与 RegisterResult 相同的字段，调用方读取 checkCode.
 */
public class CodeResult extends RegisterResult {
}
