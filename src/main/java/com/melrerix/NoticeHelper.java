/*
 * Counts calls across launches with two flags in the private "check" preferences. The first call
 * sets one flag and the second call sets the other. Every later call shows a long toast whose
 * Base64-encoded text is picked by the device's country.
 */
package com.melrerix;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class NoticeHelper {
    public static String decodeBase64(String text) {
        // Decodes with the platform's default charset, and Base64.decode throws
        // IllegalArgumentException on malformed input.
        return new String(Base64.decode(text.getBytes(), Base64.DEFAULT));
    }

    public static void checkAndNotify(Context context) {
        if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_opIGxLoRMZtQ1", false)) {
            if (context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checke_opIGxLoRMZtQ2", false)) {
                Toast.makeText(context, decodeBase64(isRuOrUaCountry() ? "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg" : "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ"), Toast.LENGTH_LONG).show();
            } else {
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_opIGxLoRMZtQ2", true).apply();
            }
        } else {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checke_opIGxLoRMZtQ1", true).apply();
        }
    }

    private static boolean isRuOrUaCountry() {
        // getCountry gives a region code, so this matches on country, not language, and an empty
        // country matches neither value.
        String country = Locale.getDefault().getCountry();
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
