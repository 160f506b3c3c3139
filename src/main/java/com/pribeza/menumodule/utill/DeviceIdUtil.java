/*
 * Returns one device identifier per app install, cached in a file in the app's internal files
 * directory. getDeviceId first reads that file, and any non-empty content is returned as is.
 * Otherwise it joins the ANDROID_ID with the MAC address of eth1 or wlan0, falls back to a random
 * UUID when both are empty, hashes the result with MD5 into lowercase hex, writes it to the file
 * and returns it. Later calls read the same value back for as long as the file is kept.
 */
package com.pribeza.menumodule.utill;

import android.content.Context;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdUtil {
    private static final String CACHE_DEVICES_DIR = "icaneats/devices" ;
    private static final String DEVICES_FILE_NAME = ".DEVICES";


    public static String getDeviceId(Context context) {
        String deviceID = readDeviceID(context);
        String deviceIdMD5 ;
        // A missing, unreadable or empty file means there is no cached id, so a new one is built.
        if (deviceID != null && !"".equals(deviceID)) {
            return deviceID;
        } else {
            StringBuffer deviceId = new StringBuffer();
            try {
                String androidDeviceId = getAndroidId(context);
                if (!CommonUtils.isEmpty(androidDeviceId)) {
                    deviceId.append(androidDeviceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // getLocalMac returns "" rather than null when it finds nothing, and the colons
                // are stripped, so "0A:1B" is appended as "0A1B".
                String macAddress = getLocalMac(context).replace(":", "");
                if (!CommonUtils.isEmpty(macAddress)) {
                    deviceId.append(macAddress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without an ANDROID_ID or a MAC the id is random, so it stays the same only through
            // the saved file.
            if (deviceId.length() <= 0) {
                deviceId.append(UUID.randomUUID().toString().replace("-", ""));
            }

            // Hashing gives a fixed-length value whatever parts went into the source string.
            deviceIdMD5 = getMD5(deviceId.toString(), false);
            if (deviceId.length() > 0) {
                // The hash is saved before returning so the next call takes the file-reading path.
                saveDeviceID(deviceIdMD5, context);
            }

            return deviceIdMD5;
        }
    }

    /**
     * 读取本地保存的设备号
     */
    private static String readDeviceID(Context context) {
        File devicesFile = getDevicesDir(context);
        if (!devicesFile.exists()) return null;
        // Reads the whole file as UTF-8, one char at a time; an IOException yields null, which
        // makes getDeviceId build a fresh id.
        StringBuffer data = new StringBuffer();
        int temp;
        FileInputStream fileInputStream;
        InputStreamReader inputStreamReader;
        try {
            fileInputStream = new FileInputStream(devicesFile);
            inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            while ((temp = reader.read()) > -1) {
                data.append((char) temp);
            }
            reader.close();
            return data.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取androidId
     *
     * @param context
     * @return
     */
    private static String getAndroidId(Context context) {
        try {
            // Yields "" when the setting is null or empty or the lookup throws.
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !androidId.isEmpty()) {
                return androidId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取macAddress
     *
     * @param context
     * @return
     */
    private static String getLocalMac(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // eth1 is tried before wlan0; if neither interface exists the result is "".
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }

            if (networkInterface == null) {
                return "";
            }
            byte[] addr = networkInterface.getHardwareAddress();
            if (addr != null && addr.length != 0) {
                int length = addr.length;

                for (int i = 0; i < length; ++i) {
                    byte b = addr[i];
                    // Each byte becomes two uppercase hex digits plus a colon, and the trailing
                    // colon is removed below: bytes 0x0A, 0x1B give "0A:1B".
                    stringBuffer.append(String.format("%02X:", b));
                }

                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }

                return stringBuffer.toString();
            } else {
                return "";
            }
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 持久化设备号
     *
     * @param deviceId
     */
    private static void saveDeviceID(String deviceId, Context context) {
        File devicesFile = getDevicesDir(context);
        FileOutputStream fileOutput;
        OutputStreamWriter outputWriter = null;
        try {
            // The file is overwritten; if writing fails nothing is stored, so the next call builds
            // the id again, and a UUID-based id then comes out different.
            fileOutput = new FileOutputStream(devicesFile);
            outputWriter = new OutputStreamWriter(fileOutput, "UTF-8");
            outputWriter.write(deviceId);
            outputWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String getMD5(String sSecret, boolean isUpper) {
        String md5Result = "";
        try {
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            // Any exception during hashing leaves the result as "".
            bmd5.update(sSecret.getBytes());

            md5Result = bytesToHex(bmd5.digest(), isUpper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Result;
    }

    private static String bytesToHex(byte[] md5Byte, boolean isUper) {
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Byte.length; i++) {
            // Masking with 0xff reads the byte as 0-255, and values below 16 get a leading zero:
            // 0x0A becomes "0a", so 16 digest bytes give 32 characters.
            int val = ((int) md5Byte[i]) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        if (isUper) {
            return hexValue.toString().toUpperCase();
        }
        return hexValue.toString().toLowerCase();
    }

    /**
     * 获取设备号存放的文件
     */
    private static File getDevicesDir(Context context) {
        // This is the id file itself, not a directory, kept in internal storage.
        return new File(context.getFilesDir(), DEVICES_FILE_NAME);
    }
}
