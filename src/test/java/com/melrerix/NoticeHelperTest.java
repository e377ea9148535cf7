/*
 * Checks under Robolectric that NoticeHelper.checkAndNotify shows no toast on its first two calls
 * and a long toast from the third call on, with the text chosen by the default locale's country.
 * It also checks that decodeBase64 turns valid Base64 into text and throws
 * IllegalArgumentException on malformed input.
 */
package com.melrerix;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.Toast;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeHelperTest {
    /**
     * Sets the default locale before the call so that this call's toast reflects it; the caller
     * must already have made the two silent calls.
     */
    private String toastIn(Locale locale) {
        Locale.setDefault(locale);
        NoticeHelper.checkAndNotify(RuntimeEnvironment.getApplication());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void thirdCallShowsToastPickedByCountry() {
        Context context = RuntimeEnvironment.getApplication();
        NoticeHelper.checkAndNotify(context);
        NoticeHelper.checkAndNotify(context);
        assertNull(ShadowToast.getLatestToast());
        String us = toastIn(Locale.US);
        String ru = toastIn(new Locale("ru", "RU"));
        assertNotEquals(us, ru);
        // ru_RU and uk_UA get the same text, while a bare ru with no country gets the US text, so
        // the language alone does not pick the text.
        assertEquals(ru, toastIn(new Locale("uk", "UA")));
        assertEquals(us, toastIn(new Locale("ru")));
    }

    @Test
    public void decodesAndRejectsMalformedBase64() {
        assertEquals("ok", NoticeHelper.decodeBase64("b2s="));
        assertThrows(IllegalArgumentException.class, () -> NoticeHelper.decodeBase64("a"));
    }
}
