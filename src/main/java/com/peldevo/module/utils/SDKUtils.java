/*
 * Checks whether com.peldevo.ican is installed and, if so, hands a payment to it through an
 * icanchat deep link built from the pay fields and this app's package name. The install check
 * walks the full list of installed packages.
 */
package com.peldevo.module.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

public class SDKUtils {

    private static String ICanAppName = "icanchat";

    /**
     * Opens the icanchat deep link with the pay data and this app's package name, but only when
     * com.peldevo.ican is installed. Otherwise it shows a toast.
     */
    public static void jumpToPay(Context mContext,String payId,String payAmount,String currencyCode){
        if(checkICanAPPIsInstalled(mContext)){
            mContext.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(ICanAppName+"://"+ICanAppName+":8888/splashActivity"+
                            "?type=air_ticket&payId="+payId+
                            "&payAmount="+payAmount+
                            "&currencyCode="+currencyCode+
                            "&packageName="+ mContext.getPackageName())));
        }else{
            ToastUtil.show("install iCanX");
        }
    }

    public static boolean checkICanAPPIsInstalled(Context mContext) {
        // A null context short-circuits to false before any package lookup.
        if (mContext == null) {
            return false;
        }
        if (checkICanAppInstalled(mContext)) {
            return true;
        }
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        return false;
    }

    private static boolean checkICanAppInstalled(Context mContext) {
        String packageName = "com.peldevo.ican";
        if (packageName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = mContext.getPackageManager();
        // Flags 0 asks for basic PackageInfo only; the loop compares each packageName exactly and
        // returns on the first match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null && !pinfo.isEmpty()) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equals(pinfo.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
