// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not on Maven Central, and
// Alipay is a billing service): payV2 answers as the user cancelling ("6001"), so nothing is ever
// paid. Only a test's own call to setTestAnswer may give another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {

    private static Function<String, Map<String, String>> testAnswer;

    /**
     * The activity is ignored here, whereas the Alipay SDK's PayTask uses it to open the Alipay
     * app or its web checkout.
     */
    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; the answer holds resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Function<String, Map<String, String>> answer = testAnswer;
        if (answer != null) return answer.apply(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** For tests only: answers payV2 with the function (null: back to unpaid). */
    @VisibleForTesting
    public static void setTestAnswer(Function<String, Map<String, String>> answer) {
        testAnswer = answer;
    }
}
