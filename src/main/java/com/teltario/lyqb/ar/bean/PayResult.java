/*
 * Copies resultStatus and result out of the raw map. A null map leaves both fields null, and a
 * missing key also gives null. Callers must handle null before comparing status strings.
 */
package com.teltario.lyqb.ar.bean;

import java.util.Map;

/**
 * 支付宝支付结果: 由 PayTask.payV2 返回的 Map 构造
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
