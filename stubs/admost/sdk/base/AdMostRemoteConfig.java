// Stand-in for the ad SDK's remote config: fetch reads key=value lines from the URL in admost.remoteconfig.url.
package admost.sdk.base;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class AdMostRemoteConfig {

    public interface AdMostRemoteConfigListener {
        void onReady();

        void onFail(String error);
    }

    private static final AdMostRemoteConfig INSTANCE = new AdMostRemoteConfig();
    private Properties values = new Properties();

    public static AdMostRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void fetch(AdMostRemoteConfigListener listener) {
        Properties fetched = new Properties();
        try (InputStream in = new URL(System.getProperty("admost.remoteconfig.url")).openStream()) {
            fetched.load(in);
        } catch (Exception e) {
            listener.onFail(e.toString());
            return;
        }
        values = fetched;
        listener.onReady();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public long getLong(String key, long defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public double getDouble(String key, double defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }
}
