// Stand-in for AppsFlyer's conversion listener (install attribution SDK, not served by any registry).
// The app implements it in Splash; the stand-in AppsFlyerLib never calls it, as no attribution is done.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
