/*
 * Static helpers that turn raw strings and numbers into display text and check user input: money
 * amounts, percentages, timestamps, digit-group masks for document and phone fields, masked emails
 * and phones, highlighted keywords and email checks. Most money formatters pass a DecimalFormat
 * pattern to baseDecimalPrice, which reads IMConfigUtils.isNeedTranslateAmount on every call to
 * choose "pt" symbols (comma decimal, dot grouping) or "en" symbols. When an input does not parse,
 * getParseNumberValue removes the configured currency string and separators first, so
 * already-formatted amounts can be formatted again. No state is kept between calls except what the
 * IMConfigUtils singleton returns.
 */
package com.gallazo.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static methods and no fields, so calls can come from any thread without shared mutable
 * state here, apart from the config singleton they read.
 */
public class FormatTools {

    public static boolean isLetterDigit(String str) {
        // The string must match the whole pattern: ASCII letters and digits, apostrophe,
        // underscore, hyphen, dot, slash, parentheses, ideographic space, space or no-break space.
        // An empty string fails because of "+", and null throws NullPointerException.
        String regex = "^[a-zA-Z0-9\\'_\\-\\.\\/\\(\\)\\u3000\\u0020\\u00A0]+$";
        return str.matches(regex);
    }

    public static String formatAccDouble(String money) {
        // The "#" integer part allows no leading zero, so "0.5" gives ".50000" and "12" gives
        // "12.00000".
        return baseDecimalPrice(money, "#.00000").toString();
    }

    public static String decimalFormatProductPrice(String money, int count) {
        // The default stays at two decimals when count is outside 1..9. The pattern has no
        // grouping comma, so "1234.5" with count 3 gives "1234.500". DecimalFormat rounds
        // half-even, so "3.14159" with count 3 gives "3.142".
        String pattern = "###0.00";
        if (count == 1) {
            pattern = "###0.0";
        } else if (count == 2) {
            pattern = "###0.00";
        } else if (count == 3) {
            pattern = "###0.000";
        } else if (count == 4) {
            pattern = "###0.0000";
        } else if (count == 5) {
            pattern = "###0.00000";
        } else if (count == 6) {
            pattern = "###0.000000";
        } else if (count == 7) {
            pattern = "###0.0000000";
        } else if (count == 8) {
            pattern = "###0.00000000";
        } else if (count == 9) {
            pattern = "###0.000000000";
        }

        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatItPrice(String money) {
        // Rounds to a whole number with grouping, so "1234.6" gives "1,235" in the "en" locale and
        // "1.235" in the "pt" locale.
        String pattern = "#,##0";
        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatDbSPrice(String money) {
        // Two fixed decimals and no grouping: "1234.5" gives "1234.50", or "1234,50" when amounts
        // are translated.
        String pattern = "#0.00";
        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatDbLPrice(String money) {
        // Same as decimalFormatDbSPrice but with grouping: "1234.5" gives "1,234.50", or
        // "1.234,50" when amounts are translated.
        String pattern = "#,##0.00";
        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatRemovePoint(String money) {
        // Optional decimals drop trailing zeros: "2.50" gives "2.5", "3.00" gives "3" and "2.456"
        // gives "2.46".
        String pattern = "0.##";
        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatInsetUnit(String money, String countryCurr) {
        // Every "-" is stripped, not only the leading one, and the sign is put back before the
        // currency. With "$", "-1234.5" gives "-$1,234.50". Any other input, zero included, gets
        // "+", so "1234.5" gives "+$1,234.50".
        if (money.startsWith("-")) {
            String formatMoney = money.replace("-", "");
            return String.format("-%s%s", countryCurr, decimalFormatDbLPrice(formatMoney));
        }

        return String.format("+%s%s", countryCurr, decimalFormatDbLPrice(money));
    }

    public static String decimalFormatInsetBalance(String money, String countryCurr) {
        StringBuilder stringBuilder;

        // Negative amounts put the minus before the currency, so "-10" with "$" gives "-$10.00".
        // Positive amounts and zero carry no sign.
        if (money.startsWith("-")) {
            String formatMoney = money.replace("-", "");
            stringBuilder = new StringBuilder();
            stringBuilder.append(countryCurr);
            stringBuilder.append(decimalFormatDbLPrice(formatMoney));
            return String.format("-%s", stringBuilder.toString());
        }
        return String.format("%s%s", countryCurr, decimalFormatDbLPrice(money));
    }


    /**
     * Keeps the digits as given, so "0.5" stays "0.5"; only the decimal point becomes a comma
     * where amounts are translated (see baseDecimalPrice). Null or empty gives "0".
     */
    public static String decimalFormatReplace(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        return IMConfigUtils.getInstance().isNeedTranslateAmount() ? money.replace('.', ',') : money;
    }

    private static String baseDecimalPrice(String money, String pattern) {

        // Null and empty both format as zero, so "#,##0.00" returns "0.00" instead of throwing.
        if (money == null || "".equals(money)) {
            money = "0";
        }

        double price;
        Locale locale;
        // Locale is chosen per call, so a change to the translate flag takes effect on the next
        // format. Under "pt" the pattern's "." and "," print as "," and ".".
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            locale = new Locale("pt");
        } else {
            locale = new Locale("en");
        }

        try {
            price = Double.parseDouble(money);
        } catch (Exception e) {
            // Double.parseDouble fails on already-formatted text such as "1.234,50" or text
            // holding the currency string. The fallback removes those and returns 0.0 when the
            // text still cannot be read.
            price = getParseNumberValue(money);
        }

        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale));

        // DecimalFormat rounds half-even by default, so "2.345" with "#0.00" gives "2.34" or
        // "2.35" depending on the exact binary value of the double.
        return format.format(price);
    }


    public static Bitmap base642Bitmap(String base64) {
        Bitmap bitmap = null;
        // Null and empty input return null without decoding. Base64.decode throws
        // IllegalArgumentException on malformed text, and decodeByteArray returns null when the
        // bytes are not an image.
        if (TextUtils.isEmpty(base64)) {
            return bitmap;
        }
        byte[] base64s = Base64.decode(base64, Base64.DEFAULT);
        bitmap = BitmapFactory.decodeByteArray(base64s, 0, base64s.length);
        return bitmap;
    }

    public static String bitmap2Base64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                // DEFAULT encoding inserts line breaks into the resulting string.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // after close still returns the compressed bytes.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the bitmap is null or compression threw an IOException.
        return result;
    }

    public static String formatHmsDate(long date) {
        // Zero and negative epoch milliseconds give "" instead of a 1970 time. The time is shown
        // in the device's default time zone.
        if (date <= 0) {
            return "";
        }
        DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Date cur = new Date();
        cur.setTime(date);
        return format.format(cur);
    }

    public static String formatHmsSDate(long date) {
        if (date <= 0) {
            return "";
        }
        // Adds milliseconds, for example "13:04:09.027".
        DateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
        Date cur = new Date();
        cur.setTime(date);
        return format.format(cur);
    }

    public static String formatMDHmsDate(long date) {
        if (date <= 0) {
            return "";
        }
        // Locale.US keeps the month abbreviation in English whatever the device language, for
        // example "Jan 05 13:04:09".
        DateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss", Locale.US);
        Date cur = new Date();
        cur.setTime(date);
        return format.format(cur);
    }

    public static String formatMDHmsSDate(long date) {
        if (date <= 0) {
            return "";
        }
        // Same as formatMDHmsDate with milliseconds appended after a dot.
        DateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss.SSS", Locale.US);
        Date cur = new Date();
        cur.setTime(date);
        return format.format(cur);
    }

    public static String formatMdHmDate(long date) {
        if (date <= 0) {
            return "";
        }
        // Numeric month and day with 24-hour time and no seconds, for example "01-05 13:04".
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        Date cur = new Date();
        cur.setTime(date);
        return format.format(cur);
    }


    /**
     * True when the text holds any digit.
     */
    public static boolean isContainNumber(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i)))
                return true;
        }
        return false;
    }

    public static boolean isNumeric(String str) {
        // Scans from the last character backward. An empty string returns true because the loop
        // never runs, and Character.isDigit also accepts non-ASCII digits.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Returns true only when version ranks above baseline, comparing dot-separated parts as
     * integers. For example "1.10" against "1.9" is true, unlike a string comparison. Equal
     * versions and empty strings give false. A non-numeric part throws NumberFormatException.
     */
    public static boolean compareVersions(String version, String baseline) {
        if (TextUtils.equals(version, "") || TextUtils.equals(baseline, "")) {
            return false;
        }

        // split takes a regex, so the dot is escaped. "1.2.3" gives three parts.
        String[] parts = version.split("\\.");
        String[] baselineParts = baseline.split("\\.");

        if (parts.length == baselineParts.length) {
            for (int i = 0; i < parts.length; i++) {
                if (Integer.parseInt(parts[i]) > Integer.parseInt(baselineParts[i])) {
                    return true;
                } else if (Integer.parseInt(parts[i]) < Integer.parseInt(baselineParts[i])) {
                    return false;
                } else {
                    if (Integer.parseInt(parts[i]) == Integer.parseInt(baselineParts[i])) {
                        if (baselineParts.length == parts.length && parts.length != 1) {
                            if (i == parts.length - 1) {
                                return false;
                            } else {
                                continue;
                            }
                        }
                    }
                }
            }
        } else if (parts.length > baselineParts.length) {
            // Once every baseline part ties, version counts as higher only if a remaining part is
            // nonzero: "1.0.1" against "1.0" is true, while "1.0.0" against "1.0" is false.
            for (int i = 0; i < baselineParts.length; i++) {

                if (Integer.parseInt(parts[i]) > Integer.parseInt(baselineParts[i])) {
                    return true;
                } else if (Integer.parseInt(parts[i]) < Integer.parseInt(baselineParts[i])) {
                    return false;
                } else {

                    if (Integer.parseInt(parts[i]) == Integer.parseInt(baselineParts[i])) {
                        if (i == baselineParts.length - 1) {
                            for (i++; i < parts.length; i++) {
                                if (Integer.parseInt(parts[i]) != 0) {
                                    return true;
                                } else {
                                    if (i == parts.length - 1) {
                                        return false;
                                    }
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        } else {
            // Here version has fewer parts. A tie on its last part returns false, so "1.0" against
            // "1.0.1" is false.
            for (int i = 0; i < parts.length; i++) {
                if (Integer.parseInt(parts[i]) > Integer.parseInt(baselineParts[i])) {
                    return true;
                } else if (Integer.parseInt(parts[i]) < Integer.parseInt(baselineParts[i])) {
                    return false;
                } else {
                    if (Integer.parseInt(parts[i]) == Integer.parseInt(baselineParts[i])) {
                        if (parts.length != 1 && i == parts.length - 1) {
                            return false;
                        }
                    }
                }
            }

        }
        return false;
    }

    public static boolean isSpecial(String s) {

        String[] strs = new String[]{
                "Á", "Â", "Ã", "À", "á", "â", "ã", "à",
                "Ó", "Ô", "Õ", "Ò", "ó", "ô", "õ", "ò",
                "Ç", "ç", "É", "Ê", "È", "Ë", "é", "ê", "è", "ë",
                "Ú", "Û", "Ù", "ú", "û", "ù",
                "Í", "Î", "Ì", "Ï", "í", "î", "ì", "ï",
                "Ę", "Ė", "Ē", "Ë", "Ä", "Å", "Æ", "ª", "ę", "ė", "ē", "ë", "ä", "å", "æ",
                "Ö", "Œ", "Ø", "Ō", "º", "Ï", "Į", "Ī", "ï", "į", "ī",
                "ö", "œ", "ø", "ō",
                "Ü", "Ū", "ü", "ū", "ā"
        };

        if (s == null) {
            return false;
        }

        // contains means one listed accented letter anywhere is enough: "Café" gives true and
        // "Cafe" gives false. Empty input returns false.
        for (String string : strs) {
            if (s.contains(string)) {
                return true;
            }
        }

        return false;
    }

    //是否包含特殊字符（含中文标点）
    public static boolean isSpecialChar(String str) {
        if (str == null) {
            return false;
        }

        // find() searches rather than matching the whole string, so one ASCII or full-width symbol
        // anywhere makes the result true. Letters, digits and spaces never match.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\\\\\[\\]<>/?~！@#￥%……&*_—+|{}‘”“’]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find() ? true : false;
    }

    public static String percentageFormat(double a) {
        // a = 0.256 gives 25.6, which the "0" pattern rounds half-even to "26", so the result is
        // "26%". The fraction is scaled by 100 first.
        return Integer.parseInt(new DecimalFormat("0").format(a * 100)) + "%";
    }

    public static String percentageDFormat(double a) {
        // new BigDecimal(double) keeps the exact binary value before rounding to two places, so
        // 0.5 gives "50.00%".
        return  new BigDecimal(a*100).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString() + "%";
    }

    public static String replaceBariChar(String str) {
        try {
            String[] accentedLetters = new String[]{
                    "Á", "Â", "Ã", "À", "á", "â", "ã", "à",
                    "Ó", "Ô", "Õ", "Ò", "ó", "ô", "õ", "ò",
                    "Ç", "ç",
                    "É", "Ê", "È", "é", "ê", "è",
                    "Ú", "Û", "Ù", "ú", "û", "ù",
                    "Í", "Î", "Ì", "í", "î", "ì",
                    "Ę", "Ė", "Ē", "Ë", "Ä", "Å", "Æ", "ª", "Ā",
                    "ę", "ė", "ē", "ë", "ä", "å", "æ",
                    "Ö", "Œ", "Ø", "Ō", "º",
                    "Ï", "Į", "Ī", "ï", "į", "ī",
                    "ö", "œ", "ø", "ō",
                    "Ü", "Ū", "ü", "ū", "ā"
            };

            String[] plainLetters = new String[]{"A", "A", "A", "A", "a", "a", "a", "a",
                    "O", "O", "O", "O", "o", "o", "o", "o",
                    "C", "c",
                    "E", "E", "E", "e", "e", "e",
                    "U", "U", "U", "u", "u", "u",
                    "I", "I", "I", "i", "i", "i",
                    "E", "E", "E", "E", "A", "A", "A", "A", "A",
                    "e", "e", "e", "e", "a", "a", "a",
                    "O", "O", "O", "O", "O",
                    "I", "I", "I", "i", "i", "i",
                    "o", "o", "o", "o",
                    "U", "U", "u", "u", "a"};
            // Null and empty strings come back unchanged. If a replacement throws, the catch
            // returns whatever was replaced up to that point.
            if (str == null) {
                return str;
            }
            if (TextUtils.isEmpty(str)) {
                return str;
            }

            // accentedLetters and plainLetters are parallel arrays, so they must keep the same length and order (72
            // entries each). replaceAll treats each key as a regex, which works only because the
            // entries contain no metacharacters.
            for (int i = 0; i < accentedLetters.length; i++) {
                if (str.contains(accentedLetters[i])) {
                    str = str.replaceAll(accentedLetters[i], plainLetters[i]);
                }
            }
        } catch (Exception e) {
            return str;
        }

        return str;

    }


    public static StringBuilder compareCEP(String inputValue) {
        if (TextUtils.isEmpty(inputValue)) {
            return new StringBuilder();
        }
        // Existing dashes are removed first, so the function can be applied again to its own
        // output. A dash goes after the fifth character: "12345678" gives "12345-678", exactly
        // five gives "12345-", and shorter input is returned unchanged.
        inputValue = inputValue.replace("-", "");
        StringBuilder strBuilder = new StringBuilder();
        if (inputValue.length() >= 5) {
            strBuilder.append(inputValue.substring(0, 5));
            strBuilder.append("-");
            strBuilder.append(inputValue.substring(5));
        } else {
            strBuilder.append(inputValue);
        }

        return strBuilder;
    }

    public static StringBuilder compareCPF(String inputValue) {
        if (TextUtils.isEmpty(inputValue)) {
            return new StringBuilder();
        }
        // Dots and dashes are removed before regrouping as 3.3.3-rest: "12345678901" gives
        // "123.456.789-01" and "1234" gives "123.4". A length of exactly 3, 6 or 9 leaves a
        // trailing separator, for example "123.".
        inputValue = inputValue.replace(".", "").replace("-", "");
        StringBuilder strBuilder = new StringBuilder();
        if (inputValue.length() >= 3) {
            strBuilder.append(inputValue.substring(0, 3));
            strBuilder.append(".");
            if (inputValue.length() >= 6) {
                strBuilder.append(inputValue.substring(3, 6));
                strBuilder.append(".");
                if (inputValue.length() >= 9) {
                    strBuilder.append(inputValue.substring(6, 9));
                    strBuilder.append("-");
                    strBuilder.append(inputValue.substring(9));
                } else {
                    strBuilder.append(inputValue.substring(6));
                }
            } else {
                strBuilder.append(inputValue.substring(3));
            }
        } else {
            strBuilder.append(inputValue);
        }

        return strBuilder;
    }

    public static StringBuilder brazilMobileFormat(String inputValue) {
        if (TextUtils.isEmpty(inputValue)) {
            return new StringBuilder();
        }
        // Existing separators are not removed. The first two characters go in parentheses and a
        // dash follows the next five: "11987654321" gives "(11)98765-4321", "1" gives "(1" and
        // "123" gives "(12)3".
        StringBuilder strBuilder = new StringBuilder();
        if (inputValue.length() >= 1) {
            String firstStr = inputValue.substring(0, 1);
            strBuilder.append("(");
            strBuilder.append(firstStr);
            if (inputValue.length() >= 2) {
                strBuilder.append(inputValue.substring(1, 2));
                strBuilder.append(")");
                if (inputValue.length() >= 7) {
                    strBuilder.append(inputValue.substring(2, 7));
                    strBuilder.append("-");
                    strBuilder.append(inputValue.substring(7));
                } else {
                    strBuilder.append(inputValue.substring(2));
                }

            } else {
                strBuilder.append(inputValue.substring(1));
            }
        } else {
            strBuilder.append(inputValue);
        }

        return strBuilder;
    }

    //按小数位数格式化，去掉多余的尾随0（至少保留2位）
    public static String decimalFormatLot(String ori) {
        if (TextUtils.isEmpty(ori)) return "";

        int pointLen = 2;
        if (ori.contains(".")) {
            // split drops trailing empty strings, so "5." yields one element and keeps the default
            // of two decimals.
            String[] array = ori.split("\\.");
            String subStr = array.length > 1 ? array[1] : "";
            pointLen = array.length > 1 ? subStr.length() : 2;

            // Trailing zeros are trimmed but never below two places: "1.2300" gives pointLen 2 and
            // "1.23", "1.2345000" gives 4 and "1.2345", "1.000" gives 2 and "1.00", and "5" gives
            // "5.00".
            while (pointLen > 2 && subStr.endsWith("0")) {
                subStr = subStr.substring(0, subStr.length() - 1);
                pointLen--;
            }
        }

        // More than nine decimals fall through to the two-decimal default of decimalFormatByCount.
        String result = decimalFormatByCount(ori, pointLen);
        return result;
    }

    //格式化为0.00000的数据
    public static String decimalFormatLongPrice(double input) {
        // String.valueOf may produce exponent text such as "1.0E-5", which Double.parseDouble in
        // baseDecimalPrice still reads. 12.3 gives "12.30000".
        String inputStr = String.valueOf(input);
        return baseDecimalPrice(inputStr, "#.00000").toString();
    }

    public static String decimalFormatByCount(String money, int pointLen) {
        // Same as decimalFormatProductPrice but grouped. pointLen outside 1..9 keeps two decimals,
        // and "1234.5" with 3 gives "1,234.500".
        String pattern = "#,##0.00";
        if (pointLen == 1) {
            pattern = "#,##0.0";
        } else if (pointLen == 2) {
            pattern = "#,##0.00";
        } else if (pointLen == 3) {
            pattern = "#,##0.000";
        } else if (pointLen == 4) {
            pattern = "#,##0.0000";
        } else if (pointLen == 5) {
            pattern = "#,##0.00000";
        } else if (pointLen == 6) {
            pattern = "#,##0.000000";
        } else if (pointLen == 7) {
            pattern = "#,##0.0000000";
        } else if (pointLen == 8) {
            pattern = "#,##0.00000000";
        } else if (pointLen == 9) {
            pattern = "#,##0.000000000";
        }

        return baseDecimalPrice(money, pattern);
    }

    public static String decimalFormatNoTransLate(String money) {
        double price;
        if (TextUtils.isEmpty(money) || "".equals(money)) {
            money = "0";
        }
        Locale locale;
        String pattern = "#0.00";
        // Always uses "." as the decimal mark whatever the translate flag says. No fallback parser
        // is used here, so text like "1,5" throws NumberFormatException.
        locale = new Locale(Locale.US.getLanguage());
        price = Double.parseDouble(money);
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale));
        // Half-even rounding to two places with no grouping: "1234.567" gives "1234.57".
        return format.format(price);

    }

     /**
     * 邮箱隐藏
     *
     * @param account 邮箱账号
     **/
    public static String formatEmail(String account) {

        if (!TextUtils.isEmpty(account) && account.contains("@")) {

            // Only the part before the first "@" is shortened. Everything from that "@" on is kept
            // as it stands.
            String[] emailArray = account.split("@");
            String htmlEmail;
            String rookieEmail = emailArray[0];      //获取@符号之前的内容（邮件用户名）主要用来隐藏
            String newEmail;
            //邮件用户名长度如果大于3位数
            if (rookieEmail.length() > 3) {
                //对用户名进行截取操作
                rookieEmail = rookieEmail.substring(0, 3);
            } else if (rookieEmail.length() >= 1) {
                //对用户名进行截取操作
                rookieEmail = rookieEmail.substring(0, 1);
            } else {
                rookieEmail = "";
            }
            //对截取后的用户名进行拼接
            newEmail = rookieEmail + "******";
            //替换掉原来的用户名@之前的内容
            htmlEmail = newEmail + account.substring(emailArray[0].length());

            return htmlEmail;
        }

        // Null, empty or text without "@" comes back unchanged.
        return account;
    }

    /**
     * 手机号隐藏
     *
     * @param phoneNum 手机号
     **/
    public static String formatPhoneNumber(String phoneNum) {

        // Strings of four characters or fewer are returned as they are. Longer ones mask all but
        // the last four characters: "13812345678" gives "*******5678".
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() > 4) {
            String phoneNumReplace = phoneNum.substring(0, phoneNum.length() - 4);
            StringBuilder replaceBuild = new StringBuilder();
            for (int i = 0; i < phoneNumReplace.length(); i++) {
                replaceBuild.append("*");
            }
            phoneNum = phoneNum.replace(phoneNumReplace, replaceBuild.toString());
        }
        return phoneNum;
    }

    public static BigDecimal getBigDecimal(String input) {
        if (TextUtils.isEmpty(input)) {
            // TextUtils.isEmpty is true for null too, so null and "" both give zero. Other text
            // goes to new BigDecimal(String), which throws NumberFormatException when it is not a
            // number.
            return new BigDecimal("0");
        } else {
            return  new BigDecimal(input);
        }
    }

    public static double getDoubleValue(String src) {
        try {
            // Null, empty and unparsable text all give 0.0, so callers cannot tell bad input from
            // a real zero.
            if (TextUtils.isEmpty(src)) {
                return 0.0D;
            } else {
                return Double.parseDouble(src);
            }
        } catch (Exception e) {
            return 0.0D;
        }
    }

    public static double getParseNumberValue(String src) {
        String distParseString = "0";
        String countryCurr = IMConfigUtils.getInstance().getCountryCurr();
        try {
            if (!TextUtils.isEmpty(src)) {
                distParseString = src;
                // The trailing "." or "," is trimmed only when a currency string is configured,
                // after that string has been removed.
                if (!TextUtils.isEmpty(countryCurr)) {
                    distParseString = distParseString.replace(countryCurr, "");
                    if (distParseString.endsWith(".") || distParseString.endsWith(",")) {
                        distParseString = distParseString.substring(0, distParseString.length() - 1);
                    }
                }

                // When amounts are translated, "." is grouping and "," is decimal: with "$",
                // "$1.234,50" becomes "1234.50". Otherwise commas are grouping, so "$1,234.50"
                // also becomes "1234.50".
                if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                    distParseString = distParseString.replace(".", "").replace(",", ".");
                } else {
                    distParseString = distParseString.replace(",", "");
                }
            } else {
                distParseString = "0";
            }
        } catch (Exception e) {
            // Reached only if the cleanup above throws. It then removes commas and the currency
            // string from the original text.
            if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(countryCurr)) {
                distParseString = src.replace(",", "").replace(countryCurr, "");
            }
        }

        try {
            return Double.parseDouble(distParseString);
        } catch (Exception e) {
            // Any text that is still not a number gives 0.0.
            return 0.0D;
        }
    }


    /**
     * Cleans the text in the same steps as getParseNumberValue but returns the string without
     * parsing it, so the result may still be non-numeric. Null or empty gives "0".
     */
    public static String getParseNumberValueStr(String src) {
        String distParseString = "0";
        String countryCurr = IMConfigUtils.getInstance().getCountryCurr();
        try {
            if (!TextUtils.isEmpty(src)) {
                distParseString = src;
                if (!TextUtils.isEmpty(countryCurr)) {
                    distParseString = distParseString.replace(countryCurr, "");
                    if (distParseString.endsWith(".") || distParseString.endsWith(",")) {
                        distParseString = distParseString.substring(0, distParseString.length() - 1);
                    }
                }

                if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                    distParseString = distParseString.replace(".", "").replace(",", ".");
                } else {
                    distParseString = distParseString.replace(",", "");
                }
            } else {
                distParseString = "0";
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(countryCurr)) {
                distParseString = src.replace(",", "").replace(countryCurr, "");
            }
        }
        return distParseString;
    }


    public static void setSpannable(String content, String position, int color, TextView view) {
        try {
            // Only the first occurrence is coloured. When position is absent the view is left
            // untouched, and exceptions such as null content are swallowed without changing the
            // view.
            int start = content.indexOf(position);
            int end = start + position.length();
            if (start < 0) {
                return;
            }

            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        } catch (Exception e) {

        }
    }

    public static String subString(String str, int len) {
        try {
            String newstr = str;
            // Cuts to len characters only when the text is longer and len is positive. Otherwise
            // the text is returned whole, and null becomes "".
            if (!TextUtils.isEmpty(str) && str.length() > len && len > 0) {
                newstr = str.substring(0, len);
            }

            if (TextUtils.isEmpty(newstr)) {
                newstr = "";
            }
            return newstr;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * 搜索关键字高亮变色
     * @param fullText 全部文本
     * @param keywords 需要高亮的关键字集合
     * @param colors 需要高亮颜色集合
     * @return 处理后的文本
     */
    public static SpannableStringBuilder highlight(String fullText, List<String> keywords, List<Integer> colors) {
        if (TextUtils.isEmpty(fullText)) {
            return new SpannableStringBuilder("");
        }
        // A null keyword list gives an empty builder, not the plain text.
        if (keywords == null) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        for (int k = 0; k < keywords.size(); k++) {
            // Each keyword is matched literally and in order. Spans for later keywords are added
            // on top of earlier ones where they overlap.
            Matcher m = Pattern.compile(Pattern.quote(keywords.get(k))).matcher(fullText);
            while (m.find()) {
                int color = 0;
                // Keyword k uses colors[k]. When the colour list is shorter, the last colour is
                // reused. An empty list or a colour value of 0 adds no span.
                if(colors.size() > k) {
                    color = colors.get(k);
                } else if(colors.size() > 0){
                    color = colors.get(colors.size() - 1);
                }
                if(color != 0) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    spannable.setSpan(colorSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spannable;
    }

    /**
     * 搜索关键字高亮变色
     * @param fullText 全部文本
     * @param keyword 需要高亮的关键字
     * @param color 需要高亮的颜色
     * @return 处理后的文本
     */
    public static SpannableStringBuilder highlight(String fullText, String keyword, @ColorInt int color) {
        if (TextUtils.isEmpty(fullText)) {
            return new SpannableStringBuilder("");
        }
        // An empty keyword returns the text without spans.
        if (TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder(fullText);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // The keyword is quoted, so characters like "." or "(" match literally.
        Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(fullText);
        while (m.find()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannable.setSpan(colorSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static boolean isEmail(String strEmail) {
        if (strEmail == null)
            return false;
        String strPattern = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
        return Pattern.compile(strPattern).matcher(strEmail).matches();
    }


    public static boolean isEmailByRegister(String strEmail) {
        if (TextUtils.isEmpty(strEmail))
            return false;
        String strPattern = "(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
        // Only the text between the first and second "@" is checked as a dotted domain. The input
        // must contain an "@" followed by text, or indexing the split result throws
        // ArrayIndexOutOfBoundsException.
        return Pattern.compile(strPattern).matcher(strEmail.split("@")[1]).matches();
    }

    public static boolean isEmailStartValid(String strEmail) {
        if (TextUtils.isEmpty(strEmail))
            return false;

        String strPattern = "[0-9A-Za-z]";
        // Checks only the first character, which must be an ASCII letter or digit.
        return Pattern.compile(strPattern).matcher(strEmail.substring(0,1)).matches();
    }

    public static boolean isEmailSplitInTwo(String strEmail) {
        if (TextUtils.isEmpty(strEmail))
            return false;

        // split drops trailing empty parts, so "a@" gives false, "@b" gives true and "a@b@c" gives
        // false.
        String[] array = strEmail.split("@");
        return array.length == 2;
    }

    public static boolean isEmailLocalPartValid(String strEmail) {
        if (TextUtils.isEmpty(strEmail))
            return false;
        // Only the text before the first "@" is tested. It must be non-empty and hold only
        // letters, digits and a few punctuation marks, so "@x.com" fails.
        String prePart = strEmail.split("@")[0];
        return prePart.matches("^[A-Za-z0-9-_.]+$");
    }

}
