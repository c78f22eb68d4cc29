/*
 * Part of the stand-in for the app's REST server (the WordPress "myfs-app" API that
 * api/MyFossilApi.kt calls): a replacement written from the client's calls, not the real server.
 * This file reads the multipart/form-data bodies written by util/MultipartUtility.kt.
 */
package edu.garvodor.myfossils.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Text fields (trimmed, last value wins) and file parts (in body order). The boundary may be
 * unquoted and contain '=', and the client writes an extra CRLF after the last part.
 */
final class Multipart {

    static final class FilePart {
        final String name;
        final String contentType;
        final byte[] data;

        FilePart(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Text parts by name; a repeated name keeps its last value. */
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<FilePart> files = new ArrayList<>();

    static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) return null;
        int i = contentType.toLowerCase().indexOf("boundary=");
        if (i < 0) return null;
        String b = contentType.substring(i + "boundary=".length()).trim();
        if (b.startsWith("\"")) {
            int end = b.indexOf('"', 1);
            return end < 0 ? null : b.substring(1, end);
        }
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi).trim();
        return b.isEmpty() ? null : b;
    }

    static Multipart parse(byte[] body, String boundary) {
        Multipart result = new Multipart();
        byte[] open = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, open, 0);
        if (at < 0) throw new IllegalArgumentException("no multipart boundary in the body");
        at += open.length;
        while (true) {
            if (at + 2 <= body.length && body[at] == '-' && body[at + 1] == '-') break;
            int lineEnd = indexOf(body, new byte[] {'\r', '\n'}, at);
            if (lineEnd < 0) break;
            int start = lineEnd + 2;
            int end = indexOf(body, delimiter, start);
            if (end < 0) throw new IllegalArgumentException("multipart body is not closed");
            int next = end + delimiter.length;
            boolean last = next + 2 <= body.length && body[next] == '-' && body[next + 1] == '-';
            result.part(body, start, end, last);
            at = next;
        }
        return result;
    }

    private void part(byte[] body, int start, int end, boolean last) {
        int headerEnd = indexOf(body, new byte[] {'\r', '\n', '\r', '\n'}, start);
        if (headerEnd < 0 || headerEnd > end) return;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = param(value, "name");
                fileName = param(value, "filename");
            } else if (key.equals("content-type")) {
                type = value;
            }
        }
        if (name == null) return;
        int dataStart = headerEnd + 4;
        int dataEnd = Math.max(dataStart, end);
        if (fileName == null) {
            // Text values are trimmed here, unlike PHP's $_POST on the WordPress side, which keeps
            // each field value exactly as sent.
            fields.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8).trim());
            return;
        }
        // The client's finish() adds one CRLF after the last part; a file's own bytes never need it.
        if (last && dataEnd - dataStart >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') dataEnd -= 2;
        byte[] data = new byte[dataEnd - dataStart];
        System.arraycopy(body, dataStart, data, 0, data.length);
        files.add(new FilePart(name, type == null ? "application/octet-stream" : type, data));
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
