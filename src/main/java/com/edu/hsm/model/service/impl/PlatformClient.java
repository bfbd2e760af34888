/*
 * Calls the platform's HTTP endpoints with GET and unwraps their JSON replies. get and list both
 * go through call, then read the data field as one object or as a list; call returns only replies
 * whose code equals OK and otherwise throws BizException, including when the connection fails.
 */
package com.edu.hsm.model.service.impl;

import com.alibaba.fastjson.*;
import com.edu.hsm.model.common.enums.ReturnCodeEnum;
import com.edu.hsm.model.common.exception.BizException;

import java.io.*;
import java.net.URL;
import java.util.List;

final class PlatformClient {

    static <T> T get(Class<T> type, String url, Object... query) {
        return call(url, query).getObject("data", type);
    }

    static <T> List<T> list(Class<T> type, String url, Object... query) {
        return call(url, query).getJSONArray("data").toJavaList(type);
    }

    /*query为参数名、参数值交替，值为null的不传；平台不可达或返回失败时抛出BizException*/
    private static JSONObject call(String url, Object... query) {
        StringBuilder sb = new StringBuilder(url).append('?');
        // query must hold name and value pairs; a null value skips its pair, so userId 7 and level
        // null give url?userId=7& with a trailing ampersand.
        for (int i = 0; i < query.length; i += 2) {
            if (query[i + 1] != null) {
                sb.append(query[i]).append('=').append(query[i + 1]).append('&');
            }
        }
        try (InputStream in = new URL(sb.toString()).openStream()) {
            JSONObject result = JSON.parseObject(in, JSONObject.class);
            // A reply with any other code falls through to the throw below, the same as an
            // IOException.
            if (result.getIntValue("code") == ReturnCodeEnum.OK.getCode()) {
                return result;
            }
        } catch (IOException e) {
            /*平台不可达*/
        }
        throw new BizException(ReturnCodeEnum.ERROR_NET_GENERAL);
    }
}
