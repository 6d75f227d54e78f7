/*
 * Checks an ID number in stages: length, digits, area prefix, birth date, then, for 18 digits, the
 * check character. It returns the message of the first stage that fails, or the trimmed number
 * when all pass.
 */
package com.teltario.lyqb.ar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 身份证号校验 (15 位或 18 位): 地区码, 出生日期, 18 位的校验码
 */
public class IDCardValidate {
    /**
     * The first two digits must be one of these codes.
     */
    private static final List<String> AREA_CODES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 有效时返回去掉首尾空格的号码, 否则返回错误提示
     */
    public static String validate_effective(String idCard) {
        // Null is treated as empty, so it fails the length check.
        String id = idCard == null ? "" : idCard.trim();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        // A 15-digit number must be all digits. An 18-digit one may end in X, in either case.
        if (!body.matches("\\d+") || (id.length() == 18 && !id.substring(17).matches("[0-9Xx]"))) {
            return "身份证号码格式不正确";
        }
        if (!AREA_CODES.contains(id.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        // The 18-digit form holds the birth date at digits 7 to 14. The 15-digit form has a
        // two-digit year at digits 7 to 12, read as 19xx.
        String birthday = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them forward.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            // The year check only catches 18-digit numbers, because 15-digit ones always start
            // with 19.
            if (date.after(new Date()) || Integer.parseInt(birthday.substring(0, 4)) < 1900) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Weighted sum of the first 17 digits. Its remainder mod 11 indexes CHECK_CODES,
                // so a remainder of 2 expects X.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (Character.toUpperCase(id.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return id;
    }
}
