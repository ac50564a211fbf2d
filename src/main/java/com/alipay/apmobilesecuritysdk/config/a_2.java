/*
 * Stores and fetches string values encrypted with the key from CryptoUtil.getKey, through two
 * pairs of overloads: one pair works on a named SharedPreferences file, the other on a name whose
 * value is a JSON object of encrypted entries. The name-keyed reader parses the text returned by
 * PropertyReader.read, while the name-keyed writer merges into that same text and then sets a JVM
 * system property and writes a file under external storage. Both name-keyed methods lock on the
 * class object, so a read cannot interleave with a read-modify-write in the same process. Every
 * failure is swallowed: readers return null and writers do nothing.
 */
package com.alipay.apmobilesecuritysdk.config;

import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.PropertyReader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

import crypto.CryptoUtil;
import strings.StringChecks;

public class a_2 {
    // Reads a value from the given SharedPreferences file and decrypts it.
    public static String a(Context context, String prefsName, String key) {
        if (context != null && !StringChecks.isBlank(prefsName) && !StringChecks.isBlank(key)) {
            try {
                // Mode 0 is Context.MODE_PRIVATE; a missing key yields the empty default, which
                // the blank check turns into null, so absent and empty-stored values look the same
                // to callers.
                String encrypted = context.getSharedPreferences(prefsName, 0).getString(key, "");
                if (StringChecks.isBlank(encrypted)) {
                    return null;
                }
                // A decryption error lands in the catch and also ends as null.
                return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    // Reads the JSON stored under the given name and decrypts the value of the given key.
    public static String a(String name, String key) {
        synchronized (a_2.class) {
            if (StringChecks.isBlank(name) || StringChecks.isBlank(key)) {
                return null;
            }
            try {
                String stored = PropertyReader.read(name);
                if (!StringChecks.isBlank(stored)) {
                    // getString throws when the key is absent, and the catch turns that into null;
                    // only a present but blank value takes the explicit return below.
                    String encrypted = new JSONObject(stored).getString(key);
                    if (StringChecks.isBlank(encrypted)) {
                        return null;
                    }
                    return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
                }
            } catch (Throwable ignored) {
            }
            return null;
        }
    }

    // Encrypts the value and writes it to the given SharedPreferences file.
    public static void a(Context context, String prefsName, String key, String value) {
        // The value itself is not checked here, only the context, file name and key.
        if (!(StringChecks.isBlank(prefsName) || StringChecks.isBlank(key) || context == null)) {
            try {
                String cryptoKey = CryptoUtil.getKey();
                // A one-entry map is handed to AppUtils.writePreferences.
                HashMap map = new HashMap();
                map.put(key, CryptoUtil.encrypt(cryptoKey, value));
                AppUtils.writePreferences(context, prefsName, map);
            } catch (Throwable ignored) {
            }
        }
    }

    // Adds the encrypted value to the JSON stored under the given name, then stores the JSON in
    // the system property and the external-storage copy that the reader above reads.
    public static void a(String name, String key, String value) {
        synchronized (a_2.class) {
            if (StringChecks.isBlank(name) || StringChecks.isBlank(key)) {
                return;
            }
            try {
                // The whole JSON object is read, changed and rewritten under the class lock, so
                // two writers cannot drop each other's keys.
                String stored = PropertyReader.read(name);
                JSONObject json = new JSONObject();
                if (StringChecks.isNotBlank(stored)) {
                    try {
                        // Unparseable stored text is replaced by an empty object, so a corrupt
                        // value loses its old entries on the next write instead of blocking it.
                        json = new JSONObject(stored);
                    } catch (Exception ignored) {
                        json = new JSONObject();
                    }
                }
                String cryptoKey = CryptoUtil.getKey();
                // put replaces any earlier value stored for the same key.
                json.put(key, CryptoUtil.encrypt(cryptoKey, value));
                String text = json.toString();
                try {
                    // Each destination has its own try, so a failure setting the property does not
                    // stop the file write.
                    System.setProperty(name, text);
                } catch (Throwable ignored) {
                }
                try {
                    if (CommonUtils.isExternalStorageAvailable()) {
                        // Example: name "cfg" gives .SystemConfig/cfg under the external storage
                        // root.
                        String path = ".SystemConfig" + File.separator + name;
                        try {
                            if (!CommonUtils.isExternalStorageAvailable()) {
                                return;
                            }
                            File file = new File(Environment.getExternalStorageDirectory(), path);
                            // Only a regular file is written; a directory with that name is left
                            // in place.
                            if (!file.isDirectory()) {
                                file.getParentFile().mkdirs();
                                // Opening with append false truncates, so the file holds only the
                                // latest full JSON text.
                                FileWriter writer = new FileWriter(file, false);
                                writer.write(text);
                                writer.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
