/*
 * Holds a built-in product catalogue as one JSON text constant, with no methods and no parsing of
 * its own. The top-level object has a data array of four groups, each pairing a productType label
 * with a list of product objects. The Popular group lists all thirteen products in sort order 1 to
 * 13. The Crypto, Commodity and Forex groups repeat those same entries split by each entry's own
 * productType, nine, two and two of them. Consumers read the text through the field, and nothing
 * here validates it.
 */
package com.gallazo.beanlib;

/**
 * Static-only class with no declared constructor, so the field is reached as
 * ProductConstant.DEFAULT_PRODUCT. A static final String built only from concatenated literals is
 * a compile-time constant, so using classes get the text inlined when they compile and must be
 * recompiled to see edits. Every product appears twice, once in Popular and once in its category
 * group, so a changed entry must be edited in both places to keep them equal. For example, Gold
 * with sort 12 sits both in Popular and in Commodity.
 */
public class ProductConstant {

    /**
     * Each product entry holds productId as a quoted string, plus name, symbol, sort, productType,
     * maxNumber, openStatus, nextOpenTime, currencyType, tradeAmtMin and accuracy. In every entry
     * maxNumber is 10, openStatus 1, nextOpenTime 0 and currencyType brl, while accuracy runs from
     * 1 to 5 and tradeAmtMin from 1.10 to 9.00. Values such as 9.00 are JSON numbers, so a parser
     * reading them as doubles gets 9.0 and drops the trailing zeros. The embedded newlines and
     * indentation are whitespace that JSON ignores.
     */
    public static final String DEFAULT_PRODUCT =
    "{\n" +
    "    \"data\": [\n" +
    "        {\n" +
    "            \"productType\": \"Popular\",\n" +
    "            \"list\": [\n" +
    "                {\n" +
    "                    \"productId\": \"10010\",\n" +
    "                    \"name\": \"Bitcoin\",\n" +
    "                    \"symbol\": \"fx_sbitcoin\",\n" +
    "                    \"sort\": 1,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 9.00,\n" +
    "                    \"accuracy\": 1\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10008\",\n" +
    "                    \"name\": \"Ethereum Classic\",\n" +
    "                    \"symbol\": \"fx_setcusdt\",\n" +
    "                    \"sort\": 2,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 3\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10015\",\n" +
    "                    \"name\": \"Ripple\",\n" +
    "                    \"symbol\": \"fx_sxrpusdt\",\n" +
    "                    \"sort\": 3,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10017\",\n" +
    "                    \"name\": \"MATIC\",\n" +
    "                    \"symbol\": \"fx_smaticusdt\",\n" +
    "                    \"sort\": 4,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 3.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10018\",\n" +
    "                    \"name\": \"ADA\",\n" +
    "                    \"symbol\": \"fx_sadausdt\",\n" +
    "                    \"sort\": 5,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10011\",\n" +
    "                    \"name\": \"Solana\",\n" +
    "                    \"symbol\": \"fx_ssolusdt\",\n" +
    "                    \"sort\": 6,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 4.00,\n" +
    "                    \"accuracy\": 3\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10012\",\n" +
    "                    \"name\": \"EUR/USD\",\n" +
    "                    \"symbol\": \"fx_seurusd\",\n" +
    "                    \"sort\": 7,\n" +
    "                    \"productType\": \"Forex\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.10,\n" +
    "                    \"accuracy\": 5\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10009\",\n" +
    "                    \"name\": \"GBP/USD\",\n" +
    "                    \"symbol\": \"fx_sgbpusd\",\n" +
    "                    \"sort\": 8,\n" +
    "                    \"productType\": \"Forex\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.10,\n" +
    "                    \"accuracy\": 5\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10013\",\n" +
    "                    \"name\": \"Ethereum\",\n" +
    "                    \"symbol\": \"fx_sethereum\",\n" +
    "                    \"sort\": 9,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 5.00,\n" +
    "                    \"accuracy\": 2\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10014\",\n" +
    "                    \"name\": \"Dogecoin\",\n" +
    "                    \"symbol\": \"fx_sdogeusdt\",\n" +
    "                    \"sort\": 10,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 5\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10027\",\n" +
    "                    \"name\": \"Bitcoin Cash\",\n" +
    "                    \"symbol\": \"fx_sbchusdt\",\n" +
    "                    \"sort\": 11,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 2\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10028\",\n" +
    "                    \"name\": \"Gold\",\n" +
    "                    \"symbol\": \"cmd_xauusd\",\n" +
    "                    \"sort\": 12,\n" +
    "                    \"productType\": \"Commodity\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.50,\n" +
    "                    \"accuracy\": 2\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10029\",\n" +
    "                    \"name\": \"Silver\",\n" +
    "                    \"symbol\": \"cmd_xagusd\",\n" +
    "                    \"sort\": 13,\n" +
    "                    \"productType\": \"Commodity\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.50,\n" +
    "                    \"accuracy\": 3\n" +
    "                }\n" +
    "            ]\n" +
    "        },\n" +
    "        {\n" +
    "            \"productType\": \"Crypto\",\n" +
    "            \"list\": [\n" +
    "                {\n" +
    "                    \"productId\": \"10010\",\n" +
    "                    \"name\": \"Bitcoin\",\n" +
    "                    \"symbol\": \"fx_sbitcoin\",\n" +
    "                    \"sort\": 1,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 9.00,\n" +
    "                    \"accuracy\": 1\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10008\",\n" +
    "                    \"name\": \"Ethereum Classic\",\n" +
    "                    \"symbol\": \"fx_setcusdt\",\n" +
    "                    \"sort\": 2,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 3\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10015\",\n" +
    "                    \"name\": \"Ripple\",\n" +
    "                    \"symbol\": \"fx_sxrpusdt\",\n" +
    "                    \"sort\": 3,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10017\",\n" +
    "                    \"name\": \"MATIC\",\n" +
    "                    \"symbol\": \"fx_smaticusdt\",\n" +
    "                    \"sort\": 4,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 3.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10018\",\n" +
    "                    \"name\": \"ADA\",\n" +
    "                    \"symbol\": \"fx_sadausdt\",\n" +
    "                    \"sort\": 5,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 4\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10011\",\n" +
    "                    \"name\": \"Solana\",\n" +
    "                    \"symbol\": \"fx_ssolusdt\",\n" +
    "                    \"sort\": 6,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 4.00,\n" +
    "                    \"accuracy\": 3\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10013\",\n" +
    "                    \"name\": \"Ethereum\",\n" +
    "                    \"symbol\": \"fx_sethereum\",\n" +
    "                    \"sort\": 9,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 5.00,\n" +
    "                    \"accuracy\": 2\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10014\",\n" +
    "                    \"name\": \"Dogecoin\",\n" +
    "                    \"symbol\": \"fx_sdogeusdt\",\n" +
    "                    \"sort\": 10,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 5\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10027\",\n" +
    "                    \"name\": \"Bitcoin Cash\",\n" +
    "                    \"symbol\": \"fx_sbchusdt\",\n" +
    "                    \"sort\": 11,\n" +
    "                    \"productType\": \"Crypto\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 2.00,\n" +
    "                    \"accuracy\": 2\n" +
    "                }\n" +
    "            ]\n" +
    "        },\n" +
    "        {\n" +
    "            \"productType\": \"Commodity\",\n" +
    "            \"list\": [\n" +
    "                {\n" +
    "                    \"productId\": \"10028\",\n" +
    "                    \"name\": \"Gold\",\n" +
    "                    \"symbol\": \"cmd_xauusd\",\n" +
    "                    \"sort\": 12,\n" +
    "                    \"productType\": \"Commodity\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.50,\n" +
    "                    \"accuracy\": 2\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10029\",\n" +
    "                    \"name\": \"Silver\",\n" +
    "                    \"symbol\": \"cmd_xagusd\",\n" +
    "                    \"sort\": 13,\n" +
    "                    \"productType\": \"Commodity\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.50,\n" +
    "                    \"accuracy\": 3\n" +
    "                }\n" +
    "            ]\n" +
    "        },\n" +
    "        {\n" +
    "            \"productType\": \"Forex\",\n" +
    "            \"list\": [\n" +
    "                {\n" +
    "                    \"productId\": \"10012\",\n" +
    "                    \"name\": \"EUR/USD\",\n" +
    "                    \"symbol\": \"fx_seurusd\",\n" +
    "                    \"sort\": 7,\n" +
    "                    \"productType\": \"Forex\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.10,\n" +
    "                    \"accuracy\": 5\n" +
    "                },\n" +
    "                {\n" +
    "                    \"productId\": \"10009\",\n" +
    "                    \"name\": \"GBP/USD\",\n" +
    "                    \"symbol\": \"fx_sgbpusd\",\n" +
    "                    \"sort\": 8,\n" +
    "                    \"productType\": \"Forex\",\n" +
    "                    \"maxNumber\": 10,\n" +
    "                    \"openStatus\": 1,\n" +
    "                    \"nextOpenTime\": 0,\n" +
    "                    \"currencyType\": \"brl\",\n" +
    "                    \"tradeAmtMin\": 1.10,\n" +
    "                    \"accuracy\": 5\n" +
    "                }\n" +
    "            ]\n" +
    "        }\n" +
    "    ]\n" +
    "}";

}
