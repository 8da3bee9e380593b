/*
 * Builds a request signature: it sorts the given parameters by key, joins them into one text and
 * hashes that text into a lowercase hex string.
 */
package com.torredex.common.util.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the MD5 hex of the parameters sorted by key, joined as k=v&amp;k=v.
 */
public class SignUtils {

    public static String sign(Map<?, ?> params) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap puts the entries in key order, so {b=2, a=1} becomes "a=1&b=2".
        // Keys must be non-null and comparable with each other, or the copy throws.
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>((Map) params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            // Each value goes in as its string form, so a null value becomes the text null.
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two digits, so the 16 digest bytes give 32 characters,
                // and a byte of 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
