/*
 * Parses numeric strings and formats them for display at a fixed number of decimals, rounding
 * half-up. The numberNullDeal methods give an empty string for zero, null or unparseable input.
 * The numberDeal and price methods fall back to "0", "0.00" or "￥0.00" instead, and the stringTo
 * converters return zero rather than throw. Trailing zeros are removed in one of two ways: by
 * regex after toPlainString, or by DecimalFormat patterns whose optional digits drop them.
 */
package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * Returns "" for zero and also for null or unparseable input, because Double.valueOf throws
     * and the catch leaves value empty.
     */
    public static String numberNullDeal0(String num) {
        String value = "";
        try {
            // new BigDecimal(double) takes the exact binary value of the double, while the other
            // methods use BigDecimal.valueOf, which goes through the double's shortest decimal
            // string; "2.5" rounds to "3" here.
            if (Double.valueOf(num) != 0) {
                // toPlainString() keeps the rounded value in plain digits, so very large values
                // never come out in exponent form.
                value = value + new BigDecimal(Double.valueOf(num)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
                if (value.indexOf(".") > 0) {
                    value = value.replaceAll("0+?$", "");//去掉多余的0
                    value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static String numberNullDeal2(String num) {
        String value = "";
        try {
            if (Double.valueOf(num)!=0) {
                // Because valueOf works from the shortest decimal string, "2.005" rounds half-up
                // to "2.01", and "3.456" gives "3.46".
                value = value + BigDecimal.valueOf(Double.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                // Trimming runs only when a '.' is present, so the integer "100" keeps its zeros.
                // "1.50" becomes "1.5", and "2.00" becomes "2." here and then "2" at the next
                // step.
                if (value.indexOf(".") > 0) {
                    value = value.replaceAll("0+?$", "");//去掉多余的0
                    value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    public static String numberNullDeal4(String num) {
        String value = "";
        try {
            if (Double.valueOf(num)!=0) {
                // Four places: "1.23456" gives "1.2346". "0.00001" rounds to "0.0000", which is
                // then trimmed down to "0".
                value = value + BigDecimal.valueOf(Double.valueOf(num)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                if (value.indexOf(".") > 0) {
                    value = value.replaceAll("0+?$", "");//去掉多余的0
                    value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Rounds the same way as numberNullDeal0 but starts from "0", so empty, null, unparseable and
     * zero input all return "0".
     */
    public static String numberDeal0(String num) {
        String value = "0";
        if (!TextUtils.isEmpty(num)) {
            try {
                if (Double.valueOf(num)!=0) {
                    value = "" + new BigDecimal(Double.valueOf(num)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
                    if (value.indexOf(".") > 0) {
                        value = value.replaceAll("0+?$", "");//去掉多余的0
                        value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                }
            } catch (Exception e) {
            }
        }
        return value;
    }

    public static String numberDeal2(String num) {
        if (!TextUtils.isEmpty(num)) {
            try {
                BigDecimal decimal = BigDecimal.valueOf(Double.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                // Optional '#' digits drop trailing zeros, and there is no grouping separator.
                // "1234.50" gives "1234.5" and "7.999" gives "8"; the separator symbols follow the
                // default locale.
                DecimalFormat decimalFormat = new DecimalFormat("##0.##");
                return decimalFormat.format(decimal.doubleValue());
            } catch (Exception e) {
            }
        }
        return "0";
    }

    public static String numberDeal3(String num) {
        if (!TextUtils.isEmpty(num)) {
            try {
                BigDecimal decimal = BigDecimal.valueOf(Double.valueOf(num)).setScale(3, BigDecimal.ROUND_HALF_UP);
                // Three places, for example "0.12345" gives "0.123", and "2.5000" gives "2.5".
                DecimalFormat decimalFormat = new DecimalFormat("##0.###");
                return decimalFormat.format(decimal.doubleValue());
            } catch (Exception e) {
            }
        }
        return "0";
    }

    public static String numberDealPrice2_RMB(String num) {
        if (!TextUtils.isEmpty(num)) {
            try {
                BigDecimal decimal = BigDecimal.valueOf(Double.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                // The leading ',' turns on grouping by threes, and ".00" forces two decimals, so
                // "1234567.5" gives "￥1,234,567.50".
                DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                return "￥" + decimalFormat.format(decimal.doubleValue());
            } catch (Exception e) {
                // A parse failure returns here directly, with the same value as empty input.
                return "￥0.00";
            }
        }
        return "￥0.00";
    }

    public static String numberDealPrice2(String num) {
        if (!TextUtils.isEmpty(num)) {
            try {
                BigDecimal decimal = BigDecimal.valueOf(Double.valueOf(num)).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                return decimalFormat.format(decimal.doubleValue());
            } catch (Exception e) {
            }
        }
        return "0.00";
    }

    /**
     * Four-place counterpart of numberDeal0: zero, empty, null or unparseable input gives "0".
     */
    public static String numberDeal4(String num) {
        String value = "0";
        if (!TextUtils.isEmpty(num)) {
            try {
                if (Double.valueOf(num)!=0) {
                    value = "" + BigDecimal.valueOf(Double.valueOf(num)).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                    if (value.indexOf(".") > 0) {
                        value = value.replaceAll("0+?$", "");//去掉多余的0
                        value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                }
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Only plain integer strings parse. "12.5", values outside the int range, and empty or null
     * input all give 0.
     */
    public static Integer stringToInt(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        try {
            return Integer.valueOf(string);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Accepts decimal text such as "1.5"; empty, null or unparseable input gives 0.
     */
    public static float stringToFloat(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        try {
            return Float.valueOf(string);
        } catch (Exception e) {
            return 0;
        }
    }

    public static Double stringToDouble(String string) {
        if (TextUtils.isEmpty(string)) {
            return 0D;
        }
        try {
            return Double.valueOf(string);
        } catch (Exception e) {
            return 0D;
        }
    }

}
