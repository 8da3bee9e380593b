package onekeylogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the carrier one-key login SDK (not served by Maven Central). It gives a login
 * token for the phone's own number, which the app's server turns back into that number, or an
 * error when there is no usable SIM. Like the real kind, it is usable only after init, which the
 * app calls once the user has agreed to the privacy terms. Answers arrive on the main thread.
 */
public final class OneKeyLogin {
    public interface TokenListener {
        void onToken(String token);

        void onFailure(String message);
    }

    private static Context appContext;

    private OneKeyLogin() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void getLoginToken(TokenListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (appContext == null) {
            main.post(() -> listener.onFailure("一键登录服务未初始化"));
            return;
        }
        TelephonyManager telephony = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony.getSimState() == TelephonyManager.SIM_STATE_READY ? telephony.getLine1Number() : null;
        if (number == null || number.isEmpty()) {
            main.post(() -> listener.onFailure("未检测到可用的SIM卡"));
            return;
        }
        String token = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        main.post(() -> listener.onToken(token));
    }
}
