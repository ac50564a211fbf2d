package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One parsed request: the query string, and a body read by its Content-Type (JSON,
 * form-urlencoded or multipart/form-data). Parameters are looked up in the body first and then
 * in the query string, so every endpoint accepts either.
 */
final class Request {
    /** One uploaded file of a multipart body. */
    record Upload(String fileName, String contentType, byte[] bytes) {}

    private static final int MAX_BODY = 50 * 1024 * 1024;

    final String method;
    final String path;
    final HttpExchange exchange;
    private final Map<String, String> query = new HashMap<>();
    private final JsonObject body = new JsonObject();
    private final Map<String, Upload> files = new HashMap<>();

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        this.path = exchange.getRequestURI().getPath();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
        byte[] raw = readAll(exchange.getRequestBody());
        if (raw.length > 0) parseBody(raw, header("Content-Type"));
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token of the Authorization header, or null. */
    String bearerToken() {
        String auth = header("Authorization");
        if (auth == null) return null;
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
        return auth.isEmpty() ? null : auth;
    }

    /** A parameter as text (body first, then query), or null when absent or JSON null. */
    String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    /** A non-blank text parameter; a missing one is a 400 business error. */
    String required(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) throw new ApiException(400, "请求参数不正确: " + name + " 不能为空");
        return v.trim();
    }

    Long lng(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) return null;
        try {
            return new BigDecimal(v.trim()).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new ApiException(400, "请求参数不正确: " + name + " 不是整数");
        }
    }

    long lng(String name, long fallback) {
        Long v = lng(name);
        return v == null ? fallback : v;
    }

    Integer integer(String name) {
        Long v = lng(name);
        return v == null ? null : (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
    }

    /** The file part with this name, or the first file part of the body when there is none. */
    Upload file(String name) {
        Upload u = files.get(name);
        return u != null || files.isEmpty() ? u : files.values().iterator().next();
    }

    // ---- parsing ----

    private void parseBody(byte[] raw, String contentType) {
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            parseMultipart(raw, contentType);
        } else if (ct.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parseUrlEncoded(new String(raw, StandardCharsets.UTF_8), form);
            form.forEach((k, v) -> body.add(k, new JsonPrimitive(v)));
        } else {
            // JSON is the default, so a body sent without a Content-Type is still read.
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return;
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiException(400, "请求参数不正确: 请求体不是合法的 JSON");
            }
            if (parsed.isJsonObject()) {
                parsed.getAsJsonObject().entrySet().forEach(en -> body.add(en.getKey(), en.getValue()));
            }
        }
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).trim();
                if (boundary.length() >= 2 && boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null || boundary.isEmpty()) throw new ApiException(400, "请求参数不正确: multipart 缺少 boundary");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" right after a delimiter closes the body.
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            if (start + 1 < raw.length && raw[start] == '\r' && raw[start + 1] == '\n') start += 2;
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && raw[end - 2] == '\r' && raw[end - 1] == '\n') end -= 2;
            int hEnd = indexOf(raw, headerEnd, start);
            if (hEnd >= 0 && hEnd < end) {
                String headers = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(raw, hEnd + headerEnd.length, end);
                addPart(headers, content);
            }
            pos = next;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = null, fileName = null, partType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) partType = value;
            if (key.equals("content-disposition")) {
                name = dispositionParam(value, "name");
                fileName = dispositionParam(value, "filename");
            }
        }
        if (name == null) return;
        if (fileName != null) {
            files.put(name, new Upload(fileName, partType, content));
        } else {
            body.add(name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
        }
    }

    private static String dispositionParam(String disposition, String param) {
        for (String p : disposition.split(";")) {
            p = p.trim();
            int eq = p.indexOf('=');
            if (eq < 0 || !p.substring(0, eq).trim().equalsIgnoreCase(param)) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new ApiException(413, "请求体过大");
        }
        return out.toByteArray();
    }
}
