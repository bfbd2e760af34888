/* Stand-in for the base-data and job platforms: serves stubs/platform.json by the routes there. */
package com.edu.stub;

import com.alibaba.fastjson.*;
import com.edu.commons.support.model.ResponseResult;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

public class PlatformStub {

    private static JSONObject data;

    public static HttpServer start(int port) throws IOException {
        data = JSON.parseObject(Files.readString(Path.of("stubs/platform.json")));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PlatformStub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /*路由: 集合 方式 [字段]；参数按同名字段过滤，逗号分隔多个值*/
    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] route = data.getJSONObject("routes").getString(path.substring(path.lastIndexOf('/') + 1)).split(" ");
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            query.put(pair.split("=")[0], pair.split("=")[1]);
        }
        String value = route.length > 2 ? query.remove(route[2]) : null;
        JSONArray table = data.getJSONArray(route[0]);
        List<JSONObject> rows = table.stream().map(JSONObject.class::cast).filter(row -> query.keySet().stream()
                .allMatch(key -> !row.containsKey(key) || ("," + query.get(key) + ",").contains("," + row.getString(key) + ",")))
                .collect(Collectors.toList());
        Object result = rows.size();
        switch (route[1]) {
            case "one" -> result = rows.isEmpty() ? null : rows.get(0);
            case "list" -> result = rows;
            case "set" -> rows.forEach(row -> row.put(route[2], value));
            case "toggle" -> rows.forEach(row -> row.put(route[2], !row.getBooleanValue(route[2])));
            case "delete" -> table.removeAll(rows);
        }
        boolean held = !rows.isEmpty() || !route[1].matches("toggle|delete");
        byte[] body = JSON.toJSONBytes(new ResponseResult<>(held ? 200 : 1001, held ? "成功" : "数据不存在", result));
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
