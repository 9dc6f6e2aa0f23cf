package com.garbefen.utils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * IBAN check as in ISO 13616: country code, two check digits, then the national account number,
 * with the whole string giving 1 modulo 97. The text is checked exactly as typed, since the claim
 * forms send it unchanged: only capital letters and digits pass, with no spaces.
 */
public class IBANValidator {

    private static final int MIN_LENGTH = 15;
    private static final int MAX_LENGTH = 34;
    private static final BigInteger MODULUS = BigInteger.valueOf(97);

    /**
     * Full IBAN length per country (SWIFT IBAN registry). Countries not listed only get the
     * generic 15 to 34 length check.
     */
    private static final Map<String, Integer> COUNTRY_LENGTHS = new HashMap<>();

    static {
        String[] lengths = {
                "AD24", "AE23", "AL28", "AT20", "AZ28", "BA20", "BE16", "BG22", "BH22", "BR29",
                "BY28", "CH21", "CR22", "CY28", "CZ24", "DE22", "DK18", "DO28", "EE20", "EG29",
                "ES24", "FI18", "FO18", "FR27", "GB22", "GE22", "GI23", "GL18", "GR27", "GT28",
                "HR21", "HU28", "IE22", "IL23", "IQ23", "IS26", "IT27", "JO30", "KW30", "KZ20",
                "LB28", "LC32", "LI21", "LT20", "LU20", "LV21", "MC27", "MD24", "ME22", "MK19",
                "MR27", "MT31", "MU30", "NL18", "NO15", "PK24", "PL28", "PS29", "PT25", "QA29",
                "RO24", "RS22", "SA24", "SC31", "SE24", "SI19", "SK24", "SM27", "ST25", "SV28",
                "TL23", "TN24", "TR26", "UA29", "VA22", "VG24", "XK20"
        };
        for (String entry : lengths) {
            COUNTRY_LENGTHS.put(entry.substring(0, 2), Integer.parseInt(entry.substring(2)));
        }
    }

    private static IBANValidator sInstance;

    private IBANValidator() {
    }

    public static synchronized IBANValidator getInstance() {
        if (sInstance == null) {
            sInstance = new IBANValidator();
        }
        return sInstance;
    }

    /**
     * For example "RO49AAAA1B31007593840000" passes, while the same IBAN with a changed digit,
     * in lower case or with spaces does not. Null gives false.
     */
    public boolean isValid(String iban) {
        if (iban == null || iban.length() < MIN_LENGTH || iban.length() > MAX_LENGTH) {
            return false;
        }
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) {
            return false;
        }

        Integer countryLength = COUNTRY_LENGTHS.get(iban.substring(0, 2));
        if (countryLength != null && countryLength != iban.length()) {
            return false;
        }

        // The first four characters move to the end and each letter becomes two digits (A = 10
        // ... Z = 35).
        String rearranged = iban.substring(4) + iban.substring(0, 4);
        StringBuilder numeric = new StringBuilder(rearranged.length() * 2);
        for (int i = 0; i < rearranged.length(); i++) {
            numeric.append(Character.getNumericValue(rearranged.charAt(i)));
        }
        return new BigInteger(numeric.toString()).mod(MODULUS).intValue() == 1;
    }
}
